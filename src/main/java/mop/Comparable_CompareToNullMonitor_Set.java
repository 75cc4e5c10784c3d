/*
 * Holds Comparable_CompareToNullMonitor instances and forwards e69 to each live one. It drops
 * terminated monitors by compacting survivors forward and nulling the tail.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Comparable_CompareToNullMonitor_Set
		extends AbstractMonitorSet<Comparable_CompareToNullMonitor> {

	Comparable_CompareToNullMonitor_Set() {
		this.size = 0;
		this.elements = new Comparable_CompareToNullMonitor[4];
	}

	/**
	 * Walks only indices below size, so an empty set makes no calls and keeps size at 0.
	 */
	final void event_e69(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o) {
		int last = 0;
		for (int i = 0; i < size; i++) {
			Comparable_CompareToNullMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				monitor.event_e69(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
}
