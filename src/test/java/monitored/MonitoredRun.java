package monitored;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs a program's main class as the README starts one: a new JVM with the weaver as -javaagent,
 * in a fresh working directory. Keeps what it printed on standard error and left in traces.txt.
 */
final class MonitoredRun {
    final String stderr;
    private final List<String> traces;

    private MonitoredRun(String stderr, List<String> traces) {
        this.stderr = stderr;
        this.traces = traces;
    }

    static MonitoredRun of(Class<?> main) throws Exception {
        return of(main.getName());
    }

    /**
     * The program runs in a terminal (under script), as System.console() exists only there; its
     * standard error goes to a file.
     */
    static MonitoredRun of(String main) throws Exception {
        Path dir = Files.createTempDirectory("monitored");
        String java = String.join(" ", Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-javaagent:" + System.getProperty("weaver.jar"), "-cp", System.getProperty("monitored.classpath"), "'" + main + "'");
        Process process = new ProcessBuilder("script", "-qec", java + " 2>stderr.txt", "/dev/null")
                .directory(dir.toFile())
                .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start();
        assertEquals(0, process.waitFor(), "exit code of " + main);
        return new MonitoredRun(Files.readString(dir.resolve("stderr.txt")), Files.readAllLines(dir.resolve("traces.txt")));
    }

    /**
     * The events of a monitor's trace, without their locations: "e27 e28" for the line
     * "CharSequence_NotInMapMonitor#1 e27~Program.java:12 e28~Program.java:13"; "" when the
     * monitor left no trace.
     */
    String events(String monitor) {
        for (String line : traces) {
            if (line.startsWith(monitor + " ")) {
                return line.substring(monitor.length() + 1).replaceAll("~\\S*", "");
            }
        }
        return "";
    }

    /**
     * How many times the spec was reported violated.
     */
    int violations(String spec) {
        Matcher m = Pattern.compile("Specification " + spec + " has been violated on line ").matcher(stderr);
        int count = 0;
        while (m.find()) {
            count++;
        }
        return count;
    }
}
