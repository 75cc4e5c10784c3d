/*
 * Turns three kinds of TreeMap put calls into events of MultiSpec_1RuntimeMonitor: a put on a map
 * that is empty when called, a put whose first argument is not Comparable, and a put that ends in
 * ClassCastException. Each named pointcut selects its join points and binds one value. Its advice
 * passes that value, with the static parts of the call and of its enclosing code, to the matching
 * static event method.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends TreeMap.put calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class TreeMap_ComparableMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Implementing RVMObject puts this aspect under its own !within exclusion, so calls made by
     * monitoring code or by any advice raise no events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * put into an empty TreeMap, binding the map.
     */
    @Pointcut(value = "((call(* java.util.Map+.put(..)) && target(m)) && MOP_CommonPointCut() && if())", argNames = "m")
    public static boolean TreeMap_Comparable_e375(java.util.TreeMap m) {
        // The if() test runs at the join point before put does, so an empty map here means this
        // put adds the first entry.
        return m.isEmpty();
    }

    /**
     * Binding m as a TreeMap narrows call(Map+.put) to calls whose runtime target is a TreeMap.
     */
    @Before(value = "TreeMap_Comparable_e375(m)", argNames = "m")
    public void beforeTreeMap_Comparable_e375(java.util.TreeMap m, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.TreeMap_Comparable_e375Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, m);
    }

    /**
     * put into a TreeMap of a key that is not Comparable, binding the key.
     */
    @Pointcut(value = "((call(* java.util.Map+.put(..)) && target(java.util.TreeMap) && args(c, ..) && !args(Comparable, ..)) && MOP_CommonPointCut())", argNames = "c")
    void TreeMap_Comparable_e376(Object c) {
    }

    @Before(value = "TreeMap_Comparable_e376(c)", argNames = "c")
    public void beforeTreeMap_Comparable_e376(Object c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.TreeMap_Comparable_e376Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * put that threw ClassCastException, binding the map.
     */
    @Pointcut(value = "((call(* java.util.Map+.put(..)) && target(m)) && MOP_CommonPointCut())", argNames = "m")
    void TreeMap_Comparable_e377(java.util.TreeMap m) {
    }

    /**
     * Runs only when put throws a ClassCastException, and the exception still reaches the caller
     * after the event.
     */
    @AfterThrowing(pointcut = "TreeMap_Comparable_e377(m)", throwing = "e", argNames = "m,e")
    public void afterTreeMap_Comparable_e377(java.util.TreeMap m, ClassCastException e, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.TreeMap_Comparable_e377Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, m);
    }

}
