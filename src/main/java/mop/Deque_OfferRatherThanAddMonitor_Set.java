/*
 * Holds the Deque property monitors for one binding and routes e86 and e87 to each live one,
 * calling a monitor's handler right after an event leaves it matched. Both event methods follow
 * one pattern: clear the set-wide match flag, compact away terminated monitors, deliver the event,
 * and OR each monitor's match into the flag.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Deque;

import org.aspectj.lang.JoinPoint;

final class Deque_OfferRatherThanAddMonitor_Set extends
		AbstractMonitorSet<Deque_OfferRatherThanAddMonitor> {

	/**
	 * After an event method returns, this is true if any monitor that received the event in that
	 * call ended in state 1.
	 */
	boolean matchDequeOfferRatherThanAddMonitorProp1;

	// Constructor
	Deque_OfferRatherThanAddMonitor_Set() {
		this.size = 0;
		this.elements = new Deque_OfferRatherThanAddMonitor[4];
	}

	//Event Method
	final void event_e87(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Deque o) {
		// The flag is reset first, so a match from an earlier event never carries over.
		matchDequeOfferRatherThanAddMonitorProp1 = false;
		int last = 0;
		for(int i = 0; i < this.size; i++) {
			Deque_OfferRatherThanAddMonitor mo = this.elements[i];
			if(!mo.isTerminated()) {
				this.elements[last] = mo;
				last = last + 1;
				mo.Prop_1_event_e87(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
				matchDequeOfferRatherThanAddMonitorProp1 |= mo.Deque_OfferRatherThanAddMonitor_Prop_1_Category_match;
				// The handler runs once per matching monitor, so two matching monitors print the
				// message twice.
				if(mo.Deque_OfferRatherThanAddMonitor_Prop_1_Category_match) {
					mo.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
				}
			}
		}
		for(int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}
	final void event_e86(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Deque o) {
		matchDequeOfferRatherThanAddMonitorProp1 = false;
		int last = 0;
		for(int i = 0; i < this.size; i++) {
			Deque_OfferRatherThanAddMonitor mo = this.elements[i];
			if(!mo.isTerminated()) {
				this.elements[last] = mo;
				last = last + 1;
				mo.Prop_1_event_e86(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
				matchDequeOfferRatherThanAddMonitorProp1 |= mo.Deque_OfferRatherThanAddMonitor_Prop_1_Category_match;
				if(mo.Deque_OfferRatherThanAddMonitor_Prop_1_Category_match) {
					mo.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
				}
			}
		}
		for(int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}


}
