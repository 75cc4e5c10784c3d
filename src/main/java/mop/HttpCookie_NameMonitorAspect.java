/*
 * Forwards each call of the two-String HttpCookie constructor to MultiSpec_1RuntimeMonitor with
 * the cookie name, before construction.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends HttpCookie constructions to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class HttpCookie_NameMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Excludes join points in RVMObject types, in advice, and those mop.BaseAspect.notwithin()
     * leaves out.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * new HttpCookie(name, value), binding the name.
     */
    @Pointcut(value = "((call(java.net.HttpCookie.new(String, String)) && args(name, ..)) && MOP_CommonPointCut())", argNames = "name")
    void HttpCookie_Name_e94(String name) {
    }

    /**
     * Runs before the constructor, so a name the constructor rejects with an exception still
     * reaches the monitor. The value argument is matched by .. and dropped.
     */
    @Before(value = "HttpCookie_Name_e94(name)", argNames = "name")
    public void beforeHttpCookie_Name_e94(String name, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.HttpCookie_Name_e94Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, name);
    }

}
