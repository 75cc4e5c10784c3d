package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.Reader;

import org.aspectj.lang.JoinPoint;

/**
 * Holds Console_CloseReaderMonitor instances and forwards e72 and e73 to each live one. After each
 * event it sets a set-wide match flag from the monitors' Prop_1 results and runs the handler of
 * every monitor that matched. Terminated monitors are dropped by compacting survivors forward and
 * nulling the tail.
 */
final class Console_CloseReaderMonitor_Set extends AbstractMonitorSet<Console_CloseReaderMonitor> {
	/**
	 * After an event call, true only if at least one live monitor ended that event in state 1.
	 */
	boolean matchConsoleCloseReaderMonitorProp1;

	Console_CloseReaderMonitor_Set() {
		this.size = 0;
		this.elements = new Console_CloseReaderMonitor[4];
	}

	/**
	 * A monitor that goes from state 0 to 2 here does not match. A monitor already in state 1
	 * moves to 3 and also reports no match.
	 */
	final void event_e73(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r) {
		matchConsoleCloseReaderMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < size; i++) {
			Console_CloseReaderMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				monitor.Prop_1_event_e73(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);
				matchConsoleCloseReaderMonitorProp1 |= monitor.Console_CloseReaderMonitor_Prop_1_Category_match;
				// The handler runs once per matching monitor, so two matches print two pairs of
				// warnings.
				if (monitor.Console_CloseReaderMonitor_Prop_1_Category_match) {
					monitor.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
				}
			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

	/**
	 * A monitor in state 2 or 1 reaches state 1 here, so it matches and its handler runs.
	 */
	final void event_e72(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r) {
		matchConsoleCloseReaderMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < size; i++) {
			Console_CloseReaderMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				monitor.Prop_1_event_e72(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);
				matchConsoleCloseReaderMonitorProp1 |= monitor.Console_CloseReaderMonitor_Prop_1_Category_match;
				if (monitor.Console_CloseReaderMonitor_Prop_1_Category_match) {
					monitor.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
				}
			}
		}
		// Clears slots left by pruned monitors before size shrinks to the survivor count.
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
}
