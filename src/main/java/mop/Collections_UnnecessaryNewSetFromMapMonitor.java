/*
 * Tracks one event with no property state machine. event_e68 logs a trace entry keyed
 * specName#monitorid, sets RVM_lastevent to 0 and returns true. getState always reports -1. reset
 * puts RVM_lastevent back to -1, and terminateInternal returns without setting RVM_terminated.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class Collections_UnnecessaryNewSetFromMapMonitor extends AbstractSynchronizedMonitor
		implements Cloneable, RVMObject, IObservableObject {
	/**
	 * The copy gets its own id, and the TraceDatabase pairs the original's key with the copy's
	 * key, such as "...#2" with "...#5".
	 */
	protected Object clone() {
		try {
			Collections_UnnecessaryNewSetFromMapMonitor ret = (Collections_UnnecessaryNewSetFromMapMonitor) super.clone();
			ret.monitorid = nextid.incrementAndGet();
			TraceDatabase.getInstance().cloneMonitorRaw(specName + "#" + this.monitorid, specName + "#" + ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * A per-class counter; incrementAndGet means the first monitor gets id 1.
	 */
	private static AtomicInteger nextid = new AtomicInteger(0);
	private static String specName = "Collections_UnnecessaryNewSetFromMapMonitor";

	@Override
	public final String getObservableObjectDescription() {
		StringBuilder sb = new StringBuilder();
		sb.append('#');
		sb.append(monitorid);
		return sb.toString();
	}

	Collections_UnnecessaryNewSetFromMapMonitor() {
		this.monitorid = nextid.incrementAndGet();
	}

	@Override
	public final int getState() {
		return -1;
	}

	final boolean event_e68(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		// The entry is "e68~" followed by the short location built from both join points.
		TraceDatabase.getInstance().addRaw(this.specName + "#" + monitorid, "e68~"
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
