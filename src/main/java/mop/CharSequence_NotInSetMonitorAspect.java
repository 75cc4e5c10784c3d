/*
 * An AspectJ aspect that runs before two kinds of Set calls and forwards each one to
 * MultiSpec_1RuntimeMonitor. The first kind is addAll(Collection), with the argument bound as c.
 * The second kind is a single-argument add(..) whose argument is a CharSequence other than String
 * or CharBuffer. Neither pointcut binds the target set, so the events carry no set identity.
 */
package mop;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@SuppressWarnings("unused")
@Aspect
public class CharSequence_NotInSetMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
    static ReentrantLock CharSequence_NotInSet_MOPLock = new ReentrantLock();
    static Condition CharSequence_NotInSet_MOPLock_cond = CharSequence_NotInSet_MOPLock
            .newCondition();

    /**
     * Excludes RVMObject types, advice execution and join points that fail
     * mop.BaseAspect.notwithin(), so the monitors do not observe their own collection calls.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "((call(* java.util.Set+.addAll(java.util.Collection)) && args(c)) && MOP_CommonPointCut())", argNames = "c")
    void CharSequence_NotInSet_e30(
            java.util.Collection c) {
    }

    @Before(value = "CharSequence_NotInSet_e30(c)", argNames = "c")
    public void beforeCharSequence_NotInSet_e30(java.util.Collection c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.CharSequence_NotInSet_e30Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * args(CharSequence) matches exactly one argument by its runtime type: set.add(new
     * StringBuilder("x")) raises e29, while set.add("x") and CharBuffer arguments do not.
     */
    @Pointcut("((call(* java.util.Set+.add(..)) && args(CharSequence) && !args(String ) && !args(java.nio.CharBuffer)) && MOP_CommonPointCut())")
    void CharSequence_NotInSet_e29() {
    }

    /**
     * Only join-point locations are passed, because this pointcut binds no values.
     */
    @Before("CharSequence_NotInSet_e29()")
    public void beforeCharSequence_NotInSet_e29(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.CharSequence_NotInSet_e29Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
    }

}
