/*
 * Records each e241 event for one monitor in the TraceDatabase through the raw add call, keyed by
 * the spec name plus "#" plus the monitor id. The monitor has no automaton: getState returns -1
 * and the event always returns true. Ids come from a per-class counter, and clone gives the copy a
 * new id and a raw copy of the trace.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class Runnable_OverrideRunMonitor extends  AbstractSynchronizedMonitor  implements Cloneable, RVMObject, IObservableObject {
    /**
     * Gives "#" plus the monitor id, for example "#1".
     */
    public final String getObservableObjectDescription(){
        StringBuilder description = new StringBuilder();
        description.append('#');
        description.append(monitorid);
        return description.toString();
    }

    //prepare for cloneable
    protected Object clone(){
		try{
			// Shallow copy; the only state carried over is RVM_lastevent and the fields in the
			// base class.
			Runnable_OverrideRunMonitor ret = (Runnable_OverrideRunMonitor)super.clone();
			// A new id keeps the copy's trace separate.
			ret.monitorid = nextid.incrementAndGet(); //get a new id
			// Uses the raw clone call, matching the raw add used for events.
			TraceDatabase.getInstance().cloneMonitorRaw(specName + "#" + this.monitorid, specName + "#" + ret.monitorid);
			return ret;
		}catch(CloneNotSupportedException ex){
			throw new InternalError(ex.toString());
		}
	}

    
    Runnable_OverrideRunMonitor(){
        monitorid = nextid.incrementAndGet(); //get a new id
    }
    
    /**
     * -1 because this monitor keeps no state.
     */
    public final int getState(){
        return -1;
    }
    final boolean event_e241(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        TraceDatabase.getInstance().addRaw(specName + "#" + this.monitorid, "e241~" +  TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        // 0 marks that e241 was seen.
        RVM_lastevent = 0;

        return true;
    }
    

    /**
     * lastevent -1 means no event since the reset.
     */
    final void reset() {
        RVM_lastevent = -1;
    }

/**
 * Both cases return without setting RVM_terminated, so this method never ends the monitor.
 */
protected final void terminateInternal(int idnum){
switch(RVM_lastevent){
case -1:
return;
case 0:
return;
}
}


   
    /**
     * Per-class counter; the first id is 1.
     */
    private static AtomicInteger nextid = new AtomicInteger(0);
    private static String specName = "Runnable_OverrideRunMonitor";
}
