package mop;

final class HttpCookie_NameMonitor_Set
		extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<HttpCookie_NameMonitor> {

	HttpCookie_NameMonitor_Set() {
		this.size = 0;
		this.elements = new HttpCookie_NameMonitor[4];
	}

	final void event_e94(
			final org.aspectj.lang.JoinPoint.StaticPart httpCookieNameStart,
			final org.aspectj.lang.JoinPoint.StaticPart httpCookieNameEnd,
			final java.lang.String name) {
		int alive_parameters_0 = 0;

		// Packs live monitors to the front in order while forwarding the event. The tail slots are
		// then nulled and size shrinks.
		for (int i_1 = 0; i_1 < size; i_1++) {
			HttpCookie_NameMonitor monitor_0 = elements[i_1];
			if (monitor_0.isTerminated()) {

			} else {
				elements[alive_parameters_0] = monitor_0;
				alive_parameters_0++;
				monitor_0.event_e94(httpCookieNameStart, httpCookieNameEnd,
						name);

			}
		}
		for (int i_1 = alive_parameters_0; i_1 < size; i_1++) {
			elements[i_1] = null;
		}
		size = alive_parameters_0;
	}

}
