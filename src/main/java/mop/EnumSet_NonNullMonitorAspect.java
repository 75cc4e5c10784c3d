/*
 * Reports the argument of the EnumSet factory calls noneOf, allOf, copyOf and complementOf to
 * MultiSpec_1RuntimeMonitor before each call runs. Two pointcuts split the copyOf overloads by
 * parameter type. Both advice methods forward through the same event method, so the monitor gets
 * one event kind whichever form was called.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends the EnumSet factory calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class EnumSet_NonNullMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Leaves out join points inside any RVMObject type, which covers these aspects and the monitor
     * classes. It also leaves out advice execution and whatever mop.BaseAspect.notwithin()
     * excludes, so the monitoring code's own calls raise no events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * noneOf and allOf of a Class, copyOf and complementOf of an EnumSet: the Object form of e90.
     */
    @Pointcut(value = "(((call(* java.util.EnumSet.noneOf(Class)) || call(* java.util.EnumSet.allOf(Class)) || call(* java.util.EnumSet.copyOf(java.util.EnumSet)) || call(* java.util.EnumSet.complementOf(java.util.EnumSet))) && args(enumSet)) && MOP_CommonPointCut())", argNames = "enumSet")
    void EnumSet_NonNull_e90(Object enumSet) {
    }

    /**
     * Runs before the factory call, so the argument is reported even when the call then throws.
     */
    @Before(value = "EnumSet_NonNull_e90(enumSet)", argNames = "enumSet")
    public void beforeEnumSet_NonNull_e90(Object enumSet, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.EnumSet_NonNull_e90Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, enumSet);
    }

    /**
     * copyOf(Collection): the Collection form of e90.
     */
    @Pointcut(value = "((call(* java.util.EnumSet.copyOf(java.util.Collection)) && args(argEnumSet)) && MOP_CommonPointCut())", argNames = "argEnumSet")
    void EnumSet_NonNull_e90Collection(java.util.Collection argEnumSet) {
    }

    /**
     * Java picks the copyOf overload from the static type of the argument. A given call site
     * therefore matches either this pointcut or the EnumSet one, never both.
     */
    @Before(value = "EnumSet_NonNull_e90Collection(argEnumSet)", argNames = "argEnumSet")
    public void beforeEnumSet_NonNull_e90Collection(java.util.Collection argEnumSet, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.EnumSet_NonNull_e90Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, argEnumSet);
    }

}
