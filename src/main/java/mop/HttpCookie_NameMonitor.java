/*
 * Monitor for e94 events that logs each one to TraceDatabase under specName#monitorid and reports
 * a match on every call, without reading the name argument. The constructor and clone both take
 * ids from the static nextid counter, and clone also duplicates the trace. getState is always -1,
 * and terminateInternal returns on each branch without action.
 */
package mop;

class HttpCookie_NameMonitor
		extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements
		Cloneable,
		com.runtimeverification.rvmonitor.java.rt.RVMObject,
		com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject {

	/**
	 * The copy gets the next id and its own copy of the trace in TraceDatabase.
	 */
	@Override
	protected Object clone() {
		try {
			HttpCookie_NameMonitor ret = (HttpCookie_NameMonitor) super
					.clone();
			ret.monitorid = nextid.incrementAndGet();
			com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase
					.getInstance().cloneMonitorRaw(
							specName + '#' + this.monitorid,
							specName + '#' + ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			// Wrapped as InternalError because this override declares no checked exception.
			throw new InternalError(e.toString());
		}
	}

	private static java.util.concurrent.atomic.AtomicInteger nextid = new java.util.concurrent.atomic.AtomicInteger(
			0);
	private static String specName = "HttpCookie_NameMonitor";

	/**
	 * "#" followed by the id, e.g. "#6".
	 */
	@Override
	public final String getObservableObjectDescription() {
		StringBuilder stringBuilder = new StringBuilder();
		{
			stringBuilder.append('#');
			stringBuilder.append(monitorid);
		}
		return stringBuilder.toString();
	}

	HttpCookie_NameMonitor() {
		monitorid = nextid.incrementAndGet();
	}

	@Override
	public final int getState() {
		return -1;
	}

	/**
	 * Logs "e94~" with the short location, then matches unconditionally; name may be null.
	 */
	final boolean event_e94(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final String name) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase
				.getInstance().addRaw(
						specName + '#' + this.monitorid,
						"e94"
								+ '~'
								+ com.runtimeverification.rvmonitor.java.rt.util.TraceUtil
										.getShortLocation(thisJoinPointStaticPart,
												thisEnclosingJoinPointStaticPart));
		boolean RVM_match = false;
		this.RVM_lastevent = 0;
		{
			// every event matches
			RVM_match = true;
			return RVM_match;
		}
	}

	final void reset() {
		// Resets to -1, the init value.
		RVM_lastevent = -1;
	}

	@Override
	protected final void terminateInternal(int idnum) {
		switch (RVM_lastevent) {
		case -1:
			// do nothing for the init state
			return;
		case 0:
			return;
		default:
			return;
		}
	}

}
