/*
 * Tracks one monitored binding for event e82 with no property state: each event appends a raw
 * trace entry under the spec name plus this monitor's id, and notes that an event arrived. A
 * class-wide atomic counter hands out ids, so each construction and each clone gets its own
 * number. A clone's trace is copied from its parent under the clone's new key.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.net.DatagramPacket;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class DatagramPacket_SetLengthMonitor extends
		AbstractSynchronizedMonitor implements Cloneable,
		RVMObject,
		IObservableObject {


	DatagramPacket_SetLengthMonitor () {
		monitorid = nextid.incrementAndGet();
	}

	public final int getState(){
		return -1;
	}

	final boolean event_e82(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, DatagramPacket d, int length){
		// The entry value is "e82~" plus the short call-site location, and the key keeps this
		// instance's entries apart from other monitors'.
		TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e82~"+TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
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
			DatagramPacket_SetLengthMonitor ret = (DatagramPacket_SetLengthMonitor)super.clone();
			// super.clone copied the parent's id, so a new one is drawn before the trace is
			// duplicated; otherwise both monitors would log under one key.
			ret.monitorid = nextid.incrementAndGet();
			TraceDatabase.getInstance().cloneMonitorRaw(this.specName+"#"+this.monitorid, this.specName+"#"+ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}

	}

	private static AtomicInteger nextid = new AtomicInteger(0);

	private static String specName = "DatagramPacket_SetLengthMonitor";

	public final String getObservableObjectDescription(){
		StringBuilder sb = new StringBuilder();
		sb.append('#');sb.append(this.monitorid);
		return sb.toString();
	}
}
