/*
 * Holds the EnumSet_NonNullMonitor instances for one binding and passes each e90 event to every
 * monitor not yet terminated. Terminated monitors are removed during the same pass, so the array
 * stays dense and ordered.
 */
package mop;

final class EnumSet_NonNullMonitor_Set extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<EnumSet_NonNullMonitor> {

	EnumSet_NonNullMonitor_Set() {
		this.size = 0;
		// Initial capacity four, empty.
		this.elements = new EnumSet_NonNullMonitor[4];
	}

	/**
	 * Compacts while dispatching: each live monitor moves to slot last before handling the event;
	 * e.g. size 4 with only index 1 terminated ends as size 3.
	 */
	final void event_e90(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final java.lang.Object enumSet) {
		int last = 0;

		for (int i = 0; i < size; i++) {
			EnumSet_NonNullMonitor monitor = elements[i];
			if (monitor.isTerminated()) {

			} else {
				elements[last] = monitor;
				last++;
				// Static type Object routes to the monitor's null-checking overload.
				monitor.event_e90(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, enumSet);

			}
		}
		for (int i = last; i < size; i++) {
			// Nulls the slots past the new size so dropped monitors can be collected.
			elements[i] = null;
		}
		size = last;
	}

	final void event_e90(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final java.util.Collection argEnumSet) {
		int last = 0;

		for (int i = 0; i < size; i++) {
			EnumSet_NonNullMonitor monitor = elements[i];
			if (monitor.isTerminated()) {

			} else {
				elements[last] = monitor;
				last++;
				// Static type Collection routes to the overload that always matches.
				monitor.event_e90(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, argEnumSet);

			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

}
