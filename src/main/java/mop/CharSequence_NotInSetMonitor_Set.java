/*
 * An array-backed set of CharSequence_NotInSetMonitor instances that starts with capacity 4. Each
 * event method delivers the event to the live monitors and compacts terminated ones out of the
 * array in the same pass.
 */
package mop;

final class CharSequence_NotInSetMonitor_Set extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<mop.CharSequence_NotInSetMonitor> {
	CharSequence_NotInSetMonitor_Set() {
		this.size = 0;
		this.elements = new CharSequence_NotInSetMonitor[4];
	}

	/**
	 * Survivors are copied down to index j in their original order. For example, [X(terminated),
	 * Y] becomes [Y, null] with size 1, and only Y receives the event.
	 */
	final void event_e29(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		int i = 0, j = 0;
		CharSequence_NotInSetMonitor monitor = null;
		while (i < size) {
			monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				monitor.event_e29(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
			}
			i++;
		}
		// Nulling the tail after compaction lets the dropped monitors be collected.
		i = j;
		while (i < size) {
			elements[i] = null;
			++i;
		}
		this.size = j;
	}

	final void event_e30(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.util.Collection c) {
		int i = 0, j = 0;
		CharSequence_NotInSetMonitor monitor = null;
		while (i < size) {
			monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				monitor.event_e30(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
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
}
