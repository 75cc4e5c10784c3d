/*
 * Records events for one monitor instance in the runtime library's trace database and runs no
 * state machine. Each instance takes an id from the shared counter nextid, and every trace key is
 * specName, then '#', then that id. The event methods log a raw entry, set RVM_lastevent and
 * return true. Cloning follows the same id scheme, so a clone gets its own key and cloneMonitorRaw
 * is given both keys.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;

@SuppressWarnings("unused")
class CharSequence_NotInMapMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
        implements Cloneable, RVMObject, IObservableObject
{
    /**
     * Shared by all instances and clones; incrementAndGet makes the first id 1 and keeps ids
     * unique across threads.
     */
    private static java.util.concurrent.atomic.AtomicInteger nextid = new java.util.concurrent.atomic.AtomicInteger(0);
    private static String specName = "CharSequence_NotInMapMonitor";

    @Override
    protected Object clone() {
        try {
            // Object.clone copies every field, monitorid included, so the clone gets a fresh id
            // next; cloning monitor #5 while nextid is at 9 yields #10, and cloneMonitorRaw is
            // given the keys ending #5 and #10.
            CharSequence_NotInMapMonitor ret = (CharSequence_NotInMapMonitor) super.clone();
            ret.monitorid = nextid.incrementAndGet();
            com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().cloneMonitorRaw(specName+"#"+monitorid, specName+"#"+ret.monitorid);
            return ret;
        } catch (CloneNotSupportedException e) { throw new InternalError(e.toString()); }
    }
    /**
     * Returns only '#' and the id, e.g. "#7", without the spec name that the trace keys carry.
     */
    public final String getObservableObjectDescription() {
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(monitorid);
        return sb.toString();
    }

    // Constructor
    CharSequence_NotInMapMonitor() {
        this.monitorid = nextid.incrementAndGet();
    }

    @Override
    public final int getState() {
        // The result is -1 whatever events have arrived, because this monitor keeps no state
        // number.
        return -1;
    }

    final boolean event_e27(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart, org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.util.Map map) {
        // The entry is the event name, '~', and the short location built from the call site and
        // its enclosing site; the map argument is not read.
        com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e27~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        // RVM_lastevent holds the last event index: 0 for e27, 1 for e28, and -1 after reset.
        RVM_lastevent = 0;
        // The result is true on every call, whatever map is passed.
        return true;
    }

    final boolean event_e28(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart, org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.util.Map map, java.util.Map m) {
        // Neither map nor m is read; only the event name and location go into the trace.
        com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e28~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        RVM_lastevent = 1;
        return true;
    }

    final void reset() {
        RVM_lastevent = -1;
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // Each branch returns at once, so terminating this monitor has no effect, whatever
        // RVM_lastevent holds.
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
