/*
 * Forwards every length() call on a java.io.File, or on a subclass, to MultiSpec_1RuntimeMonitor
 * with the receiving file, before length() runs.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends File.length calls to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class File_LengthOnDirectoryMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Keeps events from the monitoring code itself, from advice, and from what
     * mop.BaseAspect.notwithin() excludes.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * length() on any File, binding the file.
     */
    @Pointcut(value = "((call(* java.io.File+.length()) && target(file)) && MOP_CommonPointCut())", argNames = "file")
    void File_LengthOnDirectory_e92(java.io.File file) {
    }

    /**
     * target(file) binds the object the call is made on. length() takes no arguments, so only that
     * file and the two static parts for the call site and enclosing code are passed.
     */
    @Before(value = "File_LengthOnDirectory_e92(file)", argNames = "file")
    public void beforeFile_LengthOnDirectory_e92(java.io.File file, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.File_LengthOnDirectory_e92Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, file);
    }

}
