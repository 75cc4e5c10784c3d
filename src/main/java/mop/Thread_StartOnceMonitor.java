/*
 * Follows start() calls on the thread given to it and logs a violation on a repeated start. Each
 * event is recorded in the trace database under the key specName#monitorid. The event steps the
 * state through a lookup table and sets the match flag, which the caller reads to decide whether
 * to call the handler.
 */
package mop;

/**
 * Three-state machine. State 1 is the only match state; 2 means the thread has been started.
 */
class Thread_StartOnceMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject, com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject  {
	// Propositional states
	int Prop_1_state;

	/**
	 * A clone takes its own id from the shared counter. TraceDatabase.cloneMonitor then gets the
	 * old and new keys, so the copy's trace is filed under its own key.
	 */
	protected Object clone() {
		try {
			Thread_StartOnceMonitor ret = (Thread_StartOnceMonitor) super.clone();
			ret.monitorid = nextid.incrementAndGet();
			com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().cloneMonitor(specName+"#"+this.monitorid, specName+"#"+ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) { throw new InternalError(e.toString()); }
	}

	/**
	 * Indexed by the current state: 0 -e371-> 2 -e371-> 1 (match), and every further start stays
	 * in 1 and matches again.
	 */
	static final int[] Prop_1_transition_e371 = {2, 1, 1};

	// Categories
	boolean Thread_StartOnceMonitor_Prop_1_Category_match = false;

	/**
	 * Every monitor starts in state 0 and takes the next id. incrementAndGet keeps ids unique
	 * across threads, and the first id is 1.
	 */
	Thread_StartOnceMonitor(){
		this.Prop_1_state = 0;

		monitorid = nextid.incrementAndGet();
	}

	//For accessing the state of the FSM from logics
	public final int getState(){
		return this.Prop_1_state;
	}

	/**
	 * Logs e371 with its short source location, then records it as event 0 for terminateInternal
	 * before stepping the table. From a fresh monitor, the first start leaves the flag false and
	 * the second sets it true. The method always returns true.
	 */
	final boolean Prop_1_event_e371(org.aspectj.lang.JoinPoint.StaticPart thread_start_Call_SPart, org.aspectj.lang.JoinPoint.StaticPart thread_start_Call_EnclosingSPart, Thread t) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().add(specName+"#"+this.monitorid, "e371~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(thread_start_Call_SPart, thread_start_Call_EnclosingSPart));
		this.RVM_lastevent = 0;
		this.Prop_1_state = Prop_1_transition_e371[this.Prop_1_state];
		this.Thread_StartOnceMonitor_Prop_1_Category_match = (this.Prop_1_state == 1);
		return true;
	}

	/**
	 * Prints two CRITICAL lines; the first carries the source line of the start call, taken from
	 * its static part.
	 */
	final void Prop_1_handler_match(org.aspectj.lang.JoinPoint.StaticPart thread_start_Call_SPart, org.aspectj.lang.JoinPoint.StaticPart thread_start_Call_EnclosingSPart) {
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, 
			"Specification Thread_StartOnce has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(thread_start_Call_SPart)+". Documentation for this property can be found at https://props.example/Thread_StartOnce.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, 
			"A thread must not be started more than once.");
	}

	/**
	 * Returns to state 0 with no match. RVM_lastevent of -1 tells terminateInternal that no start
	 * has been seen.
	 */
	final void reset() {
		this.RVM_lastevent = -1;
		this.Prop_1_state = 0;
		this.Thread_StartOnceMonitor_Prop_1_Category_match = false;
	}

	/**
	 * Becomes false once the thread bound as parameter 0 is reported gone.
	 */
	boolean alive_parameters_0 = true;

	/**
	 * The monitor is terminated when its thread is dead and it has seen a start.
	 */
	protected final void terminateInternal(int idnum) {
		// Only idnum 0 is known here. Any other value leaves alive_parameters_0 unchanged, but the
		// check below still runs.
		switch(idnum){
			case 0:
			alive_parameters_0 = false;
			break;
		}
		switch(this.RVM_lastevent) {
			// With no start since reset, the monitor stays alive even when its thread is gone.
			case -1:
			return;
			case 0:
			if(!alive_parameters_0) {
				this.RVM_terminated = true;
				return;
			}
			break;

		}
	}

	/**
	 * One event, e371, and three states, which matches the length of the transition table.
	 */
	public static int getNumberOfEvents() {
		return 1;
	}

	public static int getNumberOfStates() {
		return 3;
	}

	/**
	 * Shared by every instance; both the constructor and clone draw ids from it.
	 */
	private static java.util.concurrent.atomic.AtomicInteger nextid = new java.util.concurrent.atomic.AtomicInteger(0); 
	/**
	 * Prefix of each trace key, which has the form specName#monitorid.
	 */
	private static String specName = "Thread_StartOnceMonitor";

	/**
	 * Describes the monitor by id only, for example #3 for the third one created.
	 */
	@Override
	public final String getObservableObjectDescription() {
		StringBuilder sb = new StringBuilder();
		sb.append('#');
		sb.append(this.monitorid);
		return sb.toString();
	}
}
