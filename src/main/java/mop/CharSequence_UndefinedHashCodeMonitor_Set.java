/*
 * An array-backed set of CharSequence_UndefinedHashCodeMonitor instances that starts with capacity
 * 4. Each event method passes the event to every live monitor and removes terminated ones in a
 * single order-preserving pass.
 */
package mop;

final class CharSequence_UndefinedHashCodeMonitor_Set extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<mop.CharSequence_UndefinedHashCodeMonitor> {
	CharSequence_UndefinedHashCodeMonitor_Set() {
		this.size = 0;
		this.elements = new CharSequence_UndefinedHashCodeMonitor[4];
	}

	/**
	 * With size 2 and [P, Q(terminated)], P stays at 0 and receives e31, slot 1 is nulled and size
	 * becomes 1.
	 */
	final void event_e31(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		int i = 0, j = 0;
		CharSequence_UndefinedHashCodeMonitor monitor = null;
		while (i < size) {
			monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				monitor.event_e31(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
			}
			i++;
		}
		i = j;
		while (i < size) {
			elements[i] = null;
			++i;
		}
		this.size = j;
	}

	final void event_e32(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		int i = 0, j = 0;
		CharSequence_UndefinedHashCodeMonitor monitor = null;
		while (i < size) {
			monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				monitor.event_e32(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
			}
			i++;
		}
		// Slots from j to the old size hold stale references after compaction, so they are cleared
		// before size is lowered.
		i = j;
		while (i < size) {
			elements[i] = null;
			++i;
		}
		this.size = j;
	}
}
