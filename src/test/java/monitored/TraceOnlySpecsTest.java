/*
 * Runs one small program under monitoring once, then checks, spec by spec, the event string
 * recorded for monitor 1 of that spec. Program.main pairs each monitored call with a near twin
 * that the spec should leave out, so each expected string shows both what is recorded and what is
 * not. runProgram fills the shared run before any test runs, and every test only reads it through
 * events, keyed as spec name, "#", monitor id.
 */
package monitored;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpCookie;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The specs that record traces only: each event is recorded under its spec's one monitor, and
 * the calls beside them that the specs leave out are not.
 */
class TraceOnlySpecsTest {
    /**
     * A one-constant enum gives EnumMap, EnumSet and Enum.valueOf a type to work on.
     */
    enum Color { RED }

    /**
     * compareTo returns 0 even for null, so compareTo(null) returns normally here, unlike
     * Integer's, which throws.
     */
    static final class NullTolerant implements Comparable<NullTolerant> {
        public int compareTo(NullTolerant other) {
            return 0;
        }
    }

    public static class Program {
        public static void main(String[] args) throws Exception {
            // A code point above 0xFFFF and a surrogate pair: the two calls behind the expected
            // "e33 e34".
            Character.toChars(0x1F600);
            Character.toCodePoint('\uD83D', '\uDE00');
            // The same call on a HashMap and on a WeakHashMap; the test expects only one event
            // from the pair.
            Collections.newSetFromMap(new HashMap<String, Boolean>());
            Collections.newSetFromMap(new WeakHashMap<String, Boolean>());
            try {
                // Integer.compareTo unboxes its argument, so null throws NullPointerException,
                // caught so the program goes on.
                Integer.valueOf(1).compareTo(null);
            } catch (NullPointerException expected) {
            }
            new NullTolerant().compareTo(null);
            // A non-null argument, which the null specs must not record.
            Integer.valueOf(1).compareTo(2);
            // A put with non-null key and value, expected to give the single e88.
            new Hashtable<String, String>().put("key", "value");
            // An EnumMap built from a class and then one copied from a map: both forms give e89.
            Map<Color, String> map = new EnumMap<>(Color.class);
            new EnumMap<>(map);
            EnumSet.noneOf(Color.class);
            EnumSet.copyOf((Collection<Color>) List.of(Color.RED));
            Enum.valueOf(Color.class, "RED");
            // "." is the working directory, so length() is called on a directory.
            new File(".").length();
            // Two Thread subclasses, one without run and one overriding it; only one e241 is
            // expected.
            new Thread() { };
            new Thread() {
                public void run() {
                }
            };
            try {
                // Object is not Comparable, so put on a natural-order TreeMap throws
                // ClassCastException; the String put after it succeeds.
                new TreeMap<Object, String>().put(new Object(), "x");
            } catch (ClassCastException expected) {
            }
            new TreeMap<String, String>().put("key", "x");
            try {
                new TreeSet<Object>().add(new Object());
            } catch (ClassCastException expected) {
            }
            new TreeSet<String>().addAll(List.of("a"));

            InetAddress loopback = InetAddress.getLoopbackAddress();
            new DatagramPacket(new byte[8], 8).setLength(4);
            // Port 0 lets the system pick a free port; try-with-resources closes the socket after
            // the two setters.
            try (DatagramSocket socket = new DatagramSocket(0, loopback)) {
                socket.setSoTimeout(100);
                socket.setTrafficClass(0x10);
            }
            new HttpCookie("name", "value").setDomain(".example.org");
            // Both RuntimePermission forms: only the one with an actions argument should record
            // e242, while both record e243.
            new RuntimePermission("exitVM", null);
            new RuntimePermission("exitVM");
            new ServerSocket(0, 50, loopback).close();
        }
    }

    /**
     * Shared by every test and set once before them.
     */
    static MonitoredRun run;

    @BeforeAll
    static void runProgram() throws Exception {
        run = MonitoredRun.of(Program.class);
    }

    @Test
    void characterValidateChar() {
        assertEquals("e33 e34", run.events("Character_ValidateCharMonitor#1"));
    }

    @Test
    void collectionsUnnecessaryNewSetFromMapOnlyForMapsWithASetTwin() {
        assertEquals("e68", run.events("Collections_UnnecessaryNewSetFromMapMonitor#1"));
    }

    @Test
    void comparableCompareToNullOnlyForANullArgument() {
        assertEquals("e69 e69", run.events("Comparable_CompareToNullMonitor#1"));
    }

    @Test
    void comparableCompareToNullExceptionTellsThrewFromReturned() {
        assertEquals("e71 e70", run.events("Comparable_CompareToNullExceptionMonitor#1"));
    }

    @Test
    void dictionaryNullKeyOrValue() {
        assertEquals("e88", run.events("Dictionary_NullKeyOrValueMonitor#1"));
    }

    @Test
    void enumMapNonNullBothForms() {
        assertEquals("e89 e89", run.events("EnumMap_NonNullMonitor#1"));
    }

    @Test
    void enumSetNonNullBothForms() {
        assertEquals("e90 e90", run.events("EnumSet_NonNullMonitor#1"));
    }

    @Test
    void enumNoExtraWhiteSpace() {
        assertEquals("e91", run.events("Enum_NoExtraWhiteSpaceMonitor#1"));
    }

    @Test
    void fileLengthOnDirectory() {
        assertEquals("e92", run.events("File_LengthOnDirectoryMonitor#1"));
    }

    @Test
    void runnableOverrideRunOnlyForAThreadSubclassWithoutRun() {
        assertEquals("e241", run.events("Runnable_OverrideRunMonitor#1"));
    }

    @Test
    void treeMapComparable() {
        // The two TreeMap puts, the failing one and the String one, together yield these four
        // entries in this order.
        assertEquals("e375 e376 e377 e375", run.events("TreeMap_ComparableMonitor#1"));
    }

    @Test
    void treeSetComparable() {
        assertEquals("e378 e379", run.events("TreeSet_ComparableMonitor#1"));
    }

    @Test
    void datagramPacketSetLength() {
        assertEquals("e82", run.events("DatagramPacket_SetLengthMonitor#1"));
    }

    @Test
    void datagramSocketPort() {
        assertEquals("e83", run.events("DatagramSocket_PortMonitor#1"));
    }

    @Test
    void datagramSocketSoTimeout() {
        assertEquals("e84", run.events("DatagramSocket_SoTimeoutMonitor#1"));
    }

    @Test
    void datagramSocketTrafficClass() {
        assertEquals("e85", run.events("DatagramSocket_TrafficClassMonitor#1"));
    }

    @Test
    void httpCookieName() {
        assertEquals("e94", run.events("HttpCookie_NameMonitor#1"));
    }

    @Test
    void httpCookieDomain() {
        assertEquals("e93", run.events("HttpCookie_DomainMonitor#1"));
    }

    @Test
    void runtimePermissionNullActionOnlyForTheFormWithActions() {
        assertEquals("e242", run.events("RuntimePermission_NullActionMonitor#1"));
    }

    @Test
    void runtimePermissionPermNameForBothForms() {
        assertEquals("e243 e243", run.events("RuntimePermission_PermNameMonitor#1"));
    }

    @Test
    void serverSocketPort() {
        assertEquals("e262", run.events("ServerSocket_PortMonitor#1"));
    }
}
