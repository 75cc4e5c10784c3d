/*
 * Forwards each completed RuntimePermission construction whose first argument is a String to
 * MultiSpec_1RuntimeMonitor, with that name and the new permission.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends RuntimePermission constructions to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class RuntimePermission_PermNameMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Excludes join points in RVMObject types, in advice, and those mop.BaseAspect.notwithin()
     * leaves out.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * new RuntimePermission(name, ..), binding the name and the new permission.
     */
    @Pointcut(value = "((call(RuntimePermission.new(String, ..)) && args(name, ..)) && MOP_CommonPointCut())", argNames = "name")
    void RuntimePermission_PermName_e243(String name) {
    }

    /**
     * new(String, ..) also matches the two-argument constructor. Such a construction therefore
     * raises both this event and e242 from RuntimePermission_NullActionMonitorAspect. The advice
     * runs only after the constructor returns normally.
     */
    @AfterReturning(pointcut = "RuntimePermission_PermName_e243(name)", returning = "perm", argNames = "name,perm")
    public void afterRuntimePermission_PermName_e243(String name, RuntimePermission perm, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.RuntimePermission_PermName_e243Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, name, perm);
    }

}
