/*
 * Holds a group of ResourceBundleControl_MutateFormatListMonitor objects and passes each event to
 * them. Each event method walks the array once, drops terminated monitors by compacting the live
 * ones to the front, and applies the event to each live monitor. It calls the match handler of
 * every monitor whose flag is now set, and records in
 * matchResourceBundleControlMutateFormatListMonitorProp1 whether any monitor matched.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.List;

import org.aspectj.lang.JoinPoint;

final class ResourceBundleControl_MutateFormatListMonitor_Set extends  AbstractMonitorSet<ResourceBundleControl_MutateFormatListMonitor>  {
	/**
	 * OR of the live monitors' match flags after the latest event; reset to false at the start of
	 * each event.
	 */
	boolean matchResourceBundleControlMutateFormatListMonitorProp1;
    
    ResourceBundleControl_MutateFormatListMonitor_Set(){
        size = 0;
        // Starts with four slots; size counts those in use.
        elements = new ResourceBundleControl_MutateFormatListMonitor[4];
    }
    final void event_e239(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List list){
        matchResourceBundleControlMutateFormatListMonitorProp1 = false;
        // last is where the next live monitor is written. With A, terminated B, C, the loop leaves
        // A, C in the first two slots and size becomes 2.
        int last = 0;
        for(int i = 0; i < size; i++){
            ResourceBundleControl_MutateFormatListMonitor monitor = elements[i];
            if(monitor.isTerminated()){
                //do nothing
            }else{
                elements[last] = monitor;
                last++;
				monitor.Prop_1_event_e239(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, list);
				matchResourceBundleControlMutateFormatListMonitorProp1 |= monitor.ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match;
				// At most one event per monitor sets this flag between resets, so each monitor
				// reports at most once.
				if(monitor.ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match)
					monitor.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
            }
        }
        // Clears the vacated tail so that removed monitors are not held by the array.
        for(int i = last; i < size; i++){
            elements[i] = null;
        }
        size = last;
    }
    /**
     * Same sweep as event_e239, applying e240.
     */
    final void event_e240(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List list){
        matchResourceBundleControlMutateFormatListMonitorProp1 = false;
        int last = 0;
        for(int i = 0; i < size; i++){
            ResourceBundleControl_MutateFormatListMonitor monitor = elements[i];
            if(monitor.isTerminated()){
                //do nothing
            }else{
                elements[last] = monitor;
                last++;
				monitor.Prop_1_event_e240(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, list);
				matchResourceBundleControlMutateFormatListMonitorProp1 |= monitor.ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match;
				if(monitor.ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match)
					monitor.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
            }
        }
        for(int i = last; i < size; i++){
            elements[i] = null;
        }
        size = last;
    }
    
}
