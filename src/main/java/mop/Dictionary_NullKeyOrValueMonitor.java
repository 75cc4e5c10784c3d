/*
 * Checks each e88 event, which passes a Dictionary with a key and a value, and logs a raw trace
 * entry for every call, with no state machine behind it. event_e88 returns true only when the key
 * or the value is null. A per-class atomic counter supplies ids, a clone gets a new id and a copy
 * of the trace, and termination changes nothing.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.Dictionary;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class Dictionary_NullKeyOrValueMonitor extends
		AbstractSynchronizedMonitor implements Cloneable,
		RVMObject,
		IObservableObject {


	Dictionary_NullKeyOrValueMonitor () {
		monitorid = nextid.incrementAndGet();
	}

	public final int getState(){
		return -1;
	}

	final boolean event_e88(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Dictionary d, java.lang.Object key, java.lang.Object value){
		// The trace entry is written before the null check, so calls with a non-null key and value
		// are logged too.
		TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e88~"+TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
		RVM_lastevent = 0;
			// Example: key "a" with value null returns true; key "a" with value 1 returns false.
			if(!(key == null || value == null)){
				return false;
			}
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
			Dictionary_NullKeyOrValueMonitor ret = (Dictionary_NullKeyOrValueMonitor)super.clone();
			ret.monitorid = nextid.incrementAndGet();
			TraceDatabase.getInstance().cloneMonitorRaw(this.specName+"#"+this.monitorid, this.specName+"#"+ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}

	}

	private static AtomicInteger nextid = new AtomicInteger(0);

	private static String specName = "Dictionary_NullKeyOrValueMonitor";

	public final String getObservableObjectDescription(){
		StringBuilder sb = new StringBuilder();
		sb.append('#');sb.append(this.monitorid);
		return sb.toString();
	}
}
