/*
 * Passes each e243 event with its name and perm arguments to every live
 * RuntimePermission_PermNameMonitor in the set. In the same pass it compacts out terminated
 * monitors and nulls the vacated slots.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class RuntimePermission_PermNameMonitor_Set extends  AbstractMonitorSet<RuntimePermission_PermNameMonitor>  {
	
    
    RuntimePermission_PermNameMonitor_Set(){
        size = 0;
        elements = new RuntimePermission_PermNameMonitor[4];
    }
    final void event_e243(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, String name, RuntimePermission perm){
        // Write index for compaction; A, terminated B, C becomes A, C with size 2.
        int last = 0;
        for(int i = 0; i < size; i++){
            RuntimePermission_PermNameMonitor monitor = elements[i];
            if(monitor.isTerminated()){
                //do nothing
            }else{
                elements[last] = monitor;
                last++;
                monitor.event_e243(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, name, perm);
            }
        }
        // Drops references to monitors removed in this pass.
        for(int i = last; i < size; i++){
            elements[i] = null;
        }
        size = last;
    }
    
}
