/*
 * Drives a monitor set and monitors directly, without a woven program, to check two rules. An
 * event sent to a set drops the monitors that have terminated and keeps the rest in their order. A
 * monitor that has received no event does not terminate when its parameter's object is collected.
 */
package mop;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.junit.jupiter.api.Test;

/**
 * The rules of the Sets and monitors that every one-parameter spec rests on.
 */
class MonitorSetTest {
    static final Factory factory = new Factory("MonitorSetTest.java", MonitorSetTest.class);
    /**
     * A static join point for a call to Thread.start, passed as both join-point arguments of each
     * event.
     */
    static final JoinPoint.StaticPart start = factory.makeSJP(JoinPoint.METHOD_CALL,
            factory.makeMethodSig("1", "start", "java.lang.Thread", "", "", "", "void"), 1);

    @Test
    void anEventDropsTerminatedMonitorsAndKeepsTheOrderOfTheOthers() {
        Thread_StartOnceMonitor first = new Thread_StartOnceMonitor();
        Thread_StartOnceMonitor collected = new Thread_StartOnceMonitor();
        Thread_StartOnceMonitor last = new Thread_StartOnceMonitor();
        Thread_StartOnceMonitor_Set set = new Thread_StartOnceMonitor_Set();
        set.add(first);
        set.add(collected);
        set.add(last);
        set.event_e371(start, start, null);
        // collected sees only the first event, then ends as if its parameter had been collected.
        collected.terminate(0);

        set.event_e371(start, start, null);

        assertEquals(2, set.size);
        // The survivors move to the front and the freed slots are null; first has seen both
        // events.
        assertArrayEquals(new Thread_StartOnceMonitor[] {first, last, null, null}, set.elements);
        assertEquals(1, first.getState());
        assertEquals(2, collected.getState());
    }

    @Test
    void aMonitorThatHasSeenNoEventOutlivesItsParameter() {
        Reader_UnmarkedResetMonitor fresh = new Reader_UnmarkedResetMonitor();
        fresh.terminate(0);
        assertFalse(fresh.isTerminated());
    }
}
