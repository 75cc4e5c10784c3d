/*
 * Holds Comparable_CompareToNullExceptionMonitor instances and fans out e71 and e70 to each one
 * that is not terminated. Both methods compact survivors to the front of elements and then null
 * out the leftover tail.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Comparable_CompareToNullExceptionMonitor_Set
		extends AbstractMonitorSet<Comparable_CompareToNullExceptionMonitor> {

	Comparable_CompareToNullExceptionMonitor_Set() {
		this.size = 0;
		this.elements = new Comparable_CompareToNullExceptionMonitor[4];
	}

	/**
	 * Passes o and e to every live monitor. For example, with two live monitors and one terminated
	 * one, two calls are made and size drops to 2.
	 */
	final void event_e71(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o, Exception e) {
		int last = 0;
		for (int i = 0; i < size; i++) {
			Comparable_CompareToNullExceptionMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				monitor.event_e71(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o, e);
			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

	/**
	 * Same walk as event_e71, forwarding o and the int return_ value.
	 */
	final void event_e70(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o, int return_) {
		int last = 0;
		for (int i = 0; i < size; i++) {
			Comparable_CompareToNullExceptionMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				monitor.event_e70(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o, return_);
			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
}
