package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends constructions of Thread subclasses that do not override run() to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class Runnable_OverrideRunMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Skips join points inside any RVMObject type, including this aspect and the monitors, and
     * advice-execution join points. Further exclusions come from mop.BaseAspect.notwithin().
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * A constructor call of a strict subclass of Thread. Nothing is bound.
     */
    @Pointcut("((call(Thread+.new(..)) && !call(Thread.new(..))) && MOP_CommonPointCut())")
    void Runnable_OverrideRun_e241() {
    }

    /**
     * Only a subclass that does not override run() makes the event. The weaver takes no
     * join-point argument in an if() pointcut that binds nothing, so the test is made here.
     */
    @Before("Runnable_OverrideRun_e241()")
    public void beforeRunnable_OverrideRun_e241(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        if (!Runnable_OverrideRun_overridesRun(thisJoinPointStaticPart.getSignature().getDeclaringType())) {
            MultiSpec_1RuntimeMonitor.Runnable_OverrideRun_e241Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
        }
    }

    /**
     * Whether the class or one of its superclasses below Thread declares run().
     */
    static boolean Runnable_OverrideRun_overridesRun(Class<?> type) {
        for (; type != Thread.class; type = type.getSuperclass()) {
            try {
                type.getDeclaredMethod("run");
                return true;
            } catch (NoSuchMethodException e) {
                // not declared here, so look at the superclass
            }
        }
        return false;
    }

}
