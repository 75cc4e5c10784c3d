/*
 * Reports to MultiSpec_1RuntimeMonitor each LinkedBlockingDeque built with a capacity argument,
 * after construction. It also reports add, addFirst or addLast on any Deque, before the call. Both
 * events bind the deque object, which ties an add to a deque built with a capacity.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends capacity-restricted deque creations and their add calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class Deque_OfferRatherThanAddMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Keeps monitor objects, advice and the packages in BaseAspect.notwithin from producing
     * events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * new LinkedBlockingDeque(capacity): the creation event.
     */
    @Pointcut("((call(java.util.concurrent.LinkedBlockingDeque+.new(int))) && MOP_CommonPointCut())")
    void Deque_OfferRatherThanAdd_e87() {
    }

    /**
     * For a constructor call, after-returning binds the new object as o; only constructors taking
     * a single int match, so the no-argument and Collection constructors send nothing.
     */
    @AfterReturning(pointcut = "Deque_OfferRatherThanAdd_e87()", returning = "o", argNames = "o")
    public void afterDeque_OfferRatherThanAdd_e87(java.util.Deque o, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Deque_OfferRatherThanAdd_e87Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
    }

    /**
     * add, addFirst or addLast on any Deque; only a capacity-restricted one has a monitor.
     */
    @Pointcut(value = "(((call(* java.util.Collection+.add(..)) || call(* java.util.Deque+.addFirst(..)) || call(* java.util.Deque+.addLast(..))) && target(o)) && MOP_CommonPointCut())", argNames = "o")
    void Deque_OfferRatherThanAdd_e86(java.util.Deque o) {
    }

    /**
     * target(o) is typed Deque, so add on a List or a Set never matches; the event precedes the
     * call, so it is sent even when a full deque makes add throw IllegalStateException.
     */
    @Before(value = "Deque_OfferRatherThanAdd_e86(o)", argNames = "o")
    public void beforeDeque_OfferRatherThanAdd_e86(java.util.Deque o, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Deque_OfferRatherThanAdd_e86Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
    }

}
