/*
 * Reports every compareTo call on a Comparable whose argument is null to MultiSpec_1RuntimeMonitor
 * before the call runs, passing the receiver and the call sites.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends compareTo calls with a null argument to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class Comparable_CompareToNullMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Keeps monitor objects, advice and the packages in BaseAspect.notwithin from producing
     * events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * compareTo on any Comparable when the argument is null, binding the receiver as o.
     */
    @Pointcut(value = "((call(* java.lang.Comparable+.compareTo(..)) && target(o) && args(arg)) && MOP_CommonPointCut() && if())", argNames = "o,arg")
    public static boolean Comparable_CompareToNull_e69(Object o, Object arg) {
        // The if() test: AspectJ runs it for each matching call and continues only when arg ==
        // null; args(arg) already limits matches to calls with one argument.
        return arg == null;
    }

    @Before(value = "Comparable_CompareToNull_e69(o, arg)", argNames = "o,arg")
    public void beforeComparable_CompareToNull_e69(Object o, Object arg, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Runs before compareTo, so the event goes out even if the call then throws; arg is not
        // forwarded because it is always null here.
        MultiSpec_1RuntimeMonitor.Comparable_CompareToNull_e69Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
    }

}
