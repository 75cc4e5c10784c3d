/*
 * An array-backed set of CharSequence_NotInMapMonitor instances that starts with capacity 4. Each
 * event method hands the event to every monitor that is not terminated. In the same pass it drops
 * terminated monitors, so the set shrinks as monitors finish.
 */
package mop;

final class CharSequence_NotInMapMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<mop.CharSequence_NotInMapMonitor> {
    CharSequence_NotInMapMonitor_Set() {
        this.size = 0;
        this.elements = new CharSequence_NotInMapMonitor[4];
    }

    /**
     * i reads each slot and j marks the next kept slot, so survivors keep their order. With size 3
     * and [A, B(terminated), C], A stays at 0, C moves to 1 and j ends at 2.
     */
    final void event_e27(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart, org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.util.Map map) {
        int i = 0, j = 0;
        CharSequence_NotInMapMonitor monitor = null;
        while (i < size) {
            monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[j] = monitor;
                j++;
                monitor.event_e27(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, map);
            }
            i++;
        }
        // Clearing the leftover slots from j up to the old size releases the dropped monitors, and
        // size then shrinks to j.
        i = j;
        while (i < size) {
            elements[i] = null;
            ++i;
        }
        this.size = j;
    }

    final void event_e28(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart, org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.util.Map map, java.util.Map m) {
        int i = 0, j = 0;
        CharSequence_NotInMapMonitor monitor = null;
        while (i < size) {
            monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[j] = monitor;
                j++;
                monitor.event_e28(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, map, m);
            }
            i++;
        }
        i = j;
        while (i < size) {
            elements[i] = null;
            ++i;
        }
        this.size = j;
    }
}
