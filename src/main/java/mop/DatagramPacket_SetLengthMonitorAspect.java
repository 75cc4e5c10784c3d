/*
 * Reports each DatagramPacket.setLength call to MultiSpec_1RuntimeMonitor before it runs, with the
 * packet and the requested length.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends DatagramPacket.setLength calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class DatagramPacket_SetLengthMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Keeps monitor objects, advice and the packages in BaseAspect.notwithin from producing
     * events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * setLength, binding the packet and the length.
     */
    @Pointcut(value = "((call(* java.net.DatagramPacket.setLength(int)) && target(d) && args(length)) && MOP_CommonPointCut())", argNames = "d,length")
    void DatagramPacket_SetLength_e82(java.net.DatagramPacket d, int length) {
    }

    /**
     * As before advice, it sees the length even when setLength then rejects it, for example a
     * negative value, which the library answers with IllegalArgumentException.
     */
    @Before(value = "DatagramPacket_SetLength_e82(d, length)", argNames = "d,length")
    public void beforeDatagramPacket_SetLength_e82(java.net.DatagramPacket d, int length, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.DatagramPacket_SetLength_e82Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, d, length);
    }

}
