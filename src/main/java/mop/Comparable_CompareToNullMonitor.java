/*
 * Tracks a single event e69 with no property state machine. Each call logs a trace entry keyed
 * specName#monitorid, sets RVM_lastevent to 0 and returns true. reset sets RVM_lastevent back to
 * -1, and terminateInternal returns without setting RVM_terminated.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class Comparable_CompareToNullMonitor extends AbstractSynchronizedMonitor
		implements Cloneable, RVMObject, IObservableObject {
	/**
	 * The clone gets a new id, and its trace key is registered against the original's key.
	 */
	protected Object clone() {
		try {
			Comparable_CompareToNullMonitor ret = (Comparable_CompareToNullMonitor) super.clone();
			ret.monitorid = nextid.incrementAndGet();
			TraceDatabase.getInstance().cloneMonitorRaw(specName + "#" + this.monitorid, specName + "#" + ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * A per-class counter; the constructor and clone both draw from it, so no two instances share
	 * an id.
	 */
	private static AtomicInteger nextid = new AtomicInteger(0);
	private static String specName = "Comparable_CompareToNullMonitor";

	@Override
	public final String getObservableObjectDescription() {
		StringBuilder sb = new StringBuilder();
		sb.append('#');
		sb.append(monitorid);
		return sb.toString();
	}

	Comparable_CompareToNullMonitor() {
		this.monitorid = nextid.incrementAndGet();
	}

	@Override
	public final int getState() {
		return -1;
	}

	/**
	 * o is not read; only the join-point locations go into the trace.
	 */
	final boolean event_e69(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o) {
		TraceDatabase.getInstance().addRaw(this.specName + "#" + monitorid, "e69~"
				+ TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));

		RVM_lastevent = 0;
		return true;
	}

	final void reset() {
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum) {
		switch (RVM_lastevent) {
		case -1:
			return;
		case 0:
			return;
		}
	}
}
