/*
 * Holds a group of Reader_UnmarkedResetMonitor objects and passes each event to them. Each event
 * method walks the array once, skips terminated monitors, and compacts the live ones to the front.
 * It feeds the event to each live monitor, calls that monitor's fail handler when its flag is set,
 * and records in failReaderUnmarkedResetMonitorProp1 whether any monitor failed.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.Reader;

import org.aspectj.lang.JoinPoint;

final class Reader_UnmarkedResetMonitor_Set extends  AbstractMonitorSet<Reader_UnmarkedResetMonitor>  {
	/**
	 * OR of the live monitors' fail flags after the latest event; cleared at the start of each
	 * event.
	 */
	boolean failReaderUnmarkedResetMonitorProp1;
    
    Reader_UnmarkedResetMonitor_Set(){
        size = 0;
        // Initial room for four monitors; size counts the filled slots.
        elements = new Reader_UnmarkedResetMonitor[4];
    }
    final void event_e237(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader reader){
        failReaderUnmarkedResetMonitorProp1 = false;
        // last is the write index for compaction. Each live monitor moves to elements[last] in its
        // old order; for example, A, terminated B, C becomes A, C with size 2.
        int last = 0;
        for(int i = 0; i < size; i++){
            Reader_UnmarkedResetMonitor monitor = elements[i];
            if(monitor.isTerminated()){
                //do nothing
            }else{
                elements[last] = monitor;
                last++;
				monitor.Prop_1_event_e237(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, reader);
				failReaderUnmarkedResetMonitorProp1 |= monitor.Reader_UnmarkedResetMonitor_Prop_1_Category_fail;
				// A monitor in state 2 keeps this flag set, so its handler runs again on every
				// later event.
				if(monitor.Reader_UnmarkedResetMonitor_Prop_1_Category_fail)
					monitor.Prop_1_handler_fail(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
            }
        }
        // Nulls the slots past the live monitors so that dropped monitors are no longer referenced
        // from the array.
        for(int i = last; i < size; i++){
            elements[i] = null;
        }
        size = last;
    }
    /**
     * Same sweep as event_e237, applying e238 instead.
     */
    final void event_e238(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader reader){
        failReaderUnmarkedResetMonitorProp1 = false;
        int last = 0;
        for(int i = 0; i < size; i++){
            Reader_UnmarkedResetMonitor monitor = elements[i];
            if(monitor.isTerminated()){
                //do nothing
            }else{
                elements[last] = monitor;
                last++;
				monitor.Prop_1_event_e238(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, reader);
				failReaderUnmarkedResetMonitorProp1 |= monitor.Reader_UnmarkedResetMonitor_Prop_1_Category_fail;
				if(monitor.Reader_UnmarkedResetMonitor_Prop_1_Category_fail)
					monitor.Prop_1_handler_fail(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
            }
        }
        for(int i = last; i < size; i++){
            elements[i] = null;
        }
        size = last;
    }
    
}
