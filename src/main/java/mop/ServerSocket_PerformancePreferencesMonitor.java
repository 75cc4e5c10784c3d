/*
 * Tracks one ServerSocket through a six-state automaton driven by four events, and raises a match
 * when the automaton lands in state 4. Each event method logs the event and its source location to
 * the shared trace database, records which event came last, looks up the next state in that
 * event's table and recomputes the match flag. The monitor set reads that flag and calls
 * Prop_1_handler_match, which only writes critical log messages. terminateInternal combines the
 * last event with whether parameter 0 is still alive to decide when the monitor may be marked
 * terminated, and reset returns the automaton to state 0.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class ServerSocket_PerformancePreferencesMonitor extends AbstractSynchronizedMonitor implements Cloneable,RVMObject,IObservableObject{
	
	//Declarations for the Cloneable interface
	@Override
	protected Object clone(){
		// The copy keeps the original's state and match flag but takes a fresh id from nextid, and
		// the trace database is given both keys so it can tie the new monitor's trace to the
		// original's.
		try{
			ServerSocket_PerformancePreferencesMonitor ret = (ServerSocket_PerformancePreferencesMonitor)super.clone();
			ret.monitorid = nextid.incrementAndGet();
			
			// upd trace db
			TraceDatabase.getInstance().cloneMonitor(specName + "#" + monitorid, specName + "#" + ret.monitorid);
			
			return ret;
		}catch(CloneNotSupportedException e){
			// The class implements Cloneable, so super.clone() is not expected to throw; if it
			// does, the checked exception is rethrown as an InternalError.
			throw new InternalError(e.toString());
		}
	}
	
	/**
	 * Current state, always 0 to 5: 0 is the start, 4 is the matching state, and 5 is a sink that
	 * every table maps back to 5.
	 */
	int Prop_1_state;

    
	
	
	//Transition tables for each alphabet symbol

	static final int[] Prop_1_transition_e259 = new int[] {1,5,5,5,5,5,};
	
	/**
	 * Each table is indexed by the current state and gives the next one; e259 moves 0 to 1 and
	 * e260 moves 0 to 2, and from any other state either event goes to the sink 5.
	 */
	static final int[] Prop_1_transition_e260 = new int[] {2,5,5,5,5,5,};
	
	/**
	 * e258 only advances from 2 or 3 (both to 3), so it must come after e260; from any other state
	 * it goes to 5.
	 */
	static final int[] Prop_1_transition_e258 = new int[] {5,5,3,3,5,5,};
	
	/**
	 * e261 completes a match: from 1 or 3 it reaches 4, from 2 it stays at 2, and elsewhere it
	 * goes to 5. Example: e259 then e261 gives 0 to 1 to 4, and e260, e258, e261 gives 0 to 2 to 3
	 * to 4.
	 */
	static final int[] Prop_1_transition_e261 = new int[] {5,4,2,4,5,5,};
	
	/**
	 * True only right after an event that left the automaton in state 4; any further event moves
	 * it from 4 to 5 and clears the flag.
	 */
	boolean ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match = false;

    ServerSocket_PerformancePreferencesMonitor(){
	// Each monitor starts in state 0 and takes the next id from the counter shared by all
	// instances, so ids are unique within this class.
	Prop_1_state = 0;
	
	monitorid = nextid.incrementAndGet();
    }
    
    
	
    public final int getState()
    {
    	return Prop_1_state;
    }
	
	//Event bodies for each alphabet symbol

   
	final boolean Prop_1_event_e259(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
	// The key joins the spec name and monitor id, the same form clone uses, and the entry joins
	// the event name with a short location.
	TraceDatabase.getInstance().add(specName + "#" + monitorid, "e259" + '~' + TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
	// Event codes are 0 for e259, 1 for e260, 2 for e258 and 3 for e261; terminateInternal
	// switches on this value.
	RVM_lastevent = 0;
	
	
    
	// No bounds check is needed because every table entry is itself between 0 and 5.
	Prop_1_state = Prop_1_transition_e259[Prop_1_state];

	// Recomputed on every event, so a match is reported only for the event that reached state 4.
	ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match = (Prop_1_state == 4);
	// Always true; the monitor set ignores the result.
	return true;
	}
	

	
	final boolean Prop_1_event_e260(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
	TraceDatabase.getInstance().add(specName + "#" + monitorid, "e260" + '~' + TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
	RVM_lastevent = 1;
	
	
    
	Prop_1_state = Prop_1_transition_e260[Prop_1_state];

	ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match = (Prop_1_state == 4);
	return true;
	}
	

	
	final boolean Prop_1_event_e258(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
	TraceDatabase.getInstance().add(specName + "#" + monitorid, "e258" + '~' + TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
	RVM_lastevent = 2;
	
	
    
	Prop_1_state = Prop_1_transition_e258[Prop_1_state];

	ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match = (Prop_1_state == 4);
	return true;
	}
	

	
	final boolean Prop_1_event_e261(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
	TraceDatabase.getInstance().add(specName + "#" + monitorid, "e261" + '~' + TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
	RVM_lastevent = 3;
	
	
    
	Prop_1_state = Prop_1_transition_e261[Prop_1_state];

	ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match = (Prop_1_state == 4);
	return true;
	}
	

	
	
	
	

	
	//Handlers for each matching state
	
   final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart)
   {
   
       // Runs once for each event that leaves this monitor in state 4; it only logs the line of
       // the triggering join point and does not change the state.
       RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification " + "ServerSocket_PerformancePreferences" + " has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/" + "ServerSocket_PerformancePreferences" + ".mop");
       RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Invoking ServerSocket.setPerformancePreferences() after the socket has been bound will have no effect.");
       
   }
   	
  
    final void reset()
    {
	// Restores the freshly built state; with -1 as the last event, terminateInternal returns at
	// once until a new event arrives.
	RVM_lastevent = -1;
	Prop_1_state = 0;
	
	ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match = false;

	
    }
    
    /**
     * Cleared by terminateInternal when id 0 is reported; nothing in this class sets it back to
     * true.
     */
    boolean alive_parameters_0 = true;
    
	protected final void terminateInternal(int idnum){
		// Case 0 has no break, but it is the last case, so nothing falls through; other ids change
		// nothing.
		switch(idnum){
			case 0:
				alive_parameters_0 = false;
		}
		// Every event branch applies the same rule: once parameter 0 is dead and an event has been
		// recorded, the monitor is marked terminated, and the monitor set drops it on its next
		// pass.
		switch(RVM_lastevent){
			case -1:
				//reset
				return;
			
			case 0: //e259
			
			if( ! alive_parameters_0 ){
				
				
				RVM_terminated = true;
				return;
			}
			break;
			
			case 1: //e260
			
			if( ! alive_parameters_0 ){
				
				
				RVM_terminated = true;
				return;
			}
			break;
			
			case 2: //e258
			
			if( ! alive_parameters_0 ){
				
				
				RVM_terminated = true;
				return;
			}
			break;
			
			case 3: //e261
			
			if( ! alive_parameters_0 ){
				
				
				RVM_terminated = true;
				return;
			}
			break;
			
		}
		return;
	}
	
    /**
     * Four events and six states match the four transition tables and their six entries each.
     */
    public static int getNumberOfEvents()
    {
	return 4;
    }
    
    public static int getNumberOfStates()
    {
	return 6;
    }
  
    /**
     * Shared by all instances; incrementAndGet hands out 1, 2, 3 and so on without races between
     * threads.
     */
    private static AtomicInteger nextid = new AtomicInteger(0); // ID generator
    private static String specName = "ServerSocket_PerformancePreferencesMonitor"; // specification name

    @Override
    public final String getObservableObjectDescription() {
        // The description is only the id, for example "#3".
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(monitorid);

        return sb.toString();
    }
    
    
    
}
