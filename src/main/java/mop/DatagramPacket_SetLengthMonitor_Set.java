/*
 * Holds the monitors that share one binding and passes each e82 event to those still live,
 * compacting the array in the same pass.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.DatagramPacket;

import org.aspectj.lang.JoinPoint;

final class DatagramPacket_SetLengthMonitor_Set extends
		AbstractMonitorSet<DatagramPacket_SetLengthMonitor> {

	// Constructor
	DatagramPacket_SetLengthMonitor_Set() {
		this.size = 0;
		this.elements = new DatagramPacket_SetLengthMonitor[4];
	}

	//Event Method
	final void event_e82(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, DatagramPacket d, int length) {
		int last = 0;
		// Live monitors slide down to index last before they get the event. For example, size 3
		// with the middle monitor terminated leaves two entries and size 2.
		for(int i = 0; i < this.size; i++) {
			DatagramPacket_SetLengthMonitor mo = this.elements[i];
			if(!mo.isTerminated()) {
				this.elements[last] = mo;
				last = last + 1;
				mo.event_e82(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, d, length);
			}
		}
		for(int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}


}
