/*
 * Forwards the port of each ServerSocket construction to MultiSpec_1RuntimeMonitor before the
 * constructor runs.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends ServerSocket constructions with a port to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class ServerSocket_PortMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Excludes join points in RVMObject types, in advice, and those mop.BaseAspect.notwithin()
     * leaves out.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * new ServerSocket(port, ..), binding the port.
     */
    @Pointcut(value = "((call(java.net.ServerSocket+.new(int, ..)) && args(p, ..)) && MOP_CommonPointCut())", argNames = "p")
    void ServerSocket_Port_e262(int p) {
    }

    /**
     * Matches constructors of ServerSocket and its subclasses whose first parameter is an int; the
     * no-argument constructor does not match. The port is passed before the constructor runs, so
     * it is reported even when the constructor throws.
     */
    @Before(value = "ServerSocket_Port_e262(p)", argNames = "p")
    public void beforeServerSocket_Port_e262(int p, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ServerSocket_Port_e262Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, p);
    }

}
