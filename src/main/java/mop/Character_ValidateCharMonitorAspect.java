/*
 * Forwards two java.lang.Character calls, before they run, to static event methods on
 * MultiSpec_1RuntimeMonitor. Each call passes the call site, its enclosing site and the bound
 * arguments. Both pointcuts join MOP_CommonPointCut, so no advice fires inside monitor objects,
 * inside advice, or in the packages that BaseAspect excludes.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends Character.toChars and Character.toCodePoint calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class Character_ValidateCharMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Leaves out join points inside any RVMObject type, this aspect included, and inside advice,
     * so the monitor's own work raises no events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * toChars(int) and toChars(int, char[], int), binding the code point.
     */
    @Pointcut(value = "((call(* Character.toChars(int, ..)) && args(codePoint, ..)) && MOP_CommonPointCut())", argNames = "codePoint")
    void Character_ValidateChar_e33(int codePoint) {
    }

    /**
     * Runs before the call, so the code point is reported even if toChars then throws for an
     * invalid value such as -1.
     */
    @Before(value = "Character_ValidateChar_e33(codePoint)", argNames = "codePoint")
    public void beforeCharacter_ValidateChar_e33(int codePoint, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Character_ValidateChar_e33Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, codePoint);
    }

    /**
     * toCodePoint(char, char), binding the high and the low surrogate.
     */
    @Pointcut(value = "((call(* Character.toCodePoint(char, char)) && args(c, Surrogate)) && MOP_CommonPointCut())", argNames = "c,Surrogate")
    void Character_ValidateChar_e34(char c, char Surrogate) {
    }

    /**
     * Both chars go to the monitor in the order they were passed, before toCodePoint computes
     * anything.
     */
    @Before(value = "Character_ValidateChar_e34(c, Surrogate)", argNames = "c,Surrogate")
    public void beforeCharacter_ValidateChar_e34(char c, char Surrogate, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Character_ValidateChar_e34Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c, Surrogate);
    }

}
