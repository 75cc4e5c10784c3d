/*
 * A monitor instance for the UndefinedHashCode property. Its id comes from a static counter, and
 * each event is appended to the TraceDatabase under specName#id with a short call location. Event
 * e31 sets RVM_lastevent to 0, e32 sets it to 1, and reset sets it to -1. Both event methods
 * always return true, getState always returns -1, and terminateInternal returns without action in
 * every case.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;

@SuppressWarnings("unused")
class CharSequence_UndefinedHashCodeMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
        implements Cloneable, RVMObject, IObservableObject
{
    /**
     * Shared by all instances of this class; atomic increments give each monitor and each clone a
     * distinct id starting at 1.
     */
    private static java.util.concurrent.atomic.AtomicInteger nextid = new java.util.concurrent.atomic.AtomicInteger(0);
    private static String specName = "CharSequence_UndefinedHashCodeMonitor";

    @Override
    protected Object clone() {
        try {
            CharSequence_UndefinedHashCodeMonitor ret = (CharSequence_UndefinedHashCodeMonitor) super.clone();
            ret.monitorid = nextid.incrementAndGet();
            com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().cloneMonitorRaw(specName+"#"+monitorid, specName+"#"+ret.monitorid);
            return ret;
        } catch (CloneNotSupportedException e) { throw new InternalError(e.toString()); }
    }
    /**
     * Produces "#" followed by the id, for example "#3".
     */
    public final String getObservableObjectDescription() {
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(monitorid);
        return sb.toString();
    }

    // Constructor
    CharSequence_UndefinedHashCodeMonitor() {
        this.monitorid = nextid.incrementAndGet();
    }

    @Override
    public final int getState() {
        return -1;
    }

    final boolean event_e31(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart, org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e31~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        // Index 0 stands for e31, the equals event, which the aspect raises.
        RVM_lastevent = 0;
        return true;
    }

    final boolean event_e32(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart, org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e32~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        RVM_lastevent = 1;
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
