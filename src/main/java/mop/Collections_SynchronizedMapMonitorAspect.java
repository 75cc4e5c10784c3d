/*
 * Reports four kinds of call to MultiSpec_1RuntimeMonitor. They are creation by synchronizedMap,
 * synchronizedSortedMap or synchronizedNavigableMap; taking a keySet, values or entrySet view;
 * getting an iterator from a Collection; and calling hasNext, next or remove on an Iterator.
 * Creations, views and iterators are reported after the call returns, so the new object can be
 * bound. Iterator use is reported before the call. The aspect keeps no state of its own and only
 * passes on the objects it binds.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends synchronized maps, their views, the views' iterators and the iterators' use to
 * MultiSpec_1RuntimeMonitor, which tests the map's lock.
 */
@Aspect
public class Collections_SynchronizedMapMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    /**
     * Same exclusion as in the other aspects here: no events from RVMObject types, from advice, or
     * from the packages BaseAspect.notwithin leaves out.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * The map that Collections.synchronized*Map returns: the creation event.
     */
    @Pointcut("((call(* java.util.Collections.synchronizedMap(..)) || call(* java.util.Collections.synchronizedSortedMap(..)) || call(* java.util.Collections.synchronizedNavigableMap(..))) && MOP_CommonPointCut())")
    void Collections_SynchronizedMap_e66() {
    }

    /**
     * Binds the returned map, so the event fires only after the wrapper exists; a call that throws
     * sends nothing.
     */
    @AfterReturning(pointcut = "Collections_SynchronizedMap_e66()", returning = "syncMap", argNames = "syncMap")
    public void afterCollections_SynchronizedMap_e66(java.util.Map syncMap, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Collections_SynchronizedMap_e66Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, syncMap);
    }

    /**
     * A view of any Map; only a synchronized map has a monitor.
     */
    @Pointcut(value = "(((call(* java.util.Map+.keySet()) || call(* java.util.Map+.values()) || call(* java.util.Map+.entrySet())) && target(syncMap)) && MOP_CommonPointCut())", argNames = "syncMap")
    void Collections_SynchronizedMap_e65(java.util.Map syncMap) {
    }

    /**
     * The target must be a Map and the result a Collection for the advice to bind. Views of any
     * Map are sent, a HashMap's keySet as much as a synchronized map's.
     */
    @AfterReturning(pointcut = "Collections_SynchronizedMap_e65(syncMap)", returning = "view", argNames = "syncMap,view")
    public void afterCollections_SynchronizedMap_e65(java.util.Map syncMap, java.util.Collection view, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Collections_SynchronizedMap_e65Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, syncMap, view);
    }

    /**
     * An iterator of a view, made while the thread holds the map's lock.
     */
    @Pointcut(value = "((call(* Iterable+.iterator()) && target(view)) && MOP_CommonPointCut())", argNames = "view")
    void Collections_SynchronizedMap_e67(java.util.Collection view) {
    }

    /**
     * Matches any iterator() call whose target is a Collection, not only map views, and sends both
     * that collection and the new iterator.
     */
    @AfterReturning(pointcut = "Collections_SynchronizedMap_e67(view)", returning = "iter", argNames = "view,iter")
    public void afterCollections_SynchronizedMap_e67(java.util.Collection view, java.util.Iterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Collections_SynchronizedMap_e67Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, view, iter);
    }

    /**
     * An iterator of a view, made without the map's lock.
     */
    @Pointcut(value = "((call(* Iterable+.iterator()) && target(view)) && MOP_CommonPointCut())", argNames = "view")
    void Collections_SynchronizedMap_e64(java.util.Collection view) {
    }

    /**
     * This pointcut is the same as e67's, so every iterator() call that reaches e67 reaches this
     * advice as well, and the monitor receives both events for it.
     */
    @AfterReturning(pointcut = "Collections_SynchronizedMap_e64(view)", returning = "iter", argNames = "view,iter")
    public void afterCollections_SynchronizedMap_e64(java.util.Collection view, java.util.Iterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Collections_SynchronizedMap_e64Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, view, iter);
    }

    /**
     * hasNext(), next() or remove() on an iterator of a view, used without the map's lock.
     */
    @Pointcut(value = "(((call(* java.util.Iterator+.hasNext()) || call(* java.util.Iterator+.next()) || call(* java.util.Iterator+.remove())) && target(iter)) && MOP_CommonPointCut())", argNames = "iter")
    void Collections_SynchronizedMap_e63(java.util.Iterator iter) {
    }

    /**
     * Runs before the iterator method, so the event is sent even when next then throws
     * NoSuchElementException on an exhausted iterator.
     */
    @Before(value = "Collections_SynchronizedMap_e63(iter)", argNames = "iter")
    public void beforeCollections_SynchronizedMap_e63(java.util.Iterator iter, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Collections_SynchronizedMap_e63Event(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, iter);
    }

}
