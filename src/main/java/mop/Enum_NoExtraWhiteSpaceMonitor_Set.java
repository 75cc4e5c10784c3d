package mop;

final class Enum_NoExtraWhiteSpaceMonitor_Set
		extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Enum_NoExtraWhiteSpaceMonitor> {

	Enum_NoExtraWhiteSpaceMonitor_Set() {
		this.size = 0;
		this.elements = new Enum_NoExtraWhiteSpaceMonitor[4];
	}

	final void event_e91(
			final org.aspectj.lang.JoinPoint.StaticPart enumValueOfStart,
			final org.aspectj.lang.JoinPoint.StaticPart enumValueOfEnd,
			final java.lang.Class enumClass,
			final java.lang.String s) {
		int alive_parameters_0 = 0;

		// Packs live monitors to the front in order while forwarding the event. The tail slots are
		// then nulled and size shrinks to the live count.
		for (int i_1 = 0; i_1 < size; i_1++) {
			Enum_NoExtraWhiteSpaceMonitor monitor_0 = elements[i_1];
			if (monitor_0.isTerminated()) {

			} else {
				elements[alive_parameters_0] = monitor_0;
				alive_parameters_0++;
				monitor_0
						.event_e91(enumValueOfStart, enumValueOfEnd, enumClass,
								s);

			}
		}
		for (int i_1 = alive_parameters_0; i_1 < size; i_1++) {
			elements[i_1] = null;
		}
		size = alive_parameters_0;
	}

}
