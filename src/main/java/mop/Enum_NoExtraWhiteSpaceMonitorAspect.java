/*
 * Forwards each call of the static two-argument Enum.valueOf to MultiSpec_1RuntimeMonitor, with
 * the enum class and the name, before the lookup runs.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends Enum.valueOf calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class Enum_NoExtraWhiteSpaceMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Same exclusions as in the other monitor aspects: no events from RVMObject types, from
     * advice, or where mop.BaseAspect.notwithin() does not match.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * valueOf(Class, String), binding the enum class and the name.
     */
    @Pointcut(value = "((call(* Enum+.valueOf(Class, String)) && args(enumClass, s)) && MOP_CommonPointCut())", argNames = "enumClass,s")
    void Enum_NoExtraWhiteSpace_e91(Class enumClass, String s) {
    }

    /**
     * Only the two-argument form matches, because the one-argument valueOf(String) that each enum
     * type gets has another signature. Because this runs before the call, a name that makes
     * valueOf throw is still reported.
     */
    @Before(value = "Enum_NoExtraWhiteSpace_e91(enumClass, s)", argNames = "enumClass,s")
    public void beforeEnum_NoExtraWhiteSpace_e91(Class enumClass, String s, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Enum_NoExtraWhiteSpace_e91Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, enumClass, s);
    }

}
