// Stand-in for the runtime library com.runtimeverification.rvmonitor.java.rt, which no registry
// serves: written from its callers in src/main/java, with the members they use.
package com.runtimeverification.rvmonitor.java.rt.util;

import org.aspectj.lang.JoinPoint;

public final class TraceUtil {
	private TraceUtil() {
	}

	/**
	 * The source file and line of the join point, e.g. "Example.java:12".
	 */
	public static String getShortLocation(JoinPoint.StaticPart joinPoint, JoinPoint.StaticPart enclosing) {
		return joinPoint.getSourceLocation().getFileName() + ":" + joinPoint.getSourceLocation().getLine();
	}
}
