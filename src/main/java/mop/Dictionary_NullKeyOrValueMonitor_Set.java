/*
 * Holds the null-check monitors for one binding and forwards each e88, with its dictionary, key
 * and value, to the live ones while compacting the array.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Dictionary;

import org.aspectj.lang.JoinPoint;

final class Dictionary_NullKeyOrValueMonitor_Set extends
		AbstractMonitorSet<Dictionary_NullKeyOrValueMonitor> {

	// Constructor
	Dictionary_NullKeyOrValueMonitor_Set() {
		this.size = 0;
		this.elements = new Dictionary_NullKeyOrValueMonitor[4];
	}

	//Event Method
	final void event_e88(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Dictionary d, java.lang.Object key, java.lang.Object value) {
		int last = 0;
		for(int i = 0; i < this.size; i++) {
			Dictionary_NullKeyOrValueMonitor mo = this.elements[i];
			if(!mo.isTerminated()) {
				this.elements[last] = mo;
				last = last + 1;
				// The monitor's boolean result is discarded; only its trace entry and last-event
				// mark remain.
				mo.event_e88(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, d, key, value);
			}
		}
		for(int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
	}


}
