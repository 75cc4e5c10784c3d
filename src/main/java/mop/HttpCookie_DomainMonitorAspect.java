/*
 * Forwards each HttpCookie.setDomain call to MultiSpec_1RuntimeMonitor with the new domain string,
 * before the setter runs.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends HttpCookie.setDomain calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class HttpCookie_DomainMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Excludes join points in RVMObject types, in advice, and those mop.BaseAspect.notwithin()
     * leaves out.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * setDomain, binding the domain.
     */
    @Pointcut(value = "((call(* java.net.HttpCookie.setDomain(String)) && args(domain)) && MOP_CommonPointCut())", argNames = "domain")
    void HttpCookie_Domain_e93(String domain) {
    }

    /**
     * Only the domain string goes on. The cookie being changed is neither bound nor passed, so the
     * event carries no object identity.
     */
    @Before(value = "HttpCookie_Domain_e93(domain)", argNames = "domain")
    public void beforeHttpCookie_Domain_e93(String domain, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.HttpCookie_Domain_e93Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, domain);
    }

}
