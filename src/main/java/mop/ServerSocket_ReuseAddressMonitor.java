/*
 * Follows one ServerSocket through a six-state automaton over four events and reports a match when
 * the automaton reaches state 4. Each event method appends the event and its location to the trace
 * database, stores the event's code in RVM_lastevent, moves to the state its table gives and
 * recomputes the match flag. The monitor set reads the flag after each event and calls
 * Prop_1_handler_match, which writes two critical log lines. reset returns to state 0, and
 * terminateInternal marks the monitor terminated once parameter 0 is dead and an event has been
 * recorded.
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

class ServerSocket_ReuseAddressMonitor extends AbstractSynchronizedMonitor implements Cloneable,RVMObject,IObservableObject{
	
	//Declarations for the Cloneable interface
	@Override
	protected Object clone(){
		try{
			ServerSocket_ReuseAddressMonitor ret = (ServerSocket_ReuseAddressMonitor)super.clone();
			// The clone gets its own id, and the trace database is given both keys so the clone's
			// trace can be linked to the original's.
			ret.monitorid = nextid.incrementAndGet();
			
			// upd trace db
			TraceDatabase.getInstance().cloneMonitor(specName + "#" + monitorid, specName + "#" + ret.monitorid);
			
			return ret;
		}catch(CloneNotSupportedException e){
			// super.clone() is not expected to throw because the class implements Cloneable; if it
			// does, the error surfaces as an InternalError.
			throw new InternalError(e.toString());
		}
	}
	
	/**
	 * Always between 0 and 5: 0 is the start, 4 is the match, and 5 is a sink that every table
	 * keeps at 5.
	 */
	int Prop_1_state;

    
	
	
	//Transition tables for each alphabet symbol

	static final int[] Prop_1_transition_e264 = new int[] {1,5,5,5,5,5,};
	
	/**
	 * Tables are indexed by the current state; e264 leads from 0 to 1 and e265 from 0 to 2, and
	 * from any other state both lead to 5, so only one of them can start a run.
	 */
	static final int[] Prop_1_transition_e265 = new int[] {2,5,5,5,5,5,};
	
	/**
	 * e263 keeps a run alive only from 2 or 3, both going to 3, so it needs a prior e265.
	 */
	static final int[] Prop_1_transition_e263 = new int[] {5,5,3,3,5,5,};
	
	/**
	 * e266 reaches the match from 1 or 3, leaves 2 unchanged and sends every other state to 5.
	 * Example: e265, e263, e266 gives 0 to 2 to 3 to 4, while e264 then e264 gives 0 to 1 to 5
	 * with no match.
	 */
	static final int[] Prop_1_transition_e266 = new int[] {5,4,2,4,5,5,};
	
	/**
	 * Set only while the state is 4; because every table maps 4 to 5, the next event clears it.
	 */
	boolean ServerSocket_ReuseAddressMonitor_Prop_1_Category_match = false;

    ServerSocket_ReuseAddressMonitor(){
	// Every monitor begins at state 0 and draws a unique id from the class-wide counter.
	Prop_1_state = 0;
	
	monitorid = nextid.incrementAndGet();
    }
    
    
	
    public final int getState()
    {
    	return Prop_1_state;
    }
	
	//Event bodies for each alphabet symbol

   
	final boolean Prop_1_event_e264(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
	// The trace key uses the same spec name and id form as clone, and the entry pairs the event
	// name with a short location.
	TraceDatabase.getInstance().add(specName + "#" + monitorid, "e264" + '~' + TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
	// Codes are 0 for e264, 1 for e265, 2 for e263 and 3 for e266, the values terminateInternal
	// switches on.
	RVM_lastevent = 0;
	
	
    
	// The lookup stays in range because every table entry is itself a valid state.
	Prop_1_state = Prop_1_transition_e264[Prop_1_state];

	// Recomputed on each event, so a match is seen only on the event that reaches state 4.
	ServerSocket_ReuseAddressMonitor_Prop_1_Category_match = (Prop_1_state == 4);
	return true;
	}
	

	
	final boolean Prop_1_event_e265(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
	TraceDatabase.getInstance().add(specName + "#" + monitorid, "e265" + '~' + TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
	RVM_lastevent = 1;
	
	
    
	Prop_1_state = Prop_1_transition_e265[Prop_1_state];

	ServerSocket_ReuseAddressMonitor_Prop_1_Category_match = (Prop_1_state == 4);
	return true;
	}
	

	
	final boolean Prop_1_event_e263(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
	TraceDatabase.getInstance().add(specName + "#" + monitorid, "e263" + '~' + TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
	RVM_lastevent = 2;
	
	
    
	Prop_1_state = Prop_1_transition_e263[Prop_1_state];

	ServerSocket_ReuseAddressMonitor_Prop_1_Category_match = (Prop_1_state == 4);
	return true;
	}
	

	
	final boolean Prop_1_event_e266(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
	TraceDatabase.getInstance().add(specName + "#" + monitorid, "e266" + '~' + TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
	RVM_lastevent = 3;
	
	
    
	Prop_1_state = Prop_1_transition_e266[Prop_1_state];

	ServerSocket_ReuseAddressMonitor_Prop_1_Category_match = (Prop_1_state == 4);
	return true;
	}
	

	
	
	
	

	
	//Handlers for each matching state
	
   final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart)
   {
   
       // Called for each event that leaves this monitor at state 4; it logs the triggering line at
       // critical level and leaves the state unchanged.
       RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification " + "ServerSocket_ReuseAddress" + " has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/" + "ServerSocket_ReuseAddress" + ".mop");
       RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The behavior of setting SO_REUSEADDR after a socket is bound is not defined.");
       
   }
   	
  
    final void reset()
    {
	// Restores the constructor's state and sets the last event to -1, so terminateInternal does
	// nothing until a new event is recorded.
	RVM_lastevent = -1;
	Prop_1_state = 0;
	
	ServerSocket_ReuseAddressMonitor_Prop_1_Category_match = false;

	
    }
    
    /**
     * Cleared when terminateInternal receives id 0; no code in this class sets it back to true.
     */
    boolean alive_parameters_0 = true;
    
	protected final void terminateInternal(int idnum){
		// Case 0 is the only case and the last, so the missing break does not matter; other ids
		// leave the flag alone.
		switch(idnum){
			case 0:
				alive_parameters_0 = false;
		}
		// The four event branches share one rule: a dead parameter 0 after any recorded event
		// marks the monitor terminated, and the monitor set removes it on its next pass.
		switch(RVM_lastevent){
			case -1:
				//reset
				return;
			
			case 0: //e264
			
			if( ! alive_parameters_0 ){
				
				
				RVM_terminated = true;
				return;
			}
			break;
			
			case 1: //e265
			
			if( ! alive_parameters_0 ){
				
				
				RVM_terminated = true;
				return;
			}
			break;
			
			case 2: //e263
			
			if( ! alive_parameters_0 ){
				
				
				RVM_terminated = true;
				return;
			}
			break;
			
			case 3: //e266
			
			if( ! alive_parameters_0 ){
				
				
				RVM_terminated = true;
				return;
			}
			break;
			
		}
		return;
	}
	
    /**
     * The four events and six states match the four tables and their six entries.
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
     * incrementAndGet gives each instance of this class, including clones, a distinct id starting
     * at 1.
     */
    private static AtomicInteger nextid = new AtomicInteger(0); // ID generator
    private static String specName = "ServerSocket_ReuseAddressMonitor"; // specification name

    @Override
    public final String getObservableObjectDescription() {
        // The description carries only the id, for example "#7".
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(monitorid);

        return sb.toString();
    }
    
    
    
}
