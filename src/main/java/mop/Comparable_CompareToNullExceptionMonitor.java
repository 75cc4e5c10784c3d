/*
 * Tracks two events with no property state machine. event_e71 logs "e71~" and sets RVM_lastevent
 * to 0; event_e70 logs "e70~" and sets it to 1. getState always returns -1. terminateInternal
 * returns in every case without marking the monitor terminated.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class Comparable_CompareToNullExceptionMonitor extends AbstractSynchronizedMonitor
		implements Cloneable, RVMObject, IObservableObject {
	/**
	 * Gives the copy a fresh id from nextid and registers its trace key against the original's
	 * key.
	 */
	protected Object clone() {
		try {
			Comparable_CompareToNullExceptionMonitor ret = (Comparable_CompareToNullExceptionMonitor) super.clone();
			ret.monitorid = nextid.incrementAndGet();
			TraceDatabase.getInstance().cloneMonitorRaw(specName + "#" + this.monitorid, specName + "#" + ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * Shared by all instances of this class; ids start at 1.
	 */
	private static AtomicInteger nextid = new AtomicInteger(0);
	private static String specName = "Comparable_CompareToNullExceptionMonitor";

	@Override
	public final String getObservableObjectDescription() {
		StringBuilder sb = new StringBuilder();
		sb.append('#');
		sb.append(monitorid);
		return sb.toString();
	}

	Comparable_CompareToNullExceptionMonitor() {
		this.monitorid = nextid.incrementAndGet();
	}

	@Override
	public final int getState() {
		return -1;
	}

	/**
	 * The return value depends only on e: instanceof is false for null, so a null e returns true.
	 */
	final boolean event_e71(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o, Exception e) {
		TraceDatabase.getInstance().addRaw(this.specName + "#" + monitorid, "e71~"
				+ TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));

		RVM_lastevent = 0;
		// Also true for subclasses of NullPointerException, so those return false as well.
		if (e instanceof NullPointerException) {
			return false;
		}
		return true;
	}

	/**
	 * Neither o nor return_ affects the result; the method always returns true.
	 */
	final boolean event_e70(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o, int return_) {
		TraceDatabase.getInstance().addRaw(this.specName + "#" + monitorid, "e70~"
				+ TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));

		RVM_lastevent = 1;
		return true;
	}

	/**
	 * Sets RVM_lastevent back to -1, the value terminateInternal treats as "no event seen".
	 */
	final void reset() {
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum) {
		switch (RVM_lastevent) {
		case -1:
			return;
		case 0:
			return;
		case 1:
			return;
		}
	}
}
