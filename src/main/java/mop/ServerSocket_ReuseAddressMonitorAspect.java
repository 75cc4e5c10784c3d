/*
 * Reports ServerSocket creation, bind and setReuseAddress to MultiSpec_1RuntimeMonitor, keyed on
 * the socket object. A constructor call with an int first parameter and a no-argument constructor
 * call make separate creation events, sent only after the constructor returns normally. Other
 * constructor shapes make none. The bind and setReuseAddress events are sent before their calls
 * run, so the monitor receives them in the program's call order for each socket.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends ServerSocket constructions, bind and setReuseAddress to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class ServerSocket_ReuseAddressMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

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
    void ServerSocket_ReuseAddress_e264() {
    }

    /**
     * This is after-returning advice, so a constructor that throws sends nothing. c is always the
     * constructed socket.
     */
    @AfterReturning(pointcut = "ServerSocket_ReuseAddress_e264()", returning = "c", argNames = "c")
    public void afterServerSocket_ReuseAddress_e264(java.net.ServerSocket c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ServerSocket_ReuseAddress_e264Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * new ServerSocket(), which is not bound: a creation event.
     */
    @Pointcut("((call(java.net.ServerSocket+.new())) && MOP_CommonPointCut())")
    void ServerSocket_ReuseAddress_e265() {
    }

    /**
     * The payload matches the int-constructor advice. The monitor can only distinguish the two
     * creations by which event method is called.
     */
    @AfterReturning(pointcut = "ServerSocket_ReuseAddress_e265()", returning = "c", argNames = "c")
    public void afterServerSocket_ReuseAddress_e265(java.net.ServerSocket c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ServerSocket_ReuseAddress_e265Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * bind(..) on a ServerSocket.
     */
    @Pointcut(value = "((call(* java.net.ServerSocket+.bind(..)) && target(c)) && MOP_CommonPointCut())", argNames = "c")
    void ServerSocket_ReuseAddress_e263(java.net.ServerSocket c) {
    }

    /**
     * The event is sent before bind runs, and whether bind later succeeds or throws is not
     * reported.
     */
    @Before(value = "ServerSocket_ReuseAddress_e263(c)", argNames = "c")
    public void beforeServerSocket_ReuseAddress_e263(java.net.ServerSocket c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ServerSocket_ReuseAddress_e263Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

    /**
     * setReuseAddress(..) on a ServerSocket.
     */
    @Pointcut(value = "((call(* java.net.ServerSocket+.setReuseAddress(..)) && target(c)) && MOP_CommonPointCut())", argNames = "c")
    void ServerSocket_ReuseAddress_e266(java.net.ServerSocket c) {
    }

    /**
     * The boolean argument is not bound, so enabling and disabling address reuse send the same
     * event.
     */
    @Before(value = "ServerSocket_ReuseAddress_e266(c)", argNames = "c")
    public void beforeServerSocket_ReuseAddress_e266(java.net.ServerSocket c, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ServerSocket_ReuseAddress_e266Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
    }

}
