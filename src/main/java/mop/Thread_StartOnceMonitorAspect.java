/*
 * Forwards each start() call on a Thread, or on a subclass, to MultiSpec_1RuntimeMonitor with the
 * thread, before start() runs.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends Thread.start calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class Thread_StartOnceMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Excludes join points in RVMObject types, in advice, and those mop.BaseAspect.notwithin()
     * leaves out.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * start() on any Thread: the creation event.
     */
    @Pointcut(value = "((call(* Thread+.start()) && target(t)) && MOP_CommonPointCut())", argNames = "t")
    void Thread_StartOnce_e371(Thread t) {
    }

    /**
     * Before advice is needed here. Starting a thread a second time throws
     * IllegalThreadStateException, so advice run after a normal return would miss the very call to
     * be caught.
     */
    @Before(value = "Thread_StartOnce_e371(t)", argNames = "t")
    public void beforeThread_StartOnce_e371(Thread t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Thread_StartOnce_e371Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
    }

}
