/*
 * Reports each Collections.newSetFromMap call whose argument is a HashMap or a TreeMap to
 * MultiSpec_1RuntimeMonitor. The report goes out before the call and carries only the call site
 * and its enclosing site.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends Collections.newSetFromMap calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class Collections_UnnecessaryNewSetFromMapMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Excludes monitor objects, advice and the packages in BaseAspect.notwithin from matching.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * newSetFromMap of a HashMap or a TreeMap, maps that have a Set twin. Nothing is bound.
     */
    @Pointcut("((call(* java.util.Collections.newSetFromMap(..)) && (args(java.util.HashMap) || args(java.util.TreeMap))) && MOP_CommonPointCut())")
    void Collections_UnnecessaryNewSetFromMap_e68() {
    }

    /**
     * args tests the argument's runtime type, so a LinkedHashMap, being a HashMap, matches as
     * well, while a ConcurrentHashMap does not.
     */
    @Before("Collections_UnnecessaryNewSetFromMap_e68()")
    public void beforeCollections_UnnecessaryNewSetFromMap_e68(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Collections_UnnecessaryNewSetFromMap_e68Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
    }

}
