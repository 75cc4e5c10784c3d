/*
 * Holds the timeout monitors for one binding. Each e84 reaches every monitor not yet terminated,
 * and the array is compacted as it goes.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class DatagramSocket_SoTimeoutMonitor_Set extends
		AbstractMonitorSet<DatagramSocket_SoTimeoutMonitor> {

	// Constructor
	DatagramSocket_SoTimeoutMonitor_Set() {
		this.size = 0;
		this.elements = new DatagramSocket_SoTimeoutMonitor[4];
	}

	//Event Method
	final void event_e84(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, int timeout) {
		// last is both the write index and the count of monitors kept, and it becomes the new
		// size.
		int last = 0;
		for(int i = 0; i < this.size; i++) {
			DatagramSocket_SoTimeoutMonitor mo = this.elements[i];
			if(!mo.isTerminated()) {
				this.elements[last] = mo;
				last = last + 1;
				mo.event_e84(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, timeout);
			}
		}
		for(int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}


}
