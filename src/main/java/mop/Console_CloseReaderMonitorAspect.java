/*
 * Reports two events to MultiSpec_1RuntimeMonitor: the Reader that Console.reader() returns, after
 * the call returns, and close() on a Reader, before the call runs. Both events bind the Reader
 * object, which is what links a close to the reader the console handed out.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends Console.reader() and Reader.close() to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class Console_CloseReaderMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Keeps monitor objects, advice and the packages in BaseAspect.notwithin from producing
     * events.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * The reader that Console.reader() returns: the creation event.
     */
    @Pointcut("((call(* java.io.Console+.reader())) && MOP_CommonPointCut())")
    void Console_CloseReader_e73() {
    }

    /**
     * Only a normal return sends the reader, so a reader() call that throws produces no event.
     */
    @AfterReturning(pointcut = "Console_CloseReader_e73()", returning = "r", argNames = "r")
    public void afterConsole_CloseReader_e73(java.io.Reader r, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Console_CloseReader_e73Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);
    }

    /**
     * close() on any Reader, also when called through Closeable; only a console reader has a monitor.
     */
    @Pointcut(value = "((call(* AutoCloseable+.close()) && target(r)) && MOP_CommonPointCut())", argNames = "r")
    void Console_CloseReader_e72(java.io.Reader r) {
    }

    /**
     * target(r) is typed Reader, so close() on other AutoCloseable objects, such as a Writer, does
     * not match; the event goes out before close runs, so it is recorded even if close throws.
     */
    @Before(value = "Console_CloseReader_e72(r)", argNames = "r")
    public void beforeConsole_CloseReader_e72(java.io.Reader r, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Console_CloseReader_e72Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);
    }

}
