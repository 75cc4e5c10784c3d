/*
 * Per-instance monitor that records each e90 event in the shared TraceDatabase under
 * specName#monitorid and reports whether it matches. The Object overload matches only a null
 * argument and sets RVM_lastevent to 0; the Collection overload always matches and sets it to 1.
 * The constructor and clone both take ids from the static nextid counter, so each copy logs under
 * its own key. getState is always -1 and terminateInternal takes no action on any branch.
 */
package mop;

class EnumSet_NonNullMonitor extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements
		Cloneable,
		com.runtimeverification.rvmonitor.java.rt.RVMObject,
		com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject {

	/**
	 * Gives the copy the next id from nextid and has TraceDatabase copy the existing trace, e.g.
	 * from EnumSet_NonNullMonitor#2 to EnumSet_NonNullMonitor#3.
	 */
	@Override
	protected Object clone() {
		try {
			EnumSet_NonNullMonitor ret = (EnumSet_NonNullMonitor) super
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
	private static String specName = "EnumSet_NonNullMonitor";

	/**
	 * Returns '#' plus the id, e.g. "#12", without the spec name.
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

	EnumSet_NonNullMonitor() {
		monitorid = nextid.incrementAndGet();
	}

	@Override
	public final int getState() {
		return -1;
	}

	/**
	 * Logs "e90~" with the short join-point location before checking, so the trace also records
	 * non-matching events.
	 */
	final boolean event_e90(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final Object enumSet) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase
				.getInstance().addRaw(
						specName + '#' + this.monitorid,
						"e90"
								+ '~'
								+ com.runtimeverification.rvmonitor.java.rt.util.TraceUtil
										.getShortLocation(thisJoinPointStaticPart,
												thisEnclosingJoinPointStaticPart));
		boolean RVM_match = false;
		this.RVM_lastevent = 0;
		if (enumSet != null) {
			RVM_match = false;

		} else {
			// a null argument matches the property
			RVM_match = true;
			return RVM_match;
		}
		return RVM_match;
	}

	/**
	 * Selected when the caller's static argument type is Collection; it logs e90 and returns true
	 * without reading the argument.
	 */
	final boolean event_e90(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final java.util.Collection argEnumSet) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase
				.getInstance().addRaw(
						specName + '#' + this.monitorid,
						"e90"
								+ '~'
								+ com.runtimeverification.rvmonitor.java.rt.util.TraceUtil
										.getShortLocation(thisJoinPointStaticPart,
												thisEnclosingJoinPointStaticPart));
		this.RVM_lastevent = 1;
		return true;
	}

	final void reset() {
		// Puts RVM_lastevent back to -1, the init case in terminateInternal.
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
		case 1:
			return;
		default:
			return;
		}
	}

}
