/*
 * Passes each e241 event to every live Runnable_OverrideRunMonitor in the set in one pass,
 * shifting live monitors to the front, nulling the freed tail slots and shrinking size.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Runnable_OverrideRunMonitor_Set extends  AbstractMonitorSet<Runnable_OverrideRunMonitor>  {
	
    
    Runnable_OverrideRunMonitor_Set(){
        size = 0;
        elements = new Runnable_OverrideRunMonitor[4];
    }
    final void event_e241(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart){
        // last counts live monitors; A, terminated B, C becomes A, C with size 2.
        int last = 0;
        for(int i = 0; i < size; i++){
            Runnable_OverrideRunMonitor monitor = elements[i];
            if(monitor.isTerminated()){
                //do nothing
            }else{
                elements[last] = monitor;
                last++;
                monitor.event_e241(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
            }
        }
        // Drops references to removed monitors.
        for(int i = last; i < size; i++){
            elements[i] = null;
        }
        size = last;
    }
    
}
