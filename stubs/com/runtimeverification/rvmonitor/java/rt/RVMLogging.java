// Stand-in for the runtime library com.runtimeverification.rvmonitor.java.rt, which no registry
// serves: written from its callers in src/main/java, with the members they use.
package com.runtimeverification.rvmonitor.java.rt;

/**
 * Prints the monitors' reports on standard error, looked up at each call, with their level.
 */
public final class RVMLogging {
	public enum Level {
		WARNING, CRITICAL
	}

	public static final RVMLogging out = new RVMLogging();

	private RVMLogging() {
	}

	public void println(Level level, String message) {
		System.err.println(level + ": " + message);
	}
}
