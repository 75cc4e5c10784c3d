// Stand-in for the runtime library com.runtimeverification.rvmonitor.java.rt, which no registry
// serves: written from its callers in src/main/java, with the members they use.
package com.runtimeverification.rvmonitor.java.rt;

import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import org.aspectj.lang.JoinPoint;

public final class ViolationRecorder {
	private ViolationRecorder() {
	}

	/**
	 * The source file and line of the join point, e.g. "Example.java:12".
	 */
	public static String getLineOfCode(JoinPoint.StaticPart joinPoint) {
		return TraceUtil.getShortLocation(joinPoint, null);
	}
}
