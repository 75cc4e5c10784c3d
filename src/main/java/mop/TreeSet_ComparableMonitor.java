/*
 * Records a trace with two events and no state machine: e378 carries an Object and e379 a
 * Collection. Each appends the event name and short source location to the trace database under
 * specName#monitorid and stores 0 or 1 in RVM_lastevent. getState reports -1, and
 * terminateInternal never sets RVM_terminated.
 */
package mop;

class TreeSet_ComparableMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject, com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject  {
	
	protected Object clone() {
		try {
			TreeSet_ComparableMonitor ret = (TreeSet_ComparableMonitor) super.clone();
			// The clone gets its own id, so its raw trace is copied under a new key.
			ret.monitorid = nextid.incrementAndGet();
			com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().cloneMonitorRaw(specName+"#"+this.monitorid, specName+"#"+ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) { throw new InternalError(e.toString()); }
	}

	TreeSet_ComparableMonitor(){
		monitorid = nextid.incrementAndGet();
	}

	//For accessing the state of the FSM from logics
	public final int getState(){
		// -1 stands for no state, as this monitor keeps none.
		return -1;
	}

	final boolean event_e378(org.aspectj.lang.JoinPoint.StaticPart treeSet_SPart, org.aspectj.lang.JoinPoint.StaticPart treeSet_EnclosingSPart, Object t) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+this.monitorid, "e378~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(treeSet_SPart, treeSet_EnclosingSPart));
		this.RVM_lastevent = 0;
		return true;
	}

	final boolean event_e379(org.aspectj.lang.JoinPoint.StaticPart treeSet_SPart, org.aspectj.lang.JoinPoint.StaticPart treeSet_EnclosingSPart, java.util.Collection c) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+this.monitorid, "e379~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(treeSet_SPart, treeSet_EnclosingSPart));
		this.RVM_lastevent = 1;
		return true;
	}

	final void reset() {
		// -1 means no event yet; terminateInternal returns at once for it, and for 0 or 1 it
		// breaks without terminating.
		this.RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum) {
		switch(this.RVM_lastevent) {
			case -1:
			return;
			case 0:
			break;

			case 1:
			break;

		}
	}

	private static java.util.concurrent.atomic.AtomicInteger nextid = new java.util.concurrent.atomic.AtomicInteger(0); 
	private static String specName = "TreeSet_ComparableMonitor";

	@Override
	public final String getObservableObjectDescription() {
		// Produces "#" followed by the id, e.g. "#5".
		StringBuilder sb = new StringBuilder();
		sb.append('#');
		sb.append(this.monitorid);
		return sb.toString();
	}
}
