/*
 * Reports mark and reset calls on BufferedReader objects to MultiSpec_1RuntimeMonitor as two
 * events: e237 for mark and e238 for reset. Both advice methods run before the call, so a reset
 * that throws is still reported. Both pass the reader object itself, the only value the two events
 * share.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends mark and reset on a BufferedReader to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class Reader_UnmarkedResetMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Excludes join points in RVMObject types, in advice, and those mop.BaseAspect.notwithin()
     * leaves out.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * mark(..) on a BufferedReader, LineNumberReader included.
     */
    @Pointcut(value = "((call(* java.io.Reader+.mark(..)) && target(reader) && target(java.io.BufferedReader)) && MOP_CommonPointCut())", argNames = "reader")
    void Reader_UnmarkedReset_e237(java.io.Reader reader) {
    }

    /**
     * target(java.io.BufferedReader) is a runtime test on the receiver. A call made through a
     * plain Reader reference matches when the object is a BufferedReader, and mark on any other
     * reader is skipped.
     */
    @Before(value = "Reader_UnmarkedReset_e237(reader)", argNames = "reader")
    public void beforeReader_UnmarkedReset_e237(java.io.Reader reader, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Reader_UnmarkedReset_e237Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, reader);
    }

    /**
     * reset() on a BufferedReader, LineNumberReader included.
     */
    @Pointcut(value = "((call(* java.io.Reader+.reset()) && target(reader) && target(java.io.BufferedReader)) && MOP_CommonPointCut())", argNames = "reader")
    void Reader_UnmarkedReset_e238(java.io.Reader reader) {
    }

    /**
     * Uses the same receiver test as for mark; only reset() with no arguments is matched.
     */
    @Before(value = "Reader_UnmarkedReset_e238(reader)", argNames = "reader")
    public void beforeReader_UnmarkedReset_e238(java.io.Reader reader, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Reader_UnmarkedReset_e238Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, reader);
    }

}
