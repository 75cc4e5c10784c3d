/*
 * A monitor instance for the NotInSet property. Its id comes from a static counter, and each event
 * is appended to the TraceDatabase under the key specName#id, together with a short call location.
 * Each event method stores its own index in RVM_lastevent: 0 for e29, 1 for e30, and -1 after
 * reset. Both events return true unless flag is set. flag starts false and is not assigned
 * anywhere else in this class. getState always returns -1, and terminateInternal does nothing for
 * any value of RVM_lastevent.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;

@SuppressWarnings("unused")
class CharSequence_NotInSetMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
        implements Cloneable, RVMObject, IObservableObject
{
    /**
     * Shared by all instances of this class; incrementAndGet makes the first id 1 and keeps ids
     * unique across threads.
     */
    private static java.util.concurrent.atomic.AtomicInteger nextid = new java.util.concurrent.atomic.AtomicInteger(0);
    private static String specName = "CharSequence_NotInSetMonitor";

    @Override
    protected Object clone() {
        try {
            CharSequence_NotInSetMonitor ret = (CharSequence_NotInSetMonitor) super.clone();
            ret.monitorid = nextid.incrementAndGet();
            com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().cloneMonitorRaw(specName+"#"+monitorid, specName+"#"+ret.monitorid);
            return ret;
        } catch (CloneNotSupportedException e) { throw new InternalError(e.toString()); }
    }
    /**
     * Produces "#" followed by the id, for example "#7" for monitor 7.
     */
    public final String getObservableObjectDescription() {
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(monitorid);
        return sb.toString();
    }

    /**
     * Checked by both event methods; while it is true, each event is still recorded but returns
     * false.
     */
    boolean flag = false;

    // Constructor
    CharSequence_NotInSetMonitor() {
        this.monitorid = nextid.incrementAndGet();
    }

    @Override
    public final int getState() {
        return -1;
    }

    final boolean event_e29(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart, org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e29~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        RVM_lastevent = 0;
        if (flag) {
            return false;
        }
        return true;
    }

    final boolean event_e30(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart, org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.util.Collection c) {
        com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e30~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        RVM_lastevent = 1;
        if (flag) {
            return false;
        }
        return true;
    }

    final void reset() {
        RVM_lastevent = -1;
    }

    @Override
    protected final void terminateInternal(int idnum) {
        switch(RVM_lastevent){
            case -1:
                return;
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
