/*
 * An AspectJ aspect that runs before two kinds of Map calls and passes each one as an event to
 * static methods of MultiSpec_1RuntimeMonitor. The first kind is putAll(Map), which binds both the
 * target map and the argument map. The second kind is put(..) whose first argument is a
 * CharSequence that is not a String or a CharBuffer; it binds only the target map. Both pointcuts
 * include MOP_CommonPointCut, so every matched call also passes the same exclusions.
 */
package mop;

import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@SuppressWarnings("unused")
@Aspect
public class CharSequence_NotInMapMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
    /**
     * Static lock and condition for the whole class; the advice methods here forward events
     * without acquiring them.
     */
    static ReentrantLock CharSequence_NotInMap_MOPLock = new ReentrantLock();
    static Condition CharSequence_NotInMap_MOPLock_cond = CharSequence_NotInMap_MOPLock.newCondition();

    /**
     * Leaving out join points inside RVMObject types and inside advice keeps the monitoring
     * classes' own map calls from raising events about themselves.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "((call(* java.util.Map+.putAll(java.util.Map)) && args(m) && target(map)) && MOP_CommonPointCut())", argNames = "map,m")
    void CharSequence_NotInMap_e28(Map map, Map m) {
    }

    @Before(value = "CharSequence_NotInMap_e28(map, m)", argNames = "map,m")
    public void beforeCharSequence_NotInMap_e28(Map map, Map m, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.CharSequence_NotInMap_e28Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, map, m);
    }

    /**
     * The args test uses the first argument's runtime type: map.put(new StringBuilder("k"), v)
     * matches, while map.put("k", v) is excluded by !args(String,..).
     */
    @Pointcut(value = "((call(* java.util.Map+.put(..)) && target(map) && args(CharSequence,..) && !args(String,..) && !args(java.nio.CharBuffer,..)) && MOP_CommonPointCut())", argNames = "map")
    void CharSequence_NotInMap_e27(Map map) {
    }

    @Before(value = "CharSequence_NotInMap_e27(map)", argNames = "map")
    public void beforeCharSequence_NotInMap_e27(Map map, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.CharSequence_NotInMap_e27Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, map);
    }

}
