/*
 * Monitor for e92 events that logs each one to TraceDatabase under specName#monitorid and matches
 * when the given File is a directory. The constructor and clone take ids from the static nextid
 * counter, and clone also copies the trace to the new key. getState is fixed at -1, and
 * terminateInternal acts on no branch.
 */
package mop;

class File_LengthOnDirectoryMonitor
		extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements
		Cloneable,
		com.runtimeverification.rvmonitor.java.rt.RVMObject,
		com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject {

	/**
	 * The copy gets the next id, and TraceDatabase duplicates the old trace under it.
	 */
	@Override
	protected Object clone() {
		try {
			File_LengthOnDirectoryMonitor ret = (File_LengthOnDirectoryMonitor) super
					.clone();
			ret.monitorid = nextid.incrementAndGet();
			com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase
					.getInstance().cloneMonitorRaw(
							specName + '#' + this.monitorid,
							specName + '#' + ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			// Rethrown unchecked because this override declares no checked exception.
			throw new InternalError(e.toString());
		}
	}

	private static java.util.concurrent.atomic.AtomicInteger nextid = new java.util.concurrent.atomic.AtomicInteger(
			0);
	private static String specName = "File_LengthOnDirectoryMonitor";

	/**
	 * "#" plus the id, e.g. "#1" for the first monitor made.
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

	File_LengthOnDirectoryMonitor() {
		monitorid = nextid.incrementAndGet();
	}

	@Override
	public final int getState() {
		return -1;
	}

	/**
	 * file must be non-null, since isDirectory is called on it after the event is logged.
	 */
	final boolean event_e92(
			final org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			final org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			final java.io.File file) {
		com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase
				.getInstance().addRaw(
						specName + '#' + this.monitorid,
						"e92"
								+ '~'
								+ com.runtimeverification.rvmonitor.java.rt.util.TraceUtil
										.getShortLocation(thisJoinPointStaticPart,
												thisEnclosingJoinPointStaticPart));
		boolean RVM_match = false;
		this.RVM_lastevent = 0;
		// File.isDirectory is false for a path that does not exist, so such a file does not match.
		if (file.isDirectory()) {
			// length() on a directory matches the property
			RVM_match = true;
			return RVM_match;

		} else {
			RVM_match = false;
		}
		return RVM_match;
	}

	final void reset() {
		// Returns RVM_lastevent to -1, the init case below.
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
