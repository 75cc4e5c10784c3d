package mop;

final class File_LengthOnDirectoryMonitor_Set
		extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<File_LengthOnDirectoryMonitor> {

	File_LengthOnDirectoryMonitor_Set() {
		this.size = 0;
		this.elements = new File_LengthOnDirectoryMonitor[4];
	}

	final void event_e92(
			final org.aspectj.lang.JoinPoint.StaticPart fileLengthStart,
			final org.aspectj.lang.JoinPoint.StaticPart fileLengthEnd,
			final java.io.File file) {
		int alive_parameters_0 = 0;

		// Packs live monitors to the front in order while forwarding the event. The tail slots are
		// then nulled and size shrinks.
		for (int i_1 = 0; i_1 < size; i_1++) {
			File_LengthOnDirectoryMonitor monitor_0 = elements[i_1];
			if (monitor_0.isTerminated()) {

			} else {
				elements[alive_parameters_0] = monitor_0;
				alive_parameters_0++;
				monitor_0.event_e92(fileLengthStart, fileLengthEnd, file);

			}
		}
		for (int i_1 = alive_parameters_0; i_1 < size; i_1++) {
			elements[i_1] = null;
		}
		size = alive_parameters_0;
	}

}
