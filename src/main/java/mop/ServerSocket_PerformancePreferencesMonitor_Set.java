/*
 * Holds a compactable list of ServerSocket_PerformancePreferencesMonitor instances and passes each
 * of the four events to them. Every event method makes one pass that drops terminated monitors,
 * shifts the survivors down in their original order, forwards the event, and calls the handler of
 * each monitor whose match flag is then set. The same pass ORs those flags into
 * matchServerSocketPerformancePreferencesMonitorProp1, so after a call it tells whether any
 * monitor matched on that event, and it is false when the set is empty.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.ServerSocket;

import org.aspectj.lang.JoinPoint;

final class ServerSocket_PerformancePreferencesMonitor_Set extends AbstractMonitorSet<ServerSocket_PerformancePreferencesMonitor > {
		boolean matchServerSocketPerformancePreferencesMonitorProp1;

	ServerSocket_PerformancePreferencesMonitor_Set(){
		this.size = 0;
		// Starts with room for four monitors and none in use; size and elements are the fields
		// that AbstractMonitorSet provides.
		this.elements = new ServerSocket_PerformancePreferencesMonitor[4];
	}

	
	final void event_e259(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
		// Cleared first so the flag reflects only this event, not an earlier one.
		matchServerSocketPerformancePreferencesMonitorProp1 = false;
		// last counts the survivors and is the next free slot; since last never exceeds i, writing
		// elements[last] never overwrites a monitor not yet visited. Example: for A, B, C with B
		// terminated, A stays at 0, C moves to 1 and last ends at 2.
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			ServerSocket_PerformancePreferencesMonitor monitor = elements[i];
			// The check comes before the event, so a monitor terminated earlier receives no
			// further events.
			if(!monitor.isTerminated()) {
				elements[last] = monitor;
				++last;
				
				monitor.Prop_1_event_e259(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart,c);
				// The flag must be read right after this monitor's event, because its next event
				// recomputes it.
				matchServerSocketPerformancePreferencesMonitorProp1 |= monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match;
				if( monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match ){
					monitor.Prop_1_handler_match(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart);
				}				
				
			}
		}
		// Nulling the slots from last up to the old size drops the array's references to removed
		// monitors; in the example slot 2 is cleared and size becomes 2.
		for(int i = last; i < this.size; ++i){
			this.elements[i] = null;
		}
		this.size = last;
	}
	
	final void event_e260(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
		// Same single pass as event_e259, forwarding e260.
		matchServerSocketPerformancePreferencesMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			ServerSocket_PerformancePreferencesMonitor monitor = elements[i];
			if(!monitor.isTerminated()) {
				elements[last] = monitor;
				++last;
				
				monitor.Prop_1_event_e260(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart,c);
				matchServerSocketPerformancePreferencesMonitorProp1 |= monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match;
				if( monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match ){
					monitor.Prop_1_handler_match(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart);
				}				
				
			}
		}
		for(int i = last; i < this.size; ++i){
			this.elements[i] = null;
		}
		this.size = last;
	}
	
	final void event_e258(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
		// Same pass, forwarding e258, which can only advance a monitor that is in state 2 or 3.
		matchServerSocketPerformancePreferencesMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			ServerSocket_PerformancePreferencesMonitor monitor = elements[i];
			if(!monitor.isTerminated()) {
				elements[last] = monitor;
				++last;
				
				monitor.Prop_1_event_e258(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart,c);
				matchServerSocketPerformancePreferencesMonitorProp1 |= monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match;
				if( monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match ){
					monitor.Prop_1_handler_match(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart);
				}				
				
			}
		}
		for(int i = last; i < this.size; ++i){
			this.elements[i] = null;
		}
		this.size = last;
	}
	
	final void event_e261(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServerSocket c) {
		// Same pass, forwarding e261, the only event that can bring a monitor into the matching
		// state 4.
		matchServerSocketPerformancePreferencesMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			ServerSocket_PerformancePreferencesMonitor monitor = elements[i];
			if(!monitor.isTerminated()) {
				elements[last] = monitor;
				++last;
				
				monitor.Prop_1_event_e261(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart,c);
				matchServerSocketPerformancePreferencesMonitorProp1 |= monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match;
				if( monitor.ServerSocket_PerformancePreferencesMonitor_Prop_1_Category_match ){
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
