package mop;

final class EnumMap_NonNullMonitor_Set extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<EnumMap_NonNullMonitor> {

	EnumMap_NonNullMonitor_Set() {
		this.size = 0;
		this.elements = new EnumMap_NonNullMonitor[4];
	}

	final void event_e89(
			final org.aspectj.lang.JoinPoint.StaticPart enumMapNNStart,
			final org.aspectj.lang.JoinPoint.StaticPart enumMapNNEnd,
			final java.lang.Object enumMap) {
		int alive_parameters_0 = 0;

		// Packs live monitors to the front in order while forwarding the event. A monitor that
		// terminates during its event stays until the next call.
		for (int i_1 = 0; i_1 < size; i_1++) {
			EnumMap_NonNullMonitor monitor_0 = elements[i_1];
			if (monitor_0.isTerminated()) {

			} else {
				elements[alive_parameters_0] = monitor_0;
				alive_parameters_0++;
				monitor_0.event_e89(enumMapNNStart, enumMapNNEnd, enumMap);

			}
		}
		// Nulls freed slots and shrinks size. For example, 5 monitors with 2 terminated leave size
		// 3 and slots 3-4 null.
		for (int i_1 = alive_parameters_0; i_1 < size; i_1++) {
			elements[i_1] = null;
		}
		size = alive_parameters_0;
	}

	final void event_e89(
			final org.aspectj.lang.JoinPoint.StaticPart enumMapNNStart,
			final org.aspectj.lang.JoinPoint.StaticPart enumMapNNEnd,
			final java.util.Map argEnumMap) {
		int alive_parameters_0 = 0;

		for (int i_1 = 0; i_1 < size; i_1++) {
			EnumMap_NonNullMonitor monitor_0 = elements[i_1];
			if (monitor_0.isTerminated()) {

			} else {
				elements[alive_parameters_0] = monitor_0;
				alive_parameters_0++;
				monitor_0.event_e89(enumMapNNStart, enumMapNNEnd, argEnumMap);

			}
		}
		for (int i_1 = alive_parameters_0; i_1 < size; i_1++) {
			elements[i_1] = null;
		}
		size = alive_parameters_0;
	}

}
