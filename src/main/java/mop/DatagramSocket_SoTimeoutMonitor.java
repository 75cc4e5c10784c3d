/*
 * Logs each e84 event, which carries a timeout value, as a raw trace entry for this monitor, and
 * tracks no property state. Each instance takes a unique id from a class-wide atomic counter. A
 * clone gets its own id and a copy of the parent's trace, so later events build separate
 * histories.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class DatagramSocket_SoTimeoutMonitor extends
		AbstractSynchronizedMonitor implements Cloneable,
		RVMObject,
		IObservableObject {


	DatagramSocket_SoTimeoutMonitor () {
		monitorid = nextid.incrementAndGet();
	}

	public final int getState(){
		return -1;
	}

	final boolean event_e84(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, int timeout){
		// The value text is "e84~" followed by the short location of the call site and its
		// enclosing join point.
		TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e84~"+TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
		RVM_lastevent = 0;
			return true;
	}

	final void reset(){
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int lastevent){
		// For both -1 and 0 the method only returns, so termination leaves this monitor as it was.
		switch(RVM_lastevent){
			case -1:
				return;
			case 0:
				return;
		}
	}

	@Override
	protected Object clone() {
		try {
			DatagramSocket_SoTimeoutMonitor ret = (DatagramSocket_SoTimeoutMonitor)super.clone();
			// This must come before cloneMonitorRaw, which needs the new key to copy into.
			ret.monitorid = nextid.incrementAndGet();
			TraceDatabase.getInstance().cloneMonitorRaw(this.specName+"#"+this.monitorid, this.specName+"#"+ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}

	}

	private static AtomicInteger nextid = new AtomicInteger(0);

	private static String specName = "DatagramSocket_SoTimeoutMonitor";

	public final String getObservableObjectDescription(){
		StringBuilder sb = new StringBuilder();
		sb.append('#');sb.append(this.monitorid);
		return sb.toString();
	}
}
