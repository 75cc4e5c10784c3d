package monitored;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The README's example program, run from the README's start: a StringBuilder key is recorded, a
 * String or CharBuffer key is not.
 */
class CharSequenceSpecsTest {
    static MonitoredRun run;

    @BeforeAll
    static void runExample() throws Exception {
        run = MonitoredRun.of("Example");
    }

    @Test
    void notInMapRecordsTheBuilderKeyAndPutAll() {
        assertEquals("e27 e28", run.events("CharSequence_NotInMapMonitor#1"));
    }

    @Test
    void notInSetRecordsTheBuilderElementAndAddAll() {
        assertEquals("e29 e30", run.events("CharSequence_NotInSetMonitor#1"));
    }

    @Test
    void undefinedHashCodeRecordsEqualsAndHashCodeOfTheProgramsCharSequence() {
        assertEquals("e31 e32", run.events("CharSequence_UndefinedHashCodeMonitor#1"));
    }
}
