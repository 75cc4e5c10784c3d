/*
 * Runs Program once with the weaver, then checks, per spec, how many violations appeared on
 * standard error and which events some monitors left in traces.txt. For each spec, Program pairs
 * one wrong use with a right one. It catches the exceptions the wrong uses throw so that it
 * reaches its end and exits with 0, which MonitoredRun asserts. Two smaller programs, each run in
 * a JVM of its own, put a thread started twice into a shutdown hook.
 */
package monitored;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.concurrent.LinkedBlockingDeque;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The specs that keep one state machine per object: each wrong use below is reported once, and
 * the right use beside it not at all.
 */
class OneParameterSpecsTest {
    public static class Program {
        public static void main(String[] args) throws Exception {
            Thread twice = new Thread(() -> { });
            twice.start();
            twice.join();
            try {
                // The second start moves twice's monitor from state 2 to match state 1 and throws
                // IllegalThreadStateException, which is caught so main goes on to the other specs.
                twice.start();
            } catch (IllegalThreadStateException expected) {
            }
            // Started only once, so its monitor stays in state 2 and never matches.
            Thread once = new Thread(() -> { });
            once.start();
            once.join();

            Exception e = new Exception("x");
            // e was built without a cause, so this first initCause is allowed, while the next one
            // throws IllegalStateException and is reported.
            e.initCause(new RuntimeException());
            try {
                e.initCause(new RuntimeException());
            } catch (IllegalStateException expected) {
            }
            UncheckedIOException wrapped = new UncheckedIOException(new IOException("x"));
            try {
                wrapped.initCause(new RuntimeException());
            } catch (IllegalStateException expected) {
            }

            try {
                // reset on a reader that was never marked throws IOException; the marked reader
                // below is the right use.
                new BufferedReader(new StringReader("abc")).reset();
            } catch (IOException expected) {
            }
            BufferedReader marked = new BufferedReader(new StringReader("abc"));
            marked.mark(1);
            marked.reset();

            // The first deque's add is the single violation, the second deque uses offer, and the
            // unbounded deque's add reaches no monitor.
            new LinkedBlockingDeque<Integer>(4).add(1);
            new LinkedBlockingDeque<Integer>(4).offer(1);
            new LinkedBlockingDeque<Integer>().add(1);

            ResourceBundle.Control control = ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_DEFAULT);
            List<Locale> locales = control.getCandidateLocales("x", Locale.US);
            List<Locale> equalLocales = control.getCandidateLocales("x", Locale.US);
            // Only this add on the first list is reported; the equal list stays untouched.
            locales.add(Locale.ROOT);

            // Binding to port 0 on loopback lets the system pick a free local port for each
            // socket.
            InetAddress loopback = InetAddress.getLoopbackAddress();
            try (ServerSocket late = new ServerSocket(); ServerSocket early = new ServerSocket()) {
                late.bind(new InetSocketAddress(loopback, 0));
                // late sets its preferences after bind, which is reported; early sets them before
                // binding, which is not.
                late.setPerformancePreferences(0, 1, 2);
                early.setPerformancePreferences(0, 1, 2);
                early.bind(new InetSocketAddress(loopback, 0));
            }
            // This constructor binds at once, so the setReuseAddress below applies to a socket
            // that is already bound.
            try (ServerSocket bound = new ServerSocket(0, 50, loopback)) {
                bound.setReuseAddress(true);
            }

            // A temporary file gives a file: URL whose connection can connect; only connectedTwice
            // connects twice.
            File file = File.createTempFile("monitored", ".txt");
            URLConnection connectedTwice = file.toURI().toURL().openConnection();
            connectedTwice.connect();
            connectedTwice.connect();
            file.toURI().toURL().openConnection().connect();
            file.delete();

            // System.console() is non-null only because MonitoredRun runs this under script;
            // without a terminal this throws NullPointerException and the exit-code check fails.
            System.console().reader().close();
        }
    }

    /**
     * Its first event comes in its own shutdown hook, while the JVM exits.
     */
    public static class ShutdownHookProgram {
        public static void main(String[] args) {
            Runtime.getRuntime().addShutdownHook(new Thread(OneParameterSpecsTest::startTwice));
        }
    }

    /**
     * Its shutdown hook starts a thread twice after the traces were written at exit.
     */
    public static class LateShutdownHookProgram {
        public static void main(String[] args) {
            // This creation event belongs to another spec and constructs no
            // Thread_StartOnceMonitor, so the hook's thread still gets id 1.
            new Exception("x");
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    // Delays the hook's starts by 300 ms; an interrupt is swallowed, so startTwice
                    // still runs.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                }
                startTwice();
            }));
        }
    }

    /**
     * join lets the thread finish before the second start. The single catch takes both join's
     * InterruptedException, which skips the second start, and that start's
     * IllegalThreadStateException.
     */
    static void startTwice() {
        Thread twice = new Thread(() -> { });
        twice.start();
        try {
            twice.join();
            twice.start();
        } catch (InterruptedException | IllegalThreadStateException expected) {
        }
    }

    static MonitoredRun run;

    @BeforeAll
    static void runProgram() throws Exception {
        run = MonitoredRun.of(Program.class);
    }

    @Test
    void threadStartedTwice() {
        assertEquals(1, run.violations("Thread_StartOnce"));
    }

    @Test
    void initCauseCalledTwice() {
        // once on e, and once on wrapped, whose constructor took its cause as an IOException
        assertEquals(2, run.violations("Throwable_InitCauseOnce"));
    }

    @Test
    void resetOfAReaderNeverMarked() {
        assertEquals(1, run.violations("Reader_UnmarkedReset"));
    }

    @Test
    void addOnACapacityRestrictedDeque() {
        assertEquals(1, run.violations("Deque_OfferRatherThanAdd"));
    }

    @Test
    void addOnTheCandidateLocalesList() {
        assertEquals(1, run.violations("ResourceBundleControl_MutateFormatList"));
    }

    @Test
    void performancePreferencesSetAfterBind() {
        assertEquals(1, run.violations("ServerSocket_PerformancePreferences"));
    }

    @Test
    void reuseAddressSetOnABoundSocket() {
        assertEquals(1, run.violations("ServerSocket_ReuseAddress"));
    }

    @Test
    void connectCalledTwice() {
        assertEquals(1, run.violations("URLConnection_Connect"));
    }

    @Test
    void closeOfTheConsoleReader() {
        assertEquals(1, run.violations("Console_CloseReader"));
    }

    @Test
    void eventsInTheProgramsShutdownHooksAreRecorded() throws Exception {
        // Each program gets a new JVM, where Thread_StartOnceMonitor ids count again from 1.
        for (Class<?> program : List.of(ShutdownHookProgram.class, LateShutdownHookProgram.class)) {
            MonitoredRun hook = MonitoredRun.of(program);
            assertEquals(1, hook.violations("Thread_StartOnce"), program.getSimpleName());
            assertEquals("e371 e371", hook.events("Thread_StartOnceMonitor#1"), program.getSimpleName());
        }
    }

    @Test
    void eachObjectHasAMonitorOfItsOwn() {
        // Ids come from a counter bumped in the monitor's constructor, and twice starts before
        // once, so twice is #1.
        assertEquals("e371 e371", run.events("Thread_StartOnceMonitor#1"));
        assertEquals("e371", run.events("Thread_StartOnceMonitor#2"));
        // an equal list is another object: it has a monitor of its own, found by identity
        assertEquals("e239 e240", run.events("ResourceBundleControl_MutateFormatListMonitor#1"));
        assertEquals("e239", run.events("ResourceBundleControl_MutateFormatListMonitor#2"));
    }

    @Test
    void onlyACreationEventMakesAMonitor() {
        // the deque of unbounded capacity had no e87, so its add reached no monitor
        assertEquals("e87 e86", run.events("Deque_OfferRatherThanAddMonitor#1"));
        assertEquals("e87", run.events("Deque_OfferRatherThanAddMonitor#2"));
        assertEquals("", run.events("Deque_OfferRatherThanAddMonitor#3"));
        // reset is a creation event too: the reader never marked has a monitor
        assertEquals("e238", run.events("Reader_UnmarkedResetMonitor#1"));
    }
}
