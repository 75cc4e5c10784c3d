/*
 * Reports the lists returned by getFormats and getCandidateLocales of any ResourceBundle.Control
 * to MultiSpec_1RuntimeMonitor, and then every mutating call on a List. The first event runs after
 * the getter returns and hands over the returned list. The second runs before add, remove, set,
 * clear, retainAll, replaceAll or sort and hands over the receiving list. Both events therefore
 * carry the list object itself.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends the lists of ResourceBundle.Control and the calls that mutate them to MultiSpec_1RuntimeMonitor.
 */
@Aspect
public class ResourceBundleControl_MutateFormatListMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Excludes join points in RVMObject types, in advice, and those mop.BaseAspect.notwithin()
     * leaves out.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * The list that getFormats or getCandidateLocales returns: the creation event.
     */
    @Pointcut("((call(* java.util.ResourceBundle.Control+.getFormats(..)) || call(* java.util.ResourceBundle.Control+.getCandidateLocales(..))) && MOP_CommonPointCut())")
    void ResourceBundleControl_MutateFormatList_e239() {
    }

    /**
     * After-returning advice fires only when the getter completes normally, and it binds the
     * returned value as list. A getter that throws raises no event.
     */
    @AfterReturning(pointcut = "ResourceBundleControl_MutateFormatList_e239()", returning = "list", argNames = "list")
    public void afterResourceBundleControl_MutateFormatList_e239(java.util.List list, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ResourceBundleControl_MutateFormatList_e239Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, list);
    }

    /**
     * A mutating call on any List; only such a list has a monitor.
     */
    @Pointcut(value = "(((call(* java.util.Collection+.add*(..)) || call(* java.util.Collection+.remove*(..)) || call(* java.util.List+.set(..)) || call(* java.util.Collection+.clear()) || call(* java.util.Collection+.retainAll(..)) || call(* java.util.List+.replaceAll(..)) || call(* java.util.List+.sort(..))) && target(list)) && MOP_CommonPointCut())", argNames = "list")
    void ResourceBundleControl_MutateFormatList_e240(java.util.List list) {
    }

    /**
     * The pointcut names Collection methods, but target(list) is typed List, so calls on sets and
     * other non-List collections do not match. add* and remove* also cover addAll, removeAll,
     * removeIf and similar. Running before the call means an attempt is reported even when the
     * list refuses it and throws.
     */
    @Before(value = "ResourceBundleControl_MutateFormatList_e240(list)", argNames = "list")
    public void beforeResourceBundleControl_MutateFormatList_e240(java.util.List list, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.ResourceBundleControl_MutateFormatList_e240Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, list);
    }

}
