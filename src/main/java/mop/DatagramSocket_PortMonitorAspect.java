/*
 * Reports the port passed to any DatagramSocket constructor whose first parameter is an int,
 * subclasses such as MulticastSocket included. The report goes out before the socket is built.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends DatagramSocket constructions with a port to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class DatagramSocket_PortMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Keeps monitor objects, advice and the packages in BaseAspect.notwithin from producing
     * events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * new DatagramSocket(port, ..), binding the port.
     */
    @Pointcut(value = "((call(java.net.DatagramSocket+.new(int, ..)) && args(lport, ..)) && MOP_CommonPointCut())", argNames = "lport")
    void DatagramSocket_Port_e83(int lport) {
    }

    /**
     * Only the port is sent, because the socket does not exist yet in before advice; a value such
     * as 70000 is passed on as given, before the constructor can reject it.
     */
    @Before(value = "DatagramSocket_Port_e83(lport)", argNames = "lport")
    public void beforeDatagramSocket_Port_e83(int lport, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.DatagramSocket_Port_e83Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, lport);
    }

}
