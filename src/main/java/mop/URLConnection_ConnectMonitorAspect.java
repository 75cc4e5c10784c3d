/*
 * Turns the URLConnection calls that open a connection into events of MultiSpec_1RuntimeMonitor.
 * These are explicit connect() calls, and getInputStream, getOutputStream or getContent calls,
 * which connect on their own. Both before advices bind the connection and forward it with the
 * static parts of the call and of its enclosing code.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends the calls that connect a URLConnection to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class URLConnection_ConnectMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Implementing RVMObject puts this aspect under its own !within exclusion, so monitoring code
     * raises no events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * connect(): a creation event.
     */
    @Pointcut(value = "((call(* java.net.URLConnection+.connect()) && target(u)) && MOP_CommonPointCut())", argNames = "u")
    void URLConnection_Connect_e380(java.net.URLConnection u) {
    }

    /**
     * Runs before connect, so the event is recorded even if connecting then throws.
     */
    @Before(value = "URLConnection_Connect_e380(u)", argNames = "u")
    public void beforeURLConnection_Connect_e380(java.net.URLConnection u, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.URLConnection_Connect_e380Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, u);
    }

    /**
     * A call that connects by itself: a creation event.
     */
    @Pointcut(value = "(((call(* java.net.URLConnection+.getInputStream()) || call(* java.net.URLConnection+.getOutputStream()) || call(* java.net.URLConnection+.getContent(..))) && target(u)) && MOP_CommonPointCut())", argNames = "u")
    void URLConnection_Connect_e381(java.net.URLConnection u) {
    }

    /**
     * getContent(..) covers each overload of getContent.
     */
    @Before(value = "URLConnection_Connect_e381(u)", argNames = "u")
    public void beforeURLConnection_Connect_e381(java.net.URLConnection u, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.URLConnection_Connect_e381Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, u);
    }

}
