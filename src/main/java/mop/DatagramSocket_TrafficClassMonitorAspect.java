/*
 * Reports each setTrafficClass call on a DatagramSocket or a subclass to MultiSpec_1RuntimeMonitor
 * before the call runs, with the socket and the requested value.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends DatagramSocket.setTrafficClass calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class DatagramSocket_TrafficClassMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Keeps monitor objects, advice and the packages in BaseAspect.notwithin from producing
     * events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * setTrafficClass, binding the socket and the traffic class.
     */
    @Pointcut(value = "((call(* java.net.DatagramSocket+.setTrafficClass(int)) && target(s) && args(tc)) && MOP_CommonPointCut())", argNames = "s,tc")
    void DatagramSocket_TrafficClass_e85(java.net.DatagramSocket s, int tc) {
    }

    /**
     * As before advice, it reports a value outside 0 to 255, which setTrafficClass refuses, before
     * the refusal; the socket is bound, so events stay tied to their socket.
     */
    @Before(value = "DatagramSocket_TrafficClass_e85(s, tc)", argNames = "s,tc")
    public void beforeDatagramSocket_TrafficClass_e85(java.net.DatagramSocket s, int tc, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.DatagramSocket_TrafficClass_e85Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, tc);
    }

}
