/*
 * Records each e242 event, carrying a name, an actions string and a RuntimePermission, in the
 * TraceDatabase through the raw add call. The key is the spec name plus "#" plus the monitor id.
 * The monitor holds no automaton state: getState returns -1, and the event's result depends only
 * on whether actions is null. Ids come from a per-class counter, and clone gives the copy a new id
 * and a raw copy of the trace.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class RuntimePermission_NullActionMonitor extends  AbstractSynchronizedMonitor  implements Cloneable, RVMObject, IObservableObject {
    /**
     * "#" plus the id, for example "#4".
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
			RuntimePermission_NullActionMonitor ret = (RuntimePermission_NullActionMonitor)super.clone();
			ret.monitorid = nextid.incrementAndGet(); //get a new id
			// Raw clone call, to match the raw trace entries.
			TraceDatabase.getInstance().cloneMonitorRaw(specName + "#" + this.monitorid, specName + "#" + ret.monitorid);
			return ret;
		}catch(CloneNotSupportedException ex){
			throw new InternalError(ex.toString());
		}
	}

    
    RuntimePermission_NullActionMonitor(){
        monitorid = nextid.incrementAndGet(); //get a new id
    }
    
    /**
     * No automaton here, so always -1.
     */
    public final int getState(){
        return -1;
    }
    final boolean event_e242(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, String name, String actions, RuntimePermission perm) {
        TraceDatabase.getInstance().addRaw(specName + "#" + this.monitorid, "e242~" +  TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        // The trace entry is written before the null check, so e242 is logged whatever actions
        // holds.
        RVM_lastevent = 0;

// Returns false exactly when actions is null, for example for a RuntimePermission built with a
// null actions string, and true otherwise.
if(actions == null)
  return false;
else
  return true;
    }
    

    /**
     * Clears the last-event marker only; there is no state to reset.
     */
    final void reset() {
        RVM_lastevent = -1;
    }

/**
 * Neither case sets RVM_terminated, so this method never ends the monitor.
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
     * Per-class counter starting ids at 1.
     */
    private static AtomicInteger nextid = new AtomicInteger(0);
    private static String specName = "RuntimePermission_NullActionMonitor";
}
