// Stand-in for the runtime library com.runtimeverification.rvmonitor.java.rt, which no registry
// serves: written from its callers in src/main/java, with the members they use.
package com.runtimeverification.rvmonitor.java.rt.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every monitor's trace, under the key "specName#id", in the order of its events. Raw entries
 * are kept apart from the others. At JVM exit the traces are written to traces.txt in the working
 * directory, one line a key: the key, then its entries. An entry that comes after that (from
 * the program's own shutdown hooks) writes the file again.
 */
public final class TraceDatabase {
	private static final TraceDatabase instance = new TraceDatabase();

	private final Map<String, List<String>> traces = new LinkedHashMap<>();
	private final Map<String, List<String>> rawTraces = new LinkedHashMap<>();
	private boolean written;

	private TraceDatabase() {
		try {
			Runtime.getRuntime().addShutdownHook(new Thread(this::write));
		} catch (IllegalStateException shutdownInProgress) {
			// first used in a shutdown hook of the program: each entry writes the file
			written = true;
		}
	}

	public static TraceDatabase getInstance() {
		return instance;
	}

	public synchronized void add(String key, String entry) {
		traces.computeIfAbsent(key, k -> new ArrayList<>()).add(entry);
		if (written) {
			write();
		}
	}

	public synchronized void addRaw(String key, String entry) {
		rawTraces.computeIfAbsent(key, k -> new ArrayList<>()).add(entry);
		if (written) {
			write();
		}
	}

	/**
	 * The monitor toKey, cloned from fromKey, starts with a copy of fromKey's entries.
	 */
	public synchronized void cloneMonitor(String fromKey, String toKey) {
		copy(traces, fromKey, toKey);
	}

	public synchronized void cloneMonitorRaw(String fromKey, String toKey) {
		copy(rawTraces, fromKey, toKey);
	}

	private static void copy(Map<String, List<String>> from, String fromKey, String toKey) {
		from.put(toKey, new ArrayList<>(from.getOrDefault(fromKey, List.of())));
	}

	private synchronized void write() {
		try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(Paths.get("traces.txt")))) {
			for (Map<String, List<String>> map : List.of(traces, rawTraces)) {
				for (Map.Entry<String, List<String>> trace : map.entrySet()) {
					out.println(trace.getKey() + " " + String.join(" ", trace.getValue()));
				}
			}
		} catch (IOException e) {
			System.err.println("traces.txt could not be written: " + e);
		}
		written = true;
	}
}
