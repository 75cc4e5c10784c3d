/*
 * Keeps ServerSocket_PortMonitor instances, starting with room for four, and on each e262 drops
 * terminated monitors, shifts the rest down in order, forwards the event with its int argument,
 * then nulls the freed slots and shrinks size.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class ServerSocket_PortMonitor_Set extends AbstractMonitorSet<ServerSocket_PortMonitor > {
		

	ServerSocket_PortMonitor_Set(){
		this.size = 0;
		this.elements = new ServerSocket_PortMonitor[4];
	}

	
	final void event_e262(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, int p) {
		
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			ServerSocket_PortMonitor monitor = elements[i];
			if(!monitor.isTerminated()) {
				elements[last] = monitor;
				++last;
				
				monitor.event_e262(thisJoinPointStaticPart,thisEnclosingJoinPointStaticPart,p);
				
			}
		}
		for(int i = last; i < this.size; ++i){
			this.elements[i] = null;
		}
		this.size = last;
	}
	
}
