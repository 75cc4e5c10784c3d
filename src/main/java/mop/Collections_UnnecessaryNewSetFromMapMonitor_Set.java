/*
 * Holds Collections_UnnecessaryNewSetFromMapMonitor instances and forwards e68 to each live one.
 * It compacts out terminated monitors the same way the other monitor sets do, but with no match
 * flag or handler.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Collections_UnnecessaryNewSetFromMapMonitor_Set
		extends AbstractMonitorSet<Collections_UnnecessaryNewSetFromMapMonitor> {

	Collections_UnnecessaryNewSetFromMapMonitor_Set() {
		this.size = 0;
		this.elements = new Collections_UnnecessaryNewSetFromMapMonitor[4];
	}

	/**
	 * Survivors keep their order at the front; slots from last to the old size are nulled, and
	 * size becomes last.
	 */
	final void event_e68(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_UnnecessaryNewSetFromMapMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				monitor.event_e68(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
}
