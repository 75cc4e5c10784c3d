/*
 * Reports each put on a Dictionary to MultiSpec_1RuntimeMonitor before the call runs, with the
 * receiver, the key and the value.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends Dictionary.put calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class Dictionary_NullKeyOrValueMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Keeps monitor objects, advice and the packages in BaseAspect.notwithin from producing
     * events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * put on any Dictionary subtype, such as Hashtable, binding the receiver, key and value.
     */
    @Pointcut(value = "(((call(* java.util.Dictionary+.put(..)) || call(* java.util.Map+.put(..))) && target(d) && args(key, value)) && MOP_CommonPointCut())", argNames = "d,key,value")
    void Dictionary_NullKeyOrValue_e88(java.util.Dictionary d, Object key, Object value) {
    }

    /**
     * Map+.put is listed, but target(d) is typed Dictionary, so a Hashtable reached through a Map
     * reference matches while a HashMap does not. Running before put means a null key or value is
     * reported before Hashtable throws NullPointerException.
     */
    @Before(value = "Dictionary_NullKeyOrValue_e88(d, key, value)", argNames = "d,key,value")
    public void beforeDictionary_NullKeyOrValue_e88(java.util.Dictionary d, Object key, Object value, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Dictionary_NullKeyOrValue_e88Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, d, key, value);
    }

}
