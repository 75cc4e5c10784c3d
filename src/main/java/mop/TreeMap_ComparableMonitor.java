/*
 * Records a trace for a map with three events and no state machine: each event method only appends
 * the event name and short source location to the trace database under specName#monitorid and
 * stores its index in RVM_lastevent. Since no state is kept, getState reports -1, there is no
 * match flag or handler, and the trace calls use the raw variants. terminateInternal ignores idnum
 * and never sets RVM_terminated.
 */
package mop;

class TreeMap_ComparableMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject, com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject  {
	
	protected Object clone() {
		try {
			TreeMap_ComparableMonitor ret = (TreeMap_ComparableMonitor) super.clone();
			// The clone gets its own id, so its raw trace is copied under a new key.
			ret.monitorid = nextid.incrementAndGet();
			com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().cloneMonitorRaw(specName+"#"+this.monitorid, specName+"#"+ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) { throw new InternalError(e.toString()); }
	}

	TreeMap_ComparableMonitor(){
		monitorid = nextid.incrementAndGet();
	}

	//For accessing the state of the FSM from logics
	public final int getState(){
		// -1 stands for no state, as this monitor keeps none.
		return -1;
	}

	final boolean event_e375(org.aspectj.lang.JoinPoint.StaticPart firstKey_SPart, org.aspectj.lang.JoinPoint.StaticPart firstKey_EnclosingSPart, java.util.Map m) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+this.monitorid, "e375~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(firstKey_SPart, firstKey_EnclosingSPart));
		// Event indices are 0, 1 and 2 for e375, e376 and e377; reset puts back -1.
		this.RVM_lastevent = 0;
		return true;
	}

	final boolean event_e376(org.aspectj.lang.JoinPoint.StaticPart mapComparableCast_SPart, org.aspectj.lang.JoinPoint.StaticPart mapComparableCast_EnclosingSPart, Object c) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+this.monitorid, "e376~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(mapComparableCast_SPart, mapComparableCast_EnclosingSPart));
		this.RVM_lastevent = 1;
		return true;
	}

	final boolean event_e377(org.aspectj.lang.JoinPoint.StaticPart mapkeyTypeError_SPart, org.aspectj.lang.JoinPoint.StaticPart mapkeyTypeError_EnclosingSPart, java.util.Map m) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+this.monitorid, "e377~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(mapkeyTypeError_SPart, mapkeyTypeError_EnclosingSPart));
		this.RVM_lastevent = 2;
		return true;
	}

	final void reset() {
		this.RVM_lastevent = -1;
	}

	/**
	 * Every case only returns or breaks, so this method never terminates the monitor, whatever
	 * idnum or last event.
	 */
	protected final void terminateInternal(int idnum) {
		switch(this.RVM_lastevent) {
			case -1:
			return;
			case 0:
			break;

			case 1:
			break;

			case 2:
			break;

		}
	}

	/**
	 * First id is 1; the counter is shared by all instances of this class.
	 */
	private static java.util.concurrent.atomic.AtomicInteger nextid = new java.util.concurrent.atomic.AtomicInteger(0); 
	private static String specName = "TreeMap_ComparableMonitor";

	@Override
	public final String getObservableObjectDescription() {
		StringBuilder sb = new StringBuilder();
		sb.append('#');
		sb.append(this.monitorid);
		return sb.toString();
	}
}
