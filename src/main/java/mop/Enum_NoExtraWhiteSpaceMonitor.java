/*
 * Monitor for e91 events that logs each one to TraceDatabase under specName#monitorid and matches
 * when the string argument has leading or trailing white space. The static nextid counter gives
 * ids to new monitors and to clones, whose trace clone copies across. getState is always -1, and
 * terminateInternal returns on every branch without action.
 */
package mop;

class Enum_NoExtraWhiteSpaceMonitor extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements
		Cloneable,
		com.runtimeverification.rvmonitor.java.rt.RVMObject,
		com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject {

	/**
	 * Gives the copy a fresh id and duplicates its trace under the new key in TraceDatabase.
	 */
	@Override
	protected Object clone() {
		try {
			Enum_NoExtraWhiteSpaceMonitor ret = (Enum_NoExtraWhiteSpaceMonitor) super
					.clone();
			ret.monitorid = nextid.incrementAndGet();
			com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase
					.getInstance().cloneMonitorRaw(
							specName + '#' + this.monitorid,
							specName + '#' + ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			// Converted to InternalError since this clone declares no checked exception.
			throw new InternalError(e.toString());
		}
	}

	private static java.util.concurrent.atomic.AtomicInteger nextid = new java.util.concurrent.atomic.AtomicInteger(
			0);
	private static String specName = "Enum_NoExtraWhiteSpaceMonitor";

	/**
	 * Produces "#" followed by the id, e.g. "#8".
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

	Enum_NoExtraWhiteSpaceMonitor() {
		monitorid = nextid.incrementAndGet();
	}

	@Override
	public final int getState() {
		return -1;
	}

	/**
	 * enumClass is not read; s must be non-null, or s.length() throws NullPointerException after
	 * the event has already been logged.
	 */
	final boolean event_e91(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final Class enumClass, final String s) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase
				.getInstance().addRaw(
						specName + '#' + this.monitorid,
						"e91"
								+ '~'
								+ com.runtimeverification.rvmonitor.java.rt.util.TraceUtil
										.getShortLocation(thisJoinPointStaticPart,
												thisEnclosingJoinPointStaticPart));
		boolean RVM_match = false;
		this.RVM_lastevent = 0;
		// String.trim drops leading and trailing chars up to ' ', so " RED" gives lengths 4 and 3
		// and matches, while "RED" gives 3 and 3 and does not.
		if (s.length() == s.trim().length()) {
			RVM_match = false;

		} else {
			// leading or trailing white space matches the property
			RVM_match = true;
			return RVM_match;
		}
		return RVM_match;
	}

	final void reset() {
		// -1 is the init value terminateInternal checks first.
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
