/*
 * Holds the HttpCookie_NameMonitor instances for one binding, forwards each e94 event to the live
 * ones and compacts out terminated ones.
 */
package mop;

final class HttpCookie_NameMonitor_Set
		extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<HttpCookie_NameMonitor> {

	HttpCookie_NameMonitor_Set() {
		this.size = 0;
		// Starts empty with capacity four.
		this.elements = new HttpCookie_NameMonitor[4];
	}

	/**
	 * Survivors keep their order at the front; e.g. size 2 with both live stays size 2.
	 */
	final void event_e94(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final java.lang.String name) {
		int last = 0;

		for (int i = 0; i < size; i++) {
			HttpCookie_NameMonitor monitor = elements[i];
			if (monitor.isTerminated()) {

			} else {
				elements[last] = monitor;
				last++;
				monitor.event_e94(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart,
						name);

			}
		}
		for (int i = last; i < size; i++) {
			// Clears the tail slots past the new size.
			elements[i] = null;
		}
		size = last;
	}

}
