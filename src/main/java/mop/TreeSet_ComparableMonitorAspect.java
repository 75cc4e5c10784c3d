/*
 * Turns two kinds of TreeSet calls into events of MultiSpec_1RuntimeMonitor: a single-argument add
 * whose argument is not Comparable, and any single-argument addAll. For addAll, the collection is
 * passed on without checking its elements. Each before advice forwards the bound value with the
 * static parts of the call and of its enclosing code.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends TreeSet.add and TreeSet.addAll calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class TreeSet_ComparableMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Implementing RVMObject puts this aspect under its own !within exclusion, so monitoring code
     * raises no events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * add to a TreeSet of an element that is not Comparable, binding the element.
     */
    @Pointcut(value = "((call(* java.util.Collection+.add(..)) && target(java.util.TreeSet) && args(t) && !args(Comparable)) && MOP_CommonPointCut())", argNames = "t")
    void TreeSet_Comparable_e378(Object t) {
    }

    /**
     * Fires before the element is inserted, so the event is seen even if add then throws.
     */
    @Before(value = "TreeSet_Comparable_e378(t)", argNames = "t")
    public void beforeTreeSet_Comparable_e378(Object t, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.TreeSet_Comparable_e378Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
    }

    /**
     * addAll on a TreeSet, binding the argument collection.
     */
    @Pointcut(value = "((call(* java.util.Collection+.addAll(..)) && target(java.util.TreeSet) && args(c)) && MOP_CommonPointCut())", argNames = "c")
    void TreeSet_Comparable_e379(java.util.Collection c) {
    }

    /**
     * Matches every addAll on a TreeSet, whatever the elements are; judging them is left to the
     * monitor.
     */
    @Before(value = "TreeSet_Comparable_e379(c)", argNames = "c")
    public void beforeTreeSet_Comparable_e379(java.util.Collection c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.TreeSet_Comparable_e379Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

}
