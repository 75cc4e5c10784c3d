/*
 * A monitor instance for the ValidateChar property. Its id comes from a static counter, and each
 * event is appended to the TraceDatabase under specName#id with a short call location. Event e33
 * takes an int code point and e34 takes two chars; the recorded trace holds only the event name
 * and location, not these values. Both events always return true and set RVM_lastevent to 0 or 1
 * respectively, while reset sets it to -1. getState always returns -1.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;

@SuppressWarnings("unused")
class Character_ValidateCharMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
        implements Cloneable, RVMObject, IObservableObject
{
    /**
     * Shared by all instances of this class; incrementAndGet makes ids start at 1 and stay unique
     * under concurrent construction and cloning.
     */
    private static java.util.concurrent.atomic.AtomicInteger nextid = new java.util.concurrent.atomic.AtomicInteger(0);
    private static String specName = "Character_ValidateCharMonitor";

    @Override
    protected Object clone() {
        try {
            Character_ValidateCharMonitor ret = (Character_ValidateCharMonitor) super.clone();
            ret.monitorid = nextid.incrementAndGet();
            com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().cloneMonitorRaw(specName+"#"+monitorid, specName+"#"+ret.monitorid);
            return ret;
        } catch (CloneNotSupportedException e) { throw new InternalError(e.toString()); }
    }
    /**
     * Produces "#" followed by the id, for example "#12".
     */
    public final String getObservableObjectDescription() {
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(monitorid);
        return sb.toString();
    }

    // Constructor
    Character_ValidateCharMonitor() {
        this.monitorid = nextid.incrementAndGet();
    }

    @Override
    public final int getState() {
        return -1;
    }

    final boolean event_e33(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart, org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, int codePoint) {
        com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e33~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
        RVM_lastevent = 0;
        return true;
    }

    final boolean event_e34(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart, org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, char c, char Surrogate) {
        com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase.getInstance().addRaw(specName+"#"+monitorid, "e34~"+com.runtimeverification.rvmonitor.java.rt.util.TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));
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
