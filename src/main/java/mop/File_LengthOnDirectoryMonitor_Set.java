/*
 * Holds the File_LengthOnDirectoryMonitor instances for one binding, forwards each e92 event to
 * the live ones and compacts out terminated ones.
 */
package mop;

final class File_LengthOnDirectoryMonitor_Set
		extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<File_LengthOnDirectoryMonitor> {

	File_LengthOnDirectoryMonitor_Set() {
		this.size = 0;
		// Empty, initial capacity four.
		this.elements = new File_LengthOnDirectoryMonitor[4];
	}

	/**
	 * Survivors move down to index last before handling the event; e.g. three monitors with the
	 * first terminated end as two.
	 */
	final void event_e92(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final java.io.File file) {
		int last = 0;

		for (int i = 0; i < size; i++) {
			File_LengthOnDirectoryMonitor monitor = elements[i];
			if (monitor.isTerminated()) {

			} else {
				elements[last] = monitor;
				last++;
				monitor.event_e92(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, file);

			}
		}
		for (int i = last; i < size; i++) {
			// Clears vacated slots so dropped monitors are not retained.
			elements[i] = null;
		}
		size = last;
	}

}
