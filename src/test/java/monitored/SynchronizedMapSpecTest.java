/*
 * Runs each of two programs in its own JVM with the weaver. It then counts
 * Collections_SynchronizedMap violations and compares selected monitors' traces by event name.
 * Program mixes a locked iteration with an iterator made without the lock and one used without it.
 * TwoMaps holds one map's lock while making or using the other map's iterators.
 */
package monitored;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Collections_SynchronizedMap: a synchronized map's views may be iterated only while the thread
 * holds that map's lock.
 */
class SynchronizedMapSpecTest {
    public static class Program {
        public static void main(String[] args) {
            Map<String, Integer> map = Collections.synchronizedMap(new HashMap<>());
            map.put("a", 1);
            synchronized (map) {
                // Iterated while holding map's lock: the right use.
                for (String key : map.keySet()) {
                }
            }
            // Made without the lock: one of the two expected violations.
            Iterator<String> madeOutside = map.keySet().iterator();
            Iterator<Integer> usedOutside;
            synchronized (map) {
                // Made under the lock, but hasNext below runs without it: the other violation.
                usedOutside = map.values().iterator();
            }
            usedOutside.hasNext();
            // A plain HashMap copy iterated with no lock; the test still expects only two
            // violations.
            for (String key : new HashMap<>(map).keySet()) {
            }
        }
    }

    /**
     * Each view and iterator is tested against the lock of its own map, not another's.
     */
    public static class TwoMaps {
        public static void main(String[] args) {
            Map<String, Integer> a = Collections.synchronizedMap(new HashMap<>());
            Map<String, Integer> b = Collections.synchronizedMap(new HashMap<>());
            Iterator<Integer> ofA;
            synchronized (a) {
                // Made under a's lock, which does not count for b.
                b.keySet().iterator();
                ofA = a.values().iterator();
            }
            synchronized (b) {
                // ofA is used while holding b's lock, not a's.
                ofA.hasNext();
                // b's own iterator made and used under b's lock: the right use.
                b.entrySet().iterator().hasNext();
            }
        }
    }

    @Test
    void iteratorMadeOrUsedWithoutTheLock() throws Exception {
        MonitoredRun run = MonitoredRun.of(Program.class);
        assertEquals(2, run.violations("Collections_SynchronizedMap"));
        assertEquals("e66 e65 e64", run.events("Collections_SynchronizedMapMonitor#5"));
        assertEquals("e66 e65 e67 e63", run.events("Collections_SynchronizedMapMonitor#7"));
    }

    @Test
    void viewsAndIteratorsOfAnotherMapStayApart() throws Exception {
        MonitoredRun run = MonitoredRun.of(TwoMaps.class);
        assertEquals(2, run.violations("Collections_SynchronizedMap"));
        // a's lock does not count for b's keySet, nor b's lock for a's values
        assertEquals("e66 e65 e64", run.events("Collections_SynchronizedMapMonitor#4"));
        assertEquals("e66 e65 e67 e63", run.events("Collections_SynchronizedMapMonitor#6"));
        assertEquals("e66 e65 e67", run.events("Collections_SynchronizedMapMonitor#8"));
    }
}
