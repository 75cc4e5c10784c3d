/*
 * Forwards each completed call of the two-String RuntimePermission constructor to
 * MultiSpec_1RuntimeMonitor, with the name, the actions string and the new permission object.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends RuntimePermission constructions with actions to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class RuntimePermission_NullActionMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Excludes join points in RVMObject types, in advice, and those mop.BaseAspect.notwithin()
     * leaves out.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * new RuntimePermission(name, actions), binding both and the new permission.
     */
    @Pointcut(value = "((call(RuntimePermission.new(String, String)) && args(name, actions)) && MOP_CommonPointCut())", argNames = "name,actions")
    void RuntimePermission_NullAction_e242(String name, String actions) {
    }

    /**
     * After-returning advice fires only once the constructor has completed, and binds the new
     * object as perm; a failed construction raises no event. The pattern names RuntimePermission
     * without +, so constructions of subclasses do not match.
     */
    @AfterReturning(pointcut = "RuntimePermission_NullAction_e242(name, actions)", returning = "perm", argNames = "name,actions,perm")
    public void afterRuntimePermission_NullAction_e242(String name, String actions, RuntimePermission perm, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.RuntimePermission_NullAction_e242Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, name, actions, perm);
    }

}
