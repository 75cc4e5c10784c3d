/*
 * Reports the timeout of every setSoTimeout call on a DatagramSocket or a subclass to
 * MultiSpec_1RuntimeMonitor before the call runs.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends DatagramSocket.setSoTimeout calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class DatagramSocket_SoTimeoutMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Keeps monitor objects, advice and the packages in BaseAspect.notwithin from producing
     * events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * setSoTimeout, binding the timeout.
     */
    @Pointcut(value = "((call(* java.net.DatagramSocket+.setSoTimeout(int)) && args(timeout)) && MOP_CommonPointCut())", argNames = "timeout")
    void DatagramSocket_SoTimeout_e84(int timeout) {
    }

    /**
     * The socket is not bound, so events from different sockets carry only the timeout and the
     * call site; any value, negative ones included, reaches the monitor before setSoTimeout runs.
     */
    @Before(value = "DatagramSocket_SoTimeout_e84(timeout)", argNames = "timeout")
    public void beforeDatagramSocket_SoTimeout_e84(int timeout, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.DatagramSocket_SoTimeout_e84Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, timeout);
    }

}
