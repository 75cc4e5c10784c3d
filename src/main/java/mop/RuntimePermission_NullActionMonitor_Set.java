/*
 * Passes each e242 event with its name, actions and perm arguments to every live
 * RuntimePermission_NullActionMonitor in the set. In the same pass it compacts out terminated
 * monitors and clears the freed slots.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class RuntimePermission_NullActionMonitor_Set extends  AbstractMonitorSet<RuntimePermission_NullActionMonitor>  {
	
    
    RuntimePermission_NullActionMonitor_Set(){
        size = 0;
        elements = new RuntimePermission_NullActionMonitor[4];
    }
    final void event_e242(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, String name, String actions, RuntimePermission perm){
        // last is the compaction write index; A, terminated B, C becomes A, C with size 2.
        int last = 0;
        for(int i = 0; i < size; i++){
            RuntimePermission_NullActionMonitor monitor = elements[i];
            if(monitor.isTerminated()){
                //do nothing
            }else{
                elements[last] = monitor;
                last++;
                // Arguments are passed through unchanged.
                monitor.event_e242(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, name, actions, perm);
            }
        }
        // Nulls the tail so removed monitors are no longer referenced.
        for(int i = last; i < size; i++){
            elements[i] = null;
        }
        size = last;
    }
    
}
