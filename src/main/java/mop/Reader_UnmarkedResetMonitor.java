/*
 * Tracks one Reader against a three-state automaton driven by two events, e237 and e238, and
 * raises a fail flag when state 2 is reached. Each event call first appends an entry to the shared
 * TraceDatabase under the spec name plus "#" plus the monitor id. It then looks up the next state
 * in that event's table and recomputes the fail flag; the owning set reads the flag and calls the
 * handler. reset returns to state 0, and terminateInternal marks the monitor terminated once the
 * reader parameter is reported dead after an event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.io.Reader;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class Reader_UnmarkedResetMonitor extends  AbstractSynchronizedMonitor  implements Cloneable, RVMObject, IObservableObject {
    /**
     * Gives the monitor id with a leading '#', for example "#3" for the third monitor of this
     * class created or cloned.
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
			// super.clone copies every field, including Prop_1_state and the fail flag, so the
			// copy continues from the same automaton state.
			Reader_UnmarkedResetMonitor ret = (Reader_UnmarkedResetMonitor)super.clone();
			// The copy needs its own id; otherwise both monitors would append to one trace key.
			ret.monitorid = nextid.incrementAndGet(); //get a new id
			// Registers the copy's trace as a continuation of this monitor's trace, so events
			// recorded before the clone stay with it.
			TraceDatabase.getInstance().cloneMonitor(specName + "#" + this.monitorid, specName + "#" + ret.monitorid);
			return ret;
		}catch(CloneNotSupportedException ex){
			throw new InternalError(ex.toString());
		}
	}

    //state
    int Prop_1_state;
    
    
    /**
     * Next state after e237, indexed by the current state: 0 and 1 go to 1, and 2 stays 2.
     */
    final static int Prop_1_transition_e237[] = {1, 1, 2};
    /**
     * Next state after e238: 0 goes to 2 (fail), 1 stays 1, and 2 stays 2. So e238 before any e237
     * fails, while e237 first leads to state 1, which neither event leaves.
     */
    final static int Prop_1_transition_e238[] = {2, 1, 2};
    
    /**
     * True exactly while the current state is 2; each event recomputes it.
     */
    boolean Reader_UnmarkedResetMonitor_Prop_1_Category_fail = false;
    
    Reader_UnmarkedResetMonitor(){
        Prop_1_state = 0;
        monitorid = nextid.incrementAndGet(); //get a new id
    }
    
    public final int getState(){
        return Prop_1_state;
    }
    final boolean Prop_1_event_e237(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader reader) {
        TraceDatabase.getInstance().add(specName + "#" + this.monitorid, "e237~" +  TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        // terminateInternal reads this to learn which event came last; 0 stands for e237.
        RVM_lastevent = 0;

        
        // Prop_1_state stays in 0..2, the length of both tables, because the tables hold only such
        // values.
        Prop_1_state = Prop_1_transition_e237[Prop_1_state];

        
        // State 2 is absorbing, so once set the flag stays true on every later event until reset.
        Reader_UnmarkedResetMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }
    final boolean Prop_1_event_e238(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader reader) {
        TraceDatabase.getInstance().add(specName + "#" + this.monitorid, "e238~" +  TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        // 1 stands for e238 in terminateInternal.
        RVM_lastevent = 1;

        
        Prop_1_state = Prop_1_transition_e238[Prop_1_state];

        
        Reader_UnmarkedResetMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }
    
    
    final void Prop_1_handler_fail(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Reader_UnmarkedReset has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Reader_UnmarkedReset.mop");
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "BufferedReader and LineNumberReader allow reset() only after mark() has been invoked.");
    }
    
    /**
     * Returns to the start state and clears the flag; lastevent -1 makes terminateInternal return
     * at once until the next event.
     */
    final void reset() {
        RVM_lastevent = -1;
        Prop_1_state = 0;
        Reader_UnmarkedResetMonitor_Prop_1_Category_fail = false;
    }

boolean alive_parameters_0 = true;
/**
 * idnum 0 reports the reader parameter as dead; the flag stays false from then on.
 */
protected final void terminateInternal(int idnum){
switch(idnum){
case 0:
alive_parameters_0 = false;
break;
}
// After either event, a dead reader marks the monitor terminated; after reset, lastevent -1 leaves
// it unchanged.
switch(RVM_lastevent){
case -1:
return;
case 0:
//reader
if(!alive_parameters_0)
{
RVM_terminated = true;
return;
}
break;
case 1:
//reader
if(!alive_parameters_0)
{
RVM_terminated = true;
return;
}
break;
}
}

/**
 * Agrees with the two transition tables.
 */
public static int getNumberOfEvents(){
return 2;
}

/**
 * Agrees with the length of each transition table.
 */
public static int getNumberOfStates(){
return 3;
}
   
    /**
     * One counter for all instances of this class; incrementAndGet makes the first id 1, and ids
     * stay unique across threads.
     */
    private static AtomicInteger nextid = new AtomicInteger(0);
    private static String specName = "Reader_UnmarkedResetMonitor";
}
