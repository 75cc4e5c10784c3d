/*
 * Holds the traffic-class monitors for one binding and forwards each e85, with its socket and
 * value, to the live ones, removing terminated ones in the same pass.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.DatagramSocket;

import org.aspectj.lang.JoinPoint;

final class DatagramSocket_TrafficClassMonitor_Set extends
		AbstractMonitorSet<DatagramSocket_TrafficClassMonitor> {

	// Constructor
	DatagramSocket_TrafficClassMonitor_Set() {
		this.size = 0;
		this.elements = new DatagramSocket_TrafficClassMonitor[4];
	}

	//Event Method
	final void event_e85(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, DatagramSocket s, int tc) {
		int last = 0;
		for(int i = 0; i < this.size; i++) {
			DatagramSocket_TrafficClassMonitor mo = this.elements[i];
			// Order is kept: a monitor is copied to position last and never moves ahead of an
			// earlier survivor.
			if(!mo.isTerminated()) {
				this.elements[last] = mo;
				last = last + 1;
				mo.event_e85(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, tc);
			}
		}
		for(int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}


}
