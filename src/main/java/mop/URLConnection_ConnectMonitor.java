/*
 * Tracks one URLConnection through a four-state machine with two events, and logs critical
 * messages when it is left in state 1. Each event method appends to the trace database under
 * specName#monitorid, stores its index in RVM_lastevent, steps Prop_1_state through its table and
 * recomputes the match flag. Prop_1_handler_match only logs, and terminateInternal ends the
 * monitor once parameter 0 is dead after some event.
 */
package mop;

class URLConnection_ConnectMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject, com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject  {
	// Propositional states
	int Prop_1_state;

	protected Object clone() {
		try {
			URLConnection_ConnectMonitor ret = (URLConnection_ConnectMonitor) super.clone();
			// The clone takes a fresh id, so its copied trace is kept apart from the original's.
			ret.monitorid = nextid.incrementAndGet();
			com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().cloneMonitor(specName+"#"+this.monitorid, specName+"#"+ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) { throw new InternalError(e.toString()); }
	}

	// States tables of Finite State Machine
	static final int[] Prop_1_transition_e380 = {2, 1, 1, 3};
	/**
	 * e381 also takes 0 to 2, so e381 then e380 reaches 1; e381 from 1 or 2 goes to state 3, which
	 * never matches.
	 */
	static final int[] Prop_1_transition_e381 = {2, 3, 3, 3};

	// Categories
	boolean URLConnection_ConnectMonitor_Prop_1_Category_match = false;

	URLConnection_ConnectMonitor(){
		this.Prop_1_state = 0;

		monitorid = nextid.incrementAndGet();
	}

	//For accessing the state of the FSM from logics
	public final int getState(){
		return this.Prop_1_state;
	}

	final boolean Prop_1_event_e380(org.aspectj.lang.JoinPoint.StaticPart connect_SPart, org.aspectj.lang.JoinPoint.StaticPart connect_EnclosingSPart, java.net.URLConnection u) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().add(specName+"#"+this.monitorid, "e380~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(connect_SPart, connect_EnclosingSPart));
		this.RVM_lastevent = 0;
		this.Prop_1_state = Prop_1_transition_e380[this.Prop_1_state];
		// True only right after an event left the machine in state 1.
		this.URLConnection_ConnectMonitor_Prop_1_Category_match = (this.Prop_1_state == 1);
		return true;
	}

	final boolean Prop_1_event_e381(org.aspectj.lang.JoinPoint.StaticPart connect_SPart, org.aspectj.lang.JoinPoint.StaticPart connect_EnclosingSPart, java.net.URLConnection u) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().add(specName+"#"+this.monitorid, "e381~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(connect_SPart, connect_EnclosingSPart));
		this.RVM_lastevent = 1;
		this.Prop_1_state = Prop_1_transition_e381[this.Prop_1_state];
		this.URLConnection_ConnectMonitor_Prop_1_Category_match = (this.Prop_1_state == 1);
		return true;
	}

	final void Prop_1_handler_match(org.aspectj.lang.JoinPoint.StaticPart connect_SPart, org.aspectj.lang.JoinPoint.StaticPart connect_EnclosingSPart) {
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, 
			"Specification URLConnection_Connect has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(connect_SPart)+". Documentation for this property can be found at https://specs.example/props/URLConnection_Connect.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, 
			"URLConnection.connect() has been called multiple twice.");
	}

	final void reset() {
		this.RVM_lastevent = -1;
		// Back to state 0 with no match, like a fresh monitor but keeping its id.
		this.Prop_1_state = 0;
		this.URLConnection_ConnectMonitor_Prop_1_Category_match = false;
	}

	boolean alive_parameters_0 = true;

	/**
	 * Termination needs parameter 0 dead and at least one event seen; with RVM_lastevent -1 it
	 * returns early, though alive_parameters_0 is already false.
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

		}
	}

	/**
	 * Matches the two transition tables.
	 */
	public static int getNumberOfEvents() {
		return 2;
	}

	/**
	 * Matches the four entries in each table.
	 */
	public static int getNumberOfStates() {
		return 4;
	}

	/**
	 * First id is 1; the counter is shared by all instances of this class.
	 */
	private static java.util.concurrent.atomic.AtomicInteger nextid = new java.util.concurrent.atomic.AtomicInteger(0); 
	private static String specName = "URLConnection_ConnectMonitor";

	@Override
	public final String getObservableObjectDescription() {
		StringBuilder sb = new StringBuilder();
		sb.append('#');
		sb.append(this.monitorid);
		return sb.toString();
	}
}
