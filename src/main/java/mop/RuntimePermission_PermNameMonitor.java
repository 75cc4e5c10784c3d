/*
 * Records each e243 event, carrying a name and a RuntimePermission, in the TraceDatabase through
 * the raw add call. The key is the spec name plus "#" plus the monitor id. No automaton is kept:
 * getState returns -1, and the event always returns true without inspecting its arguments. Ids
 * come from a per-class counter, and clone gives the copy a new id and a raw copy of the trace.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class RuntimePermission_PermNameMonitor extends  AbstractSynchronizedMonitor  implements Cloneable, RVMObject, IObservableObject {
    /**
     * "#" plus the monitor id, for example "#2".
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
			// Shallow copy keeping RVM_lastevent.
			RuntimePermission_PermNameMonitor ret = (RuntimePermission_PermNameMonitor)super.clone();
			ret.monitorid = nextid.incrementAndGet(); //get a new id
			// Raw clone call, matching addRaw in the event method.
			TraceDatabase.getInstance().cloneMonitorRaw(specName + "#" + this.monitorid, specName + "#" + ret.monitorid);
			return ret;
		}catch(CloneNotSupportedException ex){
			throw new InternalError(ex.toString());
		}
	}

    
    RuntimePermission_PermNameMonitor(){
        monitorid = nextid.incrementAndGet(); //get a new id
    }
    
    /**
     * No state machine, so -1.
     */
    public final int getState(){
        return -1;
    }
    final boolean event_e243(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, String name, RuntimePermission perm) {
        TraceDatabase.getInstance().addRaw(specName + "#" + this.monitorid, "e243~" +  TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        // 0 marks e243 as the last event.
        RVM_lastevent = 0;

        return true;
    }
    

    /**
     * Only clears the last-event marker.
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
    private static String specName = "RuntimePermission_PermNameMonitor";
}
