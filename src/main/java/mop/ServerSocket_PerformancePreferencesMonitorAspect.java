/*
 * Reports four kinds of ServerSocket join point to MultiSpec_1RuntimeMonitor, each with the socket
 * and the static parts of the join point and its enclosing join point. Construction is split by
 * constructor shape. A call whose first parameter is int and a call with no arguments go to
 * separate creation events, and a construction of any other shape sends none. Creation events are
 * sent after the constructor returns normally. The bind and setPerformancePreferences events are
 * sent before those calls run, so for one socket the monitor gets its creation ahead of any call
 * on it.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends ServerSocket constructions, bind and setPerformancePreferences to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class ServerSocket_PerformancePreferencesMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Skips join points inside any RVMObject type, including this aspect and the monitors, and
     * advice-execution join points. Further exclusions come from mop.BaseAspect.notwithin().
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * new ServerSocket(port, ..), which is bound: a creation event.
     */
    @Pointcut("((call(java.net.ServerSocket+.new(int, ..))) && MOP_CommonPointCut())")
    void ServerSocket_PerformancePreferences_e259() {
    }

    /**
     * This is after-returning advice, so a constructor that throws sends no event at all, and c is
     * always the fully constructed socket.
     */
    @AfterReturning(pointcut = "ServerSocket_PerformancePreferences_e259()", returning = "c", argNames = "c")
    public void afterServerSocket_PerformancePreferences_e259(java.net.ServerSocket c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ServerSocket_PerformancePreferences_e259Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * new ServerSocket(), which is not bound: a creation event.
     */
    @Pointcut("((call(java.net.ServerSocket+.new())) && MOP_CommonPointCut())")
    void ServerSocket_PerformancePreferences_e260() {
    }

    /**
     * This is also after-returning, so a failed no-argument construction is never reported. Only
     * the event method called here tells this creation apart from the int-first one.
     */
    @AfterReturning(pointcut = "ServerSocket_PerformancePreferences_e260()", returning = "c", argNames = "c")
    public void afterServerSocket_PerformancePreferences_e260(java.net.ServerSocket c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ServerSocket_PerformancePreferences_e260Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * bind(..) on a ServerSocket.
     */
    @Pointcut(value = "((call(* java.net.ServerSocket+.bind(..)) && target(c)) && MOP_CommonPointCut())", argNames = "c")
    void ServerSocket_PerformancePreferences_e258(java.net.ServerSocket c) {
    }

    /**
     * This advice runs before bind executes, so the event is sent even if bind then throws. No
     * outcome of the call is passed to the monitor.
     */
    @Before(value = "ServerSocket_PerformancePreferences_e258(c)", argNames = "c")
    public void beforeServerSocket_PerformancePreferences_e258(java.net.ServerSocket c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ServerSocket_PerformancePreferences_e258Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * setPerformancePreferences(..) on a ServerSocket.
     */
    @Pointcut(value = "((call(* java.net.ServerSocket+.setPerformancePreferences(..)) && target(c)) && MOP_CommonPointCut())", argNames = "c")
    void ServerSocket_PerformancePreferences_e261(java.net.ServerSocket c) {
    }

    /**
     * The advice binds only the target, so the preference values given to the call never reach the
     * monitor. Any call, whatever its arguments, sends the same event.
     */
    @Before(value = "ServerSocket_PerformancePreferences_e261(c)", argNames = "c")
    public void beforeServerSocket_PerformancePreferences_e261(java.net.ServerSocket c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ServerSocket_PerformancePreferences_e261Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

}
