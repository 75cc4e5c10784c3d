/*
 * Logs each e85 event, which passes a DatagramSocket and a traffic-class value, as a raw trace
 * entry keyed by spec name and monitor id, with no property state behind it. getState is always
 * -1, and termination never changes the monitor. A clone draws a new id from the shared atomic
 * counter and gets a copy of the parent's trace under that id.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.net.DatagramSocket;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class DatagramSocket_TrafficClassMonitor extends
		AbstractSynchronizedMonitor implements Cloneable,
		RVMObject,
		IObservableObject {


	DatagramSocket_TrafficClassMonitor () {
		monitorid = nextid.incrementAndGet();
	}

	public final int getState(){
		return -1;
	}

	final boolean event_e85(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, DatagramSocket s, int tc){
		// Neither s nor tc is inspected; only the call-site location goes into the trace.
		TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e85~"+TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
		RVM_lastevent = 0;
			return true;
	}

	final void reset(){
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int lastevent){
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
			DatagramSocket_TrafficClassMonitor ret = (DatagramSocket_TrafficClassMonitor)super.clone();
			ret.monitorid = nextid.incrementAndGet();
			TraceDatabase.getInstance().cloneMonitorRaw(this.specName+"#"+this.monitorid, this.specName+"#"+ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}

	}

	private static AtomicInteger nextid = new AtomicInteger(0);

	private static String specName = "DatagramSocket_TrafficClassMonitor";

	public final String getObservableObjectDescription(){
		StringBuilder sb = new StringBuilder();
		// The description leaves out the spec name, so it is unique only within this monitor
		// class, for example "#2".
		sb.append('#');sb.append(this.monitorid);
		return sb.toString();
	}
}
