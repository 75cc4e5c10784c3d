/*
 * Holds the HttpCookie_DomainMonitor instances for one binding, sends each e93 event to the live
 * ones and drops terminated ones in place.
 */
package mop;

final class HttpCookie_DomainMonitor_Set
		extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<HttpCookie_DomainMonitor> {

	HttpCookie_DomainMonitor_Set() {
		this.size = 0;
		// No entries, room for four.
		this.elements = new HttpCookie_DomainMonitor[4];
	}

	/**
	 * In-place compaction in order; e.g. [A(terminated), B] becomes [B, null] with size 1, and B
	 * gets the event.
	 */
	final void event_e93(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final java.lang.String domain) {
		int last = 0;

		for (int i = 0; i < size; i++) {
			HttpCookie_DomainMonitor monitor = elements[i];
			if (monitor.isTerminated()) {

			} else {
				elements[last] = monitor;
				last++;
				monitor.event_e93(thisJoinPointStaticPart,
						thisEnclosingJoinPointStaticPart, domain);

			}
		}
		for (int i = last; i < size; i++) {
			// Nulls slots past last so removed monitors can be collected.
			elements[i] = null;
		}
		size = last;
	}

}
