/*
 * Records each e83 event, which carries a local port value, as a raw trace entry under
 * "DatagramSocket_PortMonitor#<id>" and keeps no property state, so getState is always -1. Ids
 * come from a per-class atomic counter starting at 1. Clone draws a fresh id and copies the
 * parent's trace to it.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class DatagramSocket_PortMonitor extends
		AbstractSynchronizedMonitor implements Cloneable,
		RVMObject,
		IObservableObject {


	DatagramSocket_PortMonitor () {
		monitorid = nextid.incrementAndGet();
	}

	public final int getState(){
		return -1;
	}

	final boolean event_e83(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, int lport){
		TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e83~"+TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
		// Zero means e83 was the last event; reset puts back -1, meaning no event yet.
		RVM_lastevent = 0;
			return true;
	}

	final void reset(){
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int lastevent){
		// Every path returns without setting the terminated flag, so termination never ends this
		// monitor here.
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
			DatagramSocket_PortMonitor ret = (DatagramSocket_PortMonitor)super.clone();
			ret.monitorid = nextid.incrementAndGet();
			TraceDatabase.getInstance().cloneMonitorRaw(this.specName+"#"+this.monitorid, this.specName+"#"+ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}

	}

	private static AtomicInteger nextid = new AtomicInteger(0);

	private static String specName = "DatagramSocket_PortMonitor";

	public final String getObservableObjectDescription(){
		StringBuilder sb = new StringBuilder();
		// Gives "#" plus the id, for example "#5".
		sb.append('#');sb.append(this.monitorid);
		return sb.toString();
	}
}
