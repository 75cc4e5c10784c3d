/*
 * Holds the Enum_NoExtraWhiteSpaceMonitor instances for one binding, sends each e91 event to the
 * live ones and drops terminated ones in the same pass.
 */
package mop;

final class Enum_NoExtraWhiteSpaceMonitor_Set
		extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Enum_NoExtraWhiteSpaceMonitor> {

	Enum_NoExtraWhiteSpaceMonitor_Set() {
		this.size = 0;
		// Empty, with capacity four.
		this.elements = new Enum_NoExtraWhiteSpaceMonitor[4];
	}

	/**
	 * Keeps survivors in order at the front; e.g. [A, B(terminated)] ends as [A, null] with size
	 * 1.
	 */
	final void event_e91(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final java.lang.Class enumClass,
			final java.lang.String s) {
		int last = 0;

		for (int i = 0; i < size; i++) {
			Enum_NoExtraWhiteSpaceMonitor monitor = elements[i];
			if (monitor.isTerminated()) {

			} else {
				elements[last] = monitor;
				last++;
				monitor
						.event_e91(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, enumClass,
								s);

			}
		}
		for (int i = last; i < size; i++) {
			// Clears the tail so removed monitors are no longer referenced.
			elements[i] = null;
		}
		size = last;
	}

}
