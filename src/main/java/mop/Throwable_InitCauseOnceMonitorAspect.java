/*
 * Splits Throwable constructions into those given a cause and those not, and reports each new
 * object to MultiSpec_1RuntimeMonitor after construction. It also reports initCause calls before
 * they run. The two construction pointcuts are complements within Throwable+ constructor calls, so
 * each matched construction raises exactly one of e372 and e373. Later initCause events carry the
 * same object.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends Throwable constructions and initCause calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class Throwable_InitCauseOnceMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Excludes join points in RVMObject types, in advice, and those mop.BaseAspect.notwithin()
     * leaves out.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * A Throwable made without a cause: a creation event.
     */
    @Pointcut("((call(Throwable+.new(..)) && !(call(Throwable+.new(.., Throwable+)) || call(Throwable+.new(String, Throwable, boolean, boolean)))) && MOP_CommonPointCut())")
    void Throwable_InitCauseOnce_e373() {
    }

    /**
     * new(.., Throwable+) covers constructors whose last parameter is a Throwable, such as
     * (Throwable) and (String, Throwable). The four-argument form has its cause second and is
     * excluded by name. A subclass constructor taking (Throwable, int) lands here, counted as
     * having no cause.
     */
    @AfterReturning(pointcut = "Throwable_InitCauseOnce_e373()", returning = "t", argNames = "t")
    public void afterThrowable_InitCauseOnce_e373(Throwable t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Throwable_InitCauseOnce_e373Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
    }

    /**
     * A Throwable made with a cause: a creation event.
     */
    @Pointcut("((call(Throwable+.new(.., Throwable+)) || call(Throwable+.new(String, Throwable, boolean, boolean))) && MOP_CommonPointCut())")
    void Throwable_InitCauseOnce_e372() {
    }

    /**
     * After-returning advice binds the new object and fires only when the constructor completes
     * normally.
     */
    @AfterReturning(pointcut = "Throwable_InitCauseOnce_e372()", returning = "t", argNames = "t")
    public void afterThrowable_InitCauseOnce_e372(Throwable t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Throwable_InitCauseOnce_e372Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
    }

    /**
     * initCause(..) on a Throwable.
     */
    @Pointcut(value = "((call(* Throwable+.initCause(..)) && target(t)) && MOP_CommonPointCut())", argNames = "t")
    void Throwable_InitCauseOnce_e374(Throwable t) {
    }

    /**
     * Runs before the call, so a second initCause, which throws IllegalStateException, is still
     * reported.
     */
    @Before(value = "Throwable_InitCauseOnce_e374(t)", argNames = "t")
    public void beforeThrowable_InitCauseOnce_e374(Throwable t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Throwable_InitCauseOnce_e374Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
    }

}
