/*
 * Keeps the port monitors for one binding and delivers each e83 to the live ones, dropping
 * terminated ones from the array.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class DatagramSocket_PortMonitor_Set extends
		AbstractMonitorSet<DatagramSocket_PortMonitor> {

	// Constructor
	DatagramSocket_PortMonitor_Set() {
		this.size = 0;
		this.elements = new DatagramSocket_PortMonitor[4];
	}

	//Event Method
	final void event_e83(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, int lport) {
		int last = 0;
		for(int i = 0; i < this.size; i++) {
			DatagramSocket_PortMonitor mo = this.elements[i];
			if(!mo.isTerminated()) {
				this.elements[last] = mo;
				last = last + 1;
				mo.event_e83(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, lport);
			}
		}
		// Nulling the slots past the new size drops references to removed monitors so they can be
		// collected.
		for(int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}


}
