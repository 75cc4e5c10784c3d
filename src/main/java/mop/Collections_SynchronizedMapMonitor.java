/*
 * Follows one binding of map, view and iterator through a table-driven state machine and records
 * every event in a trace. Each event method appends its name and short source location to
 * TraceDatabase under specName#id, stores its own index in RVM_lastevent, looks up the next state
 * in that event's table and recomputes the match flag. terminateInternal marks one parameter dead
 * and uses RVM_lastevent to decide whether to set RVM_terminated. The constructor and clone take
 * ids from one counter shared by all instances.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.observable.IObservableObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;
import com.runtimeverification.rvmonitor.java.rt.util.TraceDatabase;
import com.runtimeverification.rvmonitor.java.rt.util.TraceUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;

/**
 * Six-state machine over a synchronized map (parameter 0), one of its views (1) and an iterator
 * of that view (2). A match is reported whenever an event leaves the state at 1.
 */
class Collections_SynchronizedMapMonitor extends AbstractSynchronizedMonitor
		implements Cloneable, RVMObject, IObservableObject {
	/**
	 * The copy keeps the original's state but gets a new id, and TraceDatabase is asked to clone
	 * the trace from the original's key to the copy's key, so later events of the two monitors log
	 * apart.
	 */
	protected Object clone() {
		try {
			Collections_SynchronizedMapMonitor ret = (Collections_SynchronizedMapMonitor) super.clone();
			ret.monitorid = nextid.incrementAndGet();
			TraceDatabase.getInstance().cloneMonitor(specName + "#" + this.monitorid, specName + "#" + ret.monitorid);
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * Always 0 to 5: it starts at 0 and every table entry lies in that range, so it is always a
	 * valid row index.
	 */
	int Prop_1_state;

	/**
	 * Rows are indexed by the current state: 0 start, 1 match, 2 synced, 3 view made, 4 iterator
	 * made under the lock, 5 dead end. 0 -e66-> 2 -e65-> 3, then either -e64-> 1 (iterator made
	 * without the lock) or -e67-> 4 -e63-> 1 (iterator used without the lock).
	 */
	static final int[] Prop_1_transition_e63 = new int[] { 5, 5, 5, 5, 1, 5 };
	static final int[] Prop_1_transition_e64 = new int[] { 5, 5, 5, 1, 5, 5 };
	static final int[] Prop_1_transition_e65 = new int[] { 5, 5, 3, 5, 5, 5 };
	static final int[] Prop_1_transition_e66 = new int[] { 2, 5, 5, 5, 5, 5 };
	static final int[] Prop_1_transition_e67 = new int[] { 5, 5, 5, 4, 5, 5 };
	/**
	 * True only right after the event that enters state 1, because every table sends state 1 to 5.
	 * Example: e66, e65, e64 go 0 to 2 to 3 to 1 and set it; a further e63 goes 1 to 5 and clears
	 * it.
	 */
	boolean Collections_SynchronizedMapMonitor_Prop_1_Category_match = false;

	Collections_SynchronizedMapMonitor() {
		this.Prop_1_state = 0;
		this.monitorid = nextid.incrementAndGet();
	}

	@Override
	public final int getState() {
		return Prop_1_state;
	}

	final boolean Prop_1_event_e66(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Map syncMap) {
		TraceDatabase.getInstance().add(this.specName + "#" + monitorid, "e66~"
				+ TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));

		// The indices 0 to 4 stand for e66, e65, e67, e64 and e63 in that order, and
		// terminateInternal reads them.
		RVM_lastevent = 0;
		// An event out of order, such as e65 from state 0, leads to 5, and every table sends 5
		// back to 5.
		Prop_1_state = Prop_1_transition_e66[Prop_1_state];
		Collections_SynchronizedMapMonitor_Prop_1_Category_match = Prop_1_state == 1;
		return true;
	}

	final boolean Prop_1_event_e65(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Map syncMap, Collection view) {
		TraceDatabase.getInstance().add(this.specName + "#" + monitorid, "e65~"
				+ TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));

		RVM_lastevent = 1;
		Prop_1_state = Prop_1_transition_e65[Prop_1_state];
		Collections_SynchronizedMapMonitor_Prop_1_Category_match = Prop_1_state == 1;
		return true;
	}

	final boolean Prop_1_event_e67(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection view, Iterator iter) {
		TraceDatabase.getInstance().add(this.specName + "#" + monitorid, "e67~"
				+ TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));

		RVM_lastevent = 2;
		Prop_1_state = Prop_1_transition_e67[Prop_1_state];
		Collections_SynchronizedMapMonitor_Prop_1_Category_match = Prop_1_state == 1;
		return true;
	}

	final boolean Prop_1_event_e64(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection view, Iterator iter) {
		TraceDatabase.getInstance().add(this.specName + "#" + monitorid, "e64~"
				+ TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));

		RVM_lastevent = 3;
		Prop_1_state = Prop_1_transition_e64[Prop_1_state];
		Collections_SynchronizedMapMonitor_Prop_1_Category_match = Prop_1_state == 1;
		return true;
	}

	final boolean Prop_1_event_e63(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator iter) {
		TraceDatabase.getInstance().add(this.specName + "#" + monitorid, "e63~"
				+ TraceUtil.getShortLocation(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart));

		RVM_lastevent = 4;
		Prop_1_state = Prop_1_transition_e63[Prop_1_state];
		Collections_SynchronizedMapMonitor_Prop_1_Category_match = Prop_1_state == 1;
		return true;
	}

	/**
	 * Prints two CRITICAL lines, using ViolationRecorder for the line of code. The event methods
	 * only set the match flag and never call this handler.
	 */
	final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		RVMLogging.out.println(RVMLogging.Level.CRITICAL,
				"Specification " + "Collections_SynchronizedMap" + " has been violated" + " on line "
						+ ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + "." + " Documentation for this property can be found at "
						+ "https://props.example/Collections_SynchronizedMap.mop");

		RVMLogging.out.println(RVMLogging.Level.CRITICAL,
				"Iterate a synchronized map's views only while holding the map's lock.");
	}

	/**
	 * Sets RVM_lastevent to -1, so terminateInternal returns without terminating. The id and the
	 * alive flags are left unchanged.
	 */
	final void reset() {
		RVM_lastevent = -1;
		Prop_1_state = 0;
		Collections_SynchronizedMapMonitor_Prop_1_Category_match = false;
	}

	/**
	 * One flag per parameter: 0 the map, 1 the view, 2 the iterator. Only terminateInternal
	 * changes them, and only to false.
	 */
	boolean alive_parameters_0 = true;
	boolean alive_parameters_1 = true;
	boolean alive_parameters_2 = true;

	protected final void terminateInternal(int idnum) {
		// An idnum outside 0 to 2 changes no flag, but the check below still runs.
		switch (idnum) {
		case 0:
			alive_parameters_0 = false;
			break;
		case 1:
			alive_parameters_1 = false;
			break;
		case 2:
			alive_parameters_2 = false;
			break;
		}

		// The monitor terminates once the object that its next event needs is dead: the map
		// after e66, the view after e65, the iterator after e67, e64 or e63.
		switch (RVM_lastevent) {
		case -1:
			return;
		case 0:
			if (!(alive_parameters_0)) {
				RVM_terminated = true;
				return;
			}
			break;
		// Example: after e65, the iterator's death (idnum 2) leaves the monitor running, and only
		// the view's death (idnum 1) terminates it.
		case 1:
			if (!(alive_parameters_1)) {
				RVM_terminated = true;
				return;
			}
			break;
		case 2:
		case 3:
		case 4:
			if (!(alive_parameters_2)) {
				RVM_terminated = true;
				return;
			}
			break;
		}
	}

	/**
	 * These match the five transition tables and their six rows.
	 */
	public static int getNumberOfEvents() {
		return 5;
	}

	public static int getNumberOfStates() {
		return 6;
	}

	/**
	 * incrementAndGet makes the first id 1, so the first trace key is
	 * "Collections_SynchronizedMapMonitor#1".
	 */
	private static AtomicInteger nextid = new AtomicInteger(0);
	private static String specName = "Collections_SynchronizedMapMonitor";

	@Override
	public final String getObservableObjectDescription() {
		StringBuilder sb = new StringBuilder();
		sb.append('#');
		sb.append(monitorid);
		return sb.toString();
	}

}
