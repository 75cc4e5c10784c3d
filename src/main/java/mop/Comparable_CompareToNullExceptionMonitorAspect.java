/*
 * Reports how compareTo calls with a null argument end. A normal return goes to e70 with the
 * receiver and the int result. A thrown Exception goes to e71 with the receiver and the exception.
 * Both pointcuts use if() with a static test, so calls with a non-null argument never reach the
 * advice, and the null argument itself is not forwarded.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends the outcome of compareTo calls with a null argument to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class Comparable_CompareToNullExceptionMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Keeps monitor objects, advice and the packages in BaseAspect.notwithin from producing
     * events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * compareTo(null) that returned, binding the receiver and the result.
     */
    @Pointcut(value = "((call(* java.lang.Comparable+.compareTo(..)) && target(o) && args(arg)) && MOP_CommonPointCut() && if())", argNames = "o,arg")
    public static boolean Comparable_CompareToNullException_e70(Object o, Object arg) {
        // The if() test: AspectJ calls this static method with the bound values and lets the join
        // point through only when arg == null, so a.compareTo(b) with a non-null b is skipped.
        return arg == null;
    }

    /**
     * return_ is the int that compareTo gave, such as 0 or 1, and it is sent to the monitor with
     * the receiver.
     */
    @AfterReturning(pointcut = "Comparable_CompareToNullException_e70(o, arg)", returning = "return_", argNames = "o,arg,return_")
    public void afterComparable_CompareToNullException_e70(Object o, Object arg, int return_, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Comparable_CompareToNullException_e70Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o, return_);
    }

    /**
     * compareTo(null) that threw, binding the receiver and the exception.
     */
    @Pointcut(value = "((call(* java.lang.Comparable+.compareTo(..)) && target(o) && args(arg)) && MOP_CommonPointCut() && if())", argNames = "o,arg")
    public static boolean Comparable_CompareToNullException_e71(Object o, Object arg) {
        // Same null test as e70; a call matches both pointcuts, but only one of the two advices
        // runs, since the call either returns or throws.
        return arg == null;
    }

    /**
     * Only throws of Exception subtypes bind e, such as a NullPointerException from compareTo; an
     * Error skips this advice. The exception still propagates after the advice.
     */
    @AfterThrowing(pointcut = "Comparable_CompareToNullException_e71(o, arg)", throwing = "e", argNames = "o,arg,e")
    public void afterComparable_CompareToNullException_e71(Object o, Object arg, Exception e, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Comparable_CompareToNullException_e71Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o, e);
    }

}
