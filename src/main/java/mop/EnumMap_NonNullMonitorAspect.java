/*
 * Reports the single argument of new EnumMap calls to MultiSpec_1RuntimeMonitor before the
 * constructor runs. The Class and EnumMap constructors go through e89, with the argument bound as
 * Object. The Map constructor goes through e89Map, with the argument bound as Map. Both advices
 * call the method named EnumMap_NonNull_e89Event.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends EnumMap constructions to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class EnumMap_NonNullMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Keeps monitor objects, advice and the packages in BaseAspect.notwithin from producing
     * events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * new EnumMap(Class) and new EnumMap(EnumMap): the Object form of e89.
     */
    @Pointcut(value = "(((call(java.util.EnumMap.new(Class)) || call(java.util.EnumMap.new(java.util.EnumMap))) && args(enumMap)) && MOP_CommonPointCut())", argNames = "enumMap")
    void EnumMap_NonNull_e89(Object enumMap) {
    }

    /**
     * Only the constructor argument is bound, not the new map, because the advice runs before the
     * object exists.
     */
    @Before(value = "EnumMap_NonNull_e89(enumMap)", argNames = "enumMap")
    public void beforeEnumMap_NonNull_e89(Object enumMap, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.EnumMap_NonNull_e89Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, enumMap);
    }

    /**
     * new EnumMap(Map): the Map form of e89.
     */
    @Pointcut(value = "((call(java.util.EnumMap.new(java.util.Map)) && args(argEnumMap)) && MOP_CommonPointCut())", argNames = "argEnumMap")
    void EnumMap_NonNull_e89Map(java.util.Map argEnumMap) {
    }

    /**
     * The advice that fires follows the constructor the compiler chose: an argument of static type
     * EnumMap goes to e89, and one of static type Map comes here, even if it is an EnumMap at run
     * time.
     */
    @Before(value = "EnumMap_NonNull_e89Map(argEnumMap)", argNames = "argEnumMap")
    public void beforeEnumMap_NonNull_e89Map(java.util.Map argEnumMap, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.EnumMap_NonNull_e89Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, argEnumMap);
    }

}
