/*
 * Checks a four-state property over two events on a Deque. Each event logs a trace entry, moves
 * Prop_1_state through a fixed transition table, and sets the match flag when the new state is 1.
 * The owning set then calls the handler, which prints two CRITICAL log lines. From state 0, e87
 * then e86 reaches 1, and state 3 is a sink. A monitor terminates once its Deque parameter is
 * reported dead after at least one event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.Deque;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class Deque_OfferRatherThanAddMonitor extends
		AbstractSynchronizedMonitor implements Cloneable,
		RVMObject,
		IObservableObject {


	Deque_OfferRatherThanAddMonitor () {
		monitorid = nextid.incrementAndGet();
		Prop_1_state = 0;
	}

	public final int getState(){
		return Prop_1_state;
	}

	// fields for Prop_1
	int Prop_1_state;

	/**
	 * Indexed by the current state: e87 sends state 0 to 2 and every other state to 3.
	 */
	final static int[] Prop_1_transition_e87 = {2,3,3,3};

	final boolean Prop_1_event_e87(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Deque o){
		TraceDatabase.getInstance().add(specName+"#"+monitorid, "e87~"+TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
		RVM_lastevent = 0;
		// Example: a fresh monitor in state 0 gets e87 and moves to 2, which is not a match.
		Prop_1_state = Prop_1_transition_e87[Prop_1_state];
		Deque_OfferRatherThanAddMonitor_Prop_1_Category_match = Prop_1_state == 1;
			return true;
	}
	/**
	 * e86 sends states 1 and 2 to 1, and states 0 and 3 to 3, so after an e87 each further e86
	 * matches again.
	 */
	final static int[] Prop_1_transition_e86 = {3,1,1,3};

	final boolean Prop_1_event_e86(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Deque o){
		TraceDatabase.getInstance().add(specName+"#"+monitorid, "e86~"+TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_e86[Prop_1_state];
		// The flag is recomputed on every event, so it reflects only the latest transition; for
		// example, state 2 followed by e86 gives state 1 and true.
		Deque_OfferRatherThanAddMonitor_Prop_1_Category_match = Prop_1_state == 1;
			return true;
	}

	boolean Deque_OfferRatherThanAddMonitor_Prop_1_Category_match = false;

	final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart){
		// The line number comes from the join point of the event that produced the match.
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Deque_OfferRatherThanAdd has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Deque_OfferRatherThanAdd.mop");
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "When using a capacity-restricted deque, it is generally preferable to use offerFirst(), offerLast() and offer() instead of addFirt(), addLast() and add().");
	}

	final void reset(){
		RVM_lastevent = -1;
		// Returns the machine to its start state and clears the match, so the monitor acts as if
		// freshly built.
		Prop_1_state = 0;
		Deque_OfferRatherThanAddMonitor_Prop_1_Category_match = false;
	}

	protected Object clone(){
		try{
			Deque_OfferRatherThanAddMonitor ret = (Deque_OfferRatherThanAddMonitor)super.clone();
			ret.monitorid = nextid.incrementAndGet();
			TraceDatabase.getInstance().cloneMonitor(this.specName+"#"+this.monitorid, this.specName+"#"+ret.monitorid);
			return ret;
		}
		catch(java.lang.CloneNotSupportedException e){ throw new InternalError(e.toString()); }
	}

	// RVM Variable Declarations
	boolean alive_parameters_0 = true;

	protected final void terminateInternal(int idnum){
		switch(idnum){
			case 0:
				// Parameter 0 is the only one; marking it dead lets the second switch end the
				// monitor.
				alive_parameters_0 = false;
			default:
				break;
		}
		switch(RVM_lastevent){
			// If no event has been seen yet, the monitor stays alive even when its parameter is
			// gone.
			case -1:
					return;
			case 0:
				if(!(alive_parameters_0)){
					RVM_terminated = true;
					return;
				}
				break;
			case 1:
				if(!(alive_parameters_0)){
					RVM_terminated = true;
					return;
				}
				break;
		}

	}
	public static int getNumberOfEvents(){ return 2; }
	public static int getNumberOfStates(){ return 4; }

	private static AtomicInteger nextid = new AtomicInteger(0);

	private static String specName = "Deque_OfferRatherThanAddMonitor";

	public final String getObservableObjectDescription(){
		StringBuilder sb = new StringBuilder();
		sb.append('#');sb.append(this.monitorid);
		return sb.toString();
	}
}
