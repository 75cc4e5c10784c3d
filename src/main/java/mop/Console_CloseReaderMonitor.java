/*
 * Runs a four-state machine over events e72 and e73 for one monitored Reader binding. Each Prop_1
 * event method logs a trace entry, records RVM_lastevent and steps Prop_1_state through its
 * transition table. It then sets the match flag when the new state is 1, which the owning set uses
 * to call Prop_1_handler_match. terminateInternal marks the monitor terminated once parameter 0 is
 * no longer alive and at least one event has been seen.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.io.Reader;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

class Console_CloseReaderMonitor extends AbstractSynchronizedMonitor
		implements Cloneable, RVMObject, IObservableObject {
	protected Object clone() {
		try {
			Console_CloseReaderMonitor ret = (Console_CloseReaderMonitor) super.clone();
			ret.monitorid = nextid.incrementAndGet();
			// Besides a fresh id, the copy is registered in the TraceDatabase against the
			// original's key.
			TraceDatabase.getInstance().cloneMonitor(specName + "#" + this.monitorid, specName + "#" + ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * Always 0 to 3, which are valid indices into both transition tables.
	 */
	int Prop_1_state;

	/**
	 * Indexed by the current state. 0 goes to 2, and 1, 2 and 3 go to 3, so e73 leads out of state
	 * 1 into the sink state 3.
	 */
	static final int[] Prop_1_transition_e73 = new int[] { 2, 3, 3, 3 };
	/**
	 * 0 goes to 3, 1 and 2 go to 1, and 3 stays 3. So from a fresh monitor, e73 then e72 moves 0
	 * to 2 to 1, which is a match.
	 */
	static final int[] Prop_1_transition_e72 = new int[] { 3, 1, 1, 3 };
	/**
	 * Recomputed on every event, so it reports only whether the latest transition landed in state
	 * 1.
	 */
	boolean Console_CloseReaderMonitor_Prop_1_Category_match = false;

	Console_CloseReaderMonitor() {
		this.Prop_1_state = 0;
		this.monitorid = nextid.incrementAndGet();
	}

	@Override
	public final int getState() {
		return Prop_1_state;
	}

	final boolean Prop_1_event_e73(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r) {
		TraceDatabase.getInstance().add(this.specName + "#" + monitorid, "e73~"
				+ TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));

		RVM_lastevent = 0;
		// The table lookup must come before the match test below. For example, from state 2 the
		// lookup gives state 1, so the flag becomes true.
		Prop_1_state = Prop_1_transition_e73[Prop_1_state];
		Console_CloseReaderMonitor_Prop_1_Category_match = Prop_1_state == 1;
		return true;
	}

	final boolean Prop_1_event_e72(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r) {
		TraceDatabase.getInstance().add(this.specName + "#" + monitorid, "e72~"
				+ TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));

		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_e72[Prop_1_state];
		// A repeated e72 keeps state 1, so each one reports a match again.
		Console_CloseReaderMonitor_Prop_1_Category_match = Prop_1_state == 1;
		return true;
	}

	/**
	 * Prints two warnings: the violation with its line of code, then a note about
	 * Console.reader().
	 */
	final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		// Reports the line of thisJoinPointStaticPart. thisEnclosingJoinPointStaticPart is not used.
		RVMLogging.out.println(RVMLogging.Level.WARNING,
				"Specification " + "Console_CloseReader" + " has been violated" + " on line "
						+ ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + "." + " Documentation for this property can be found at "
						+ "https://props.example/Console_CloseReader.mop");

		RVMLogging.out.println(RVMLogging.Level.WARNING,
				"Invoking close() on the object returned by Console.reader() does not close the underlying stream." + "");

	}

	/**
	 * Returns the monitor to its start: no event seen, state 0 and no match.
	 */
	final void reset() {
		RVM_lastevent = -1;
		Prop_1_state = 0;
		Console_CloseReaderMonitor_Prop_1_Category_match = false;
	}

	/**
	 * Cleared by terminateInternal when called with idnum 0, and never set back to true here.
	 */
	boolean alive_parameters_0 = true;

	protected final void terminateInternal(int idnum) {
		switch (idnum) {
		case 0:
			alive_parameters_0 = false;
			break;
		}

		// With RVM_lastevent at -1 no event has been seen, so the monitor is not terminated even
		// if its parameter died.
		switch (RVM_lastevent) {
		case -1:
			return;
		case 0:
			if (!(alive_parameters_0)) {
				RVM_terminated = true;
				return;
			}
			break;
		case 1:
			if (!(alive_parameters_0)) {
				RVM_terminated = true;
				return;
			}
			break;
		}
	}

	/**
	 * Matches the two transition tables, e72 and e73.
	 */
	public static int getNumberOfEvents() {
		return 2;
	}

	/**
	 * Matches the length of each transition table.
	 */
	public static int getNumberOfStates() {
		return 4;
	}

	private static AtomicInteger nextid = new AtomicInteger(0);
	private static String specName = "Console_CloseReaderMonitor";

	@Override
	public final String getObservableObjectDescription() {
		StringBuilder sb = new StringBuilder();
		sb.append('#');
		sb.append(monitorid);
		return sb.toString();
	}

}
