/*
 * A stateless monitor that only records each e262 event in the trace database under its spec name
 * and id. It has no transition table, match flag or handler: getState reports -1, reset clears
 * only the last event, and terminateInternal never sets the terminated flag. Cloning gives the
 * copy a new id and registers it through the raw variant of the clone call, matching the raw add
 * used for events.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class ServerSocket_PortMonitor extends AbstractSynchronizedMonitor implements Cloneable,RVMObject,IObservableObject{
	
	//Declarations for the Cloneable interface
	@Override
	protected Object clone(){
		try{
			ServerSocket_PortMonitor ret = (ServerSocket_PortMonitor)super.clone();
			ret.monitorid = nextid.incrementAndGet();
			
			// upd trace db 
			TraceDatabase.getInstance().cloneMonitorRaw(specName + "#" + monitorid, specName + "#" + ret.monitorid);
			
			return ret;
		}catch(CloneNotSupportedException e){
			throw new InternalError(e.toString());
		}
	}
	

	/**
	 * Only takes the next id from the per-class counter; there is no automaton state to set.
	 */
	ServerSocket_PortMonitor(){
		
		
		monitorid = nextid.incrementAndGet();
	}
    
    
	
    public final int getState()
    {
    	return -1;
    }
	
	//Event bodies for each alphabet symbol

   
	final boolean event_e262(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, int p) {
	// The int argument p is not used; only the event name and its location go into the trace.
	TraceDatabase.getInstance().addRaw(specName + "#" + monitorid, "e262" + '~' + TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
	RVM_lastevent = 0;
	
	
    
	return true;
	}
	

	
	

  
    final void reset()
    {
	// -1 makes terminateInternal return at once until the next e262.
	RVM_lastevent = -1;
	
    }
    
    
	protected final void terminateInternal(int idnum){
		// Both recorded cases return without setting RVM_terminated, and idnum is ignored, so this
		// method never marks the monitor terminated.
		switch(RVM_lastevent){
			case -1:
				//reset
				return;
			
			case 0: //e262
			
			return;
			
		}
		return;
	}
	
  
    private static AtomicInteger nextid = new AtomicInteger(0); // ID generator
    private static String specName = "ServerSocket_PortMonitor"; // specification name

    @Override
    public final String getObservableObjectDescription() {
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(monitorid);

        return sb.toString();
    }
    
    
    
}
