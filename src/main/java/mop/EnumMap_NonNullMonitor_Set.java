package mop;

final class EnumMap_NonNullMonitor_Set extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<EnumMap_NonNullMonitor> {

	EnumMap_NonNullMonitor_Set() {
		this.size = 0;
		// Starts with room for four monitors and no live entries.
		this.elements = new EnumMap_NonNullMonitor[4];
	}

	/**
	 * Two-pointer compaction: live monitors slide down to index last and get the event; e.g.
	 * [A(terminated), B, C] becomes [B, C, null] with size 2.
	 */
	final void event_e89(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final java.lang.Object enumMap) {
		int last = 0;

		for (int i = 0; i < size; i++) {
			EnumMap_NonNullMonitor monitor = elements[i];
			if (monitor.isTerminated()) {

			} else {
				elements[last] = monitor;
				last++;
				// The static type Object selects the monitor's Object overload, so the null check
				// runs.
				monitor.event_e89(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, enumMap);

			}
		}
		for (int i = last; i < size; i++) {
			// Clears the vacated tail slots so dropped monitors are not kept reachable.
			elements[i] = null;
		}
		size = last;
	}

	final void event_e89(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final java.util.Map argEnumMap) {
		int last = 0;

		for (int i = 0; i < size; i++) {
			EnumMap_NonNullMonitor monitor = elements[i];
			if (monitor.isTerminated()) {

			} else {
				elements[last] = monitor;
				last++;
				// The static type Map selects the monitor's Map overload, which always matches.
				monitor.event_e89(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, argEnumMap);

			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

}
