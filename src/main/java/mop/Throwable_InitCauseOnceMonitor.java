/*
 * Tracks one throwable through a five-state machine driven by three events, and logs warnings
 * whenever the machine is left in state 1. Each event method appends the event name and short
 * source location to the trace database under the key specName#monitorid, stores its index in
 * RVM_lastevent, looks up the next state in its table and recomputes the match flag.
 * Prop_1_handler_match only logs and does not check the flag itself. terminateInternal combines
 * RVM_lastevent with the liveness of parameter 0 to decide termination.
 */
package mop;

class Throwable_InitCauseOnceMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject, com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject  {
	// Propositional states
	int Prop_1_state;

	protected Object clone() {
		try {
			Throwable_InitCauseOnceMonitor ret = (Throwable_InitCauseOnceMonitor) super.clone();
			// The clone takes a fresh id, so its copied trace is stored under a key of its own.
			ret.monitorid = nextid.incrementAndGet();
			com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().cloneMonitor(specName+"#"+this.monitorid, specName+"#"+ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) { throw new InternalError(e.toString()); }
	}

	// States tables of Finite State Machine
	static final int[] Prop_1_transition_e373 = {2, 4, 4, 4, 4};
	static final int[] Prop_1_transition_e372 = {3, 4, 4, 4, 4};
	/**
	 * From state 1, e374 stays at 1, so every further e374 matches again, while e373 or e372 from
	 * state 1 leads to 4.
	 */
	static final int[] Prop_1_transition_e374 = {4, 1, 3, 1, 4};

	// Categories
	boolean Throwable_InitCauseOnceMonitor_Prop_1_Category_match = false;

	Throwable_InitCauseOnceMonitor(){
		this.Prop_1_state = 0;

		monitorid = nextid.incrementAndGet();
	}

	//For accessing the state of the FSM from logics
	public final int getState(){
		return this.Prop_1_state;
	}

	final boolean Prop_1_event_e373(org.aspectj.lang.JoinPoint.StaticPart init_SPart, org.aspectj.lang.JoinPoint.StaticPart init_EnclosingSPart, Throwable t) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().add(specName+"#"+this.monitorid, "e373~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(init_SPart, init_EnclosingSPart));
		this.RVM_lastevent = 0;
		this.Prop_1_state = Prop_1_transition_e373[this.Prop_1_state];
		// Recomputed on every event, so the flag describes only the event just processed.
		this.Throwable_InitCauseOnceMonitor_Prop_1_Category_match = (this.Prop_1_state == 1);
		return true;
	}

	final boolean Prop_1_event_e372(org.aspectj.lang.JoinPoint.StaticPart construct_SPart, org.aspectj.lang.JoinPoint.StaticPart construct_EnclosingSPart, Throwable t) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().add(specName+"#"+this.monitorid, "e372~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(construct_SPart, construct_EnclosingSPart));
		this.RVM_lastevent = 1;
		this.Prop_1_state = Prop_1_transition_e372[this.Prop_1_state];
		this.Throwable_InitCauseOnceMonitor_Prop_1_Category_match = (this.Prop_1_state == 1);
		return true;
	}

	final boolean Prop_1_event_e374(org.aspectj.lang.JoinPoint.StaticPart init_SPart, org.aspectj.lang.JoinPoint.StaticPart init_EnclosingSPart, Throwable t) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().add(specName+"#"+this.monitorid, "e374~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(init_SPart, init_EnclosingSPart));
		this.RVM_lastevent = 2;
		this.Prop_1_state = Prop_1_transition_e374[this.Prop_1_state];
		this.Throwable_InitCauseOnceMonitor_Prop_1_Category_match = (this.Prop_1_state == 1);
		return true;
	}

	final void Prop_1_handler_match(org.aspectj.lang.JoinPoint.StaticPart init_SPart, org.aspectj.lang.JoinPoint.StaticPart init_EnclosingSPart) {
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.WARNING, 
			"Specification Throwable_InitCauseOnce has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(init_SPart)+". Documentation for this property can be found at https://specs.example/props/Throwable_InitCauseOnce.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.WARNING, 
			"initCause should not be called more than once.");
	}

	final void reset() {
		// -1 marks that no event has been seen, and terminateInternal never terminates the monitor
		// in that case.
		this.RVM_lastevent = -1;
		this.Prop_1_state = 0;
		this.Throwable_InitCauseOnceMonitor_Prop_1_Category_match = false;
	}

	boolean alive_parameters_0 = true;

	/**
	 * idnum 0 marks parameter 0 dead, but termination follows only if an event was already seen; a
	 * parameter that dies before any event leaves RVM_terminated unchanged.
	 */
	protected final void terminateInternal(int idnum) {
		switch(idnum){
			case 0:
			alive_parameters_0 = false;
			break;
		}
		switch(this.RVM_lastevent) {
			case -1:
			return;
			case 0:
			if(!alive_parameters_0) {
				this.RVM_terminated = true;
				return;
			}
			break;

			case 1:
			if(!alive_parameters_0) {
				this.RVM_terminated = true;
				return;
			}
			break;

			case 2:
			if(!alive_parameters_0) {
				this.RVM_terminated = true;
				return;
			}
			break;

		}
	}

	public static int getNumberOfEvents() {
		return 3;
	}

	public static int getNumberOfStates() {
		return 5;
	}

	/**
	 * One counter shared by all instances of this class; incrementAndGet makes the first id 1.
	 */
	private static java.util.concurrent.atomic.AtomicInteger nextid = new java.util.concurrent.atomic.AtomicInteger(0); 
	private static String specName = "Throwable_InitCauseOnceMonitor";

	@Override
	public final String getObservableObjectDescription() {
		// Produces "#" followed by the id, e.g. "#3".
		StringBuilder sb = new StringBuilder();
		sb.append('#');
		sb.append(this.monitorid);
		return sb.toString();
	}
}
