/*
 * Keeps a list of ServerSocket_ReuseAddressMonitor objects and delivers each of four events, e263
 * to e266, to the live ones. Each event method walks the list once. It drops monitors already
 * terminated, feeds the event to the rest, calls the match handler of each monitor that ends in a
 * match, and records in a shared flag whether any did. The four methods differ only in which
 * monitor event they call.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.ServerSocket;

import org.aspectj.lang.JoinPoint;

final class ServerSocket_ReuseAddressMonitor_Set extends AbstractMonitorSet<ServerSocket_ReuseAddressMonitor > {
		/**
		 * True after an event when at least one live monitor ended that event in a match. Each
		 * event method clears it first, so it stays false after an event on an empty set.
		 */
		boolean matchServerSocketReuseAddressMonitorProp1;

	/**
	 * Starts empty with room for four monitors; size, not the array length, counts the entries in
	 * use.
	 */
	ServerSocket_ReuseAddressMonitor_Set(){
		this.size = 0;
		this.elements = new ServerSocket_ReuseAddressMonitor[4];
	}

	
	/**
	 * Compacts in place: a live monitor at index i is copied to index last, which never exceeds i,
	 * so order is kept. Example: with size 3 and elements A, B, C where B is terminated, A stays
	 * at 0, C moves to 1, and size becomes 2.
	 */
	final void event_e264(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
		matchServerSocketReuseAddressMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			ServerSocket_ReuseAddressMonitor monitor = elements[i];
			// Termination is checked before the event, so a monitor that terminates during this
			// event stays in the list until the next one.
			if(!monitor.isTerminated()) {
				elements[last] = monitor;
				++last;
				
				monitor.Prop_1_event_e264(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart,c);
				// The flag is read right after this monitor's event, so it reflects this event
				// only.
				matchServerSocketReuseAddressMonitorProp1 |= monitor.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match;
				if( monitor.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match ){
					monitor.Prop_1_handler_match(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart);
				}				
				
			}
		}
		// Nulls the slots past the new end so dropped monitors are no longer reachable from the
		// array.
		for(int i = last; i < this.size; ++i){
			this.elements[i] = null;
		}
		this.size = last;
	}
	
	/**
	 * Same walk and compaction as event_e264, but delivering e265.
	 */
	final void event_e265(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
		matchServerSocketReuseAddressMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			ServerSocket_ReuseAddressMonitor monitor = elements[i];
			if(!monitor.isTerminated()) {
				elements[last] = monitor;
				++last;
				
				monitor.Prop_1_event_e265(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart,c);
				matchServerSocketReuseAddressMonitorProp1 |= monitor.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match;
				if( monitor.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match ){
					monitor.Prop_1_handler_match(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart);
				}				
				
			}
		}
		for(int i = last; i < this.size; ++i){
			this.elements[i] = null;
		}
		this.size = last;
	}
	
	/**
	 * Same walk and compaction as event_e264, but delivering e263.
	 */
	final void event_e263(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
		matchServerSocketReuseAddressMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			ServerSocket_ReuseAddressMonitor monitor = elements[i];
			if(!monitor.isTerminated()) {
				elements[last] = monitor;
				++last;
				
				monitor.Prop_1_event_e263(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart,c);
				matchServerSocketReuseAddressMonitorProp1 |= monitor.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match;
				if( monitor.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match ){
					monitor.Prop_1_handler_match(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart);
				}				
				
			}
		}
		for(int i = last; i < this.size; ++i){
			this.elements[i] = null;
		}
		this.size = last;
	}
	
	/**
	 * Same walk and compaction as event_e264, but delivering e266.
	 */
	final void event_e266(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
		matchServerSocketReuseAddressMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			ServerSocket_ReuseAddressMonitor monitor = elements[i];
			if(!monitor.isTerminated()) {
				elements[last] = monitor;
				++last;
				
				monitor.Prop_1_event_e266(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart,c);
				matchServerSocketReuseAddressMonitorProp1 |= monitor.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match;
				if( monitor.ServerSocket_ReuseAddressMonitor_Prop_1_Category_match ){
					monitor.Prop_1_handler_match(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart);
				}				
				
			}
		}
		for(int i = last; i < this.size; ++i){
			this.elements[i] = null;
		}
		this.size = last;
	}
	
}
