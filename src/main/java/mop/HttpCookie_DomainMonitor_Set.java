package mop;

final class HttpCookie_DomainMonitor_Set
		extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<HttpCookie_DomainMonitor> {

	HttpCookie_DomainMonitor_Set() {
		this.size = 0;
		this.elements = new HttpCookie_DomainMonitor[4];
	}

	final void event_e93(
			final org.aspectj.lang.JoinPoint.StaticPart httpCookieDomainStart,
			final org.aspectj.lang.JoinPoint.StaticPart httpCookieDomainEnd,
			final java.lang.String domain) {
		int alive_parameters_0 = 0;

		// Packs live monitors to the front in order while forwarding the event. The tail slots are
		// then nulled and size shrinks.
		for (int i_1 = 0; i_1 < size; i_1++) {
			HttpCookie_DomainMonitor monitor_0 = elements[i_1];
			if (monitor_0.isTerminated()) {

			} else {
				elements[alive_parameters_0] = monitor_0;
				alive_parameters_0++;
				monitor_0.event_e93(httpCookieDomainStart,
						httpCookieDomainEnd, domain);

			}
		}
		for (int i_1 = alive_parameters_0; i_1 < size; i_1++) {
			elements[i_1] = null;
		}
		size = alive_parameters_0;
	}

}
