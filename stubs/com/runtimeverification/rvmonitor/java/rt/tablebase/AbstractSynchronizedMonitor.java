// Stand-in for the runtime library com.runtimeverification.rvmonitor.java.rt, which no registry
// serves: written from its callers in src/main/java, with the members they use.
package com.runtimeverification.rvmonitor.java.rt.tablebase;

/**
 * Base of every monitor: its id, the index of its last event (-1 before any), and whether it has
 * terminated.
 */
public abstract class AbstractSynchronizedMonitor {
	public int monitorid;
	public int RVM_lastevent = -1;
	public boolean RVM_terminated = false;

	public final boolean isTerminated() {
		return RVM_terminated;
	}

	public abstract int getState();

	protected abstract void terminateInternal(int idnum);

	/**
	 * Called when the object of parameter idnum has been collected.
	 */
	public final synchronized void terminate(int idnum) {
		terminateInternal(idnum);
	}
}
