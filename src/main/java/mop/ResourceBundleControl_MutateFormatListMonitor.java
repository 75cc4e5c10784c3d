/*
 * Tracks one List against a four-state automaton driven by events e239 and e240, and raises a
 * match flag when state 1 is entered. Each event call first appends an entry to the TraceDatabase
 * under the spec name plus "#" plus the monitor id. It then looks up the next state in that
 * event's table and recomputes the match flag, which the owning set reads to call the handler.
 * reset returns to state 0. terminateInternal ends the monitor only when the list parameter is
 * dead and e239 was the last event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class ResourceBundleControl_MutateFormatListMonitor extends  AbstractSynchronizedMonitor  implements Cloneable, RVMObject, IObservableObject {
    /**
     * Gives the monitor id with a leading '#', for example "#2".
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
			// The shallow copy keeps the current state and the match flag.
			ResourceBundleControl_MutateFormatListMonitor ret = (ResourceBundleControl_MutateFormatListMonitor)super.clone();
			// A new id gives the copy its own trace key.
			ret.monitorid = nextid.incrementAndGet(); //get a new id
			// Makes the copy's trace start from this monitor's recorded events.
			TraceDatabase.getInstance().cloneMonitor(specName + "#" + this.monitorid, specName + "#" + ret.monitorid);
			return ret;
		}catch(CloneNotSupportedException ex){
			throw new InternalError(ex.toString());
		}
	}

    //state
    int Prop_1_state;
    
    
    /**
     * Next state after e239: 0 goes to 2, and every other state goes to 3.
     */
    final static int Prop_1_transition_e239[] = {2, 3, 3, 3};
    /**
     * Next state after e240: 2 goes to 1 (match), and every other state goes to 3. So only e239
     * followed by e240 matches; any other order, or any event after the match, ends in state 3,
     * which nothing leaves.
     */
    final static int Prop_1_transition_e240[] = {3, 3, 1, 3};
    
    /**
     * True only after the event that enters state 1; the next event moves to 3 and clears it, so
     * the handler fires at most once between resets.
     */
    boolean ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match = false;
    
    ResourceBundleControl_MutateFormatListMonitor(){
        Prop_1_state = 0;
        monitorid = nextid.incrementAndGet(); //get a new id
    }
    
    public final int getState(){
        return Prop_1_state;
    }
    final boolean Prop_1_event_e239(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List list) {
        TraceDatabase.getInstance().add(specName + "#" + this.monitorid, "e239~" +  TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        // 0 stands for e239 when terminateInternal runs.
        RVM_lastevent = 0;

        
        // Prop_1_state stays within 0..3, both tables' length.
        Prop_1_state = Prop_1_transition_e239[Prop_1_state];

        
        ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match = (Prop_1_state == 1);
        return true;
    }
    final boolean Prop_1_event_e240(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List list) {
        TraceDatabase.getInstance().add(specName + "#" + this.monitorid, "e240~" +  TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        // 1 stands for e240.
        RVM_lastevent = 1;

        
        Prop_1_state = Prop_1_transition_e240[Prop_1_state];

        
        ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match = (Prop_1_state == 1);
        return true;
    }
    
    
    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification ResourceBundleControl_MutateFormatList has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/ResourceBundleControl_MutateFormatList.mop");
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The list returned by ResourceBundle.Control.getFormats() or getCandidateLocales() was mutated.");
    }
    
    /**
     * Back to state 0 with the flag cleared; lastevent -1 makes terminateInternal a no-op until
     * another event.
     */
    final void reset() {
        RVM_lastevent = -1;
        Prop_1_state = 0;
        ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match = false;
    }

boolean alive_parameters_0 = true;
protected final void terminateInternal(int idnum){
switch(idnum){
case 0:
// idnum 0 reports the list parameter as dead.
alive_parameters_0 = false;
break;
}
switch(RVM_lastevent){
case -1:
return;
// After e239, a dead list marks the monitor terminated.
case 0:
//list
if(!alive_parameters_0)
{
RVM_terminated = true;
return;
}
break;
// After e240 this method returns without marking the monitor terminated, whatever the list's
// liveness.
case 1:
return;
}
}

public static int getNumberOfEvents(){
return 2;
}

public static int getNumberOfStates(){
// States 0 to 3, agreeing with both table lengths.
return 4;
}
   
    /**
     * One counter for the class; the first id handed out is 1.
     */
    private static AtomicInteger nextid = new AtomicInteger(0);
    private static String specName = "ResourceBundleControl_MutateFormatListMonitor";
}
