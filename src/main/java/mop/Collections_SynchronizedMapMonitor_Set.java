/*
 * Dispatches each event to every live Collections_SynchronizedMapMonitor held in this set,
 * dropping terminated monitors along the way. Each event_eNN method clears the set's match flag
 * and walks elements up to size. For each survivor it forwards the event to the monitor's matching
 * Prop_1 method, ORs that monitor's match flag into its own flag and runs its handler on a match.
 * It then nulls the vacated tail and shrinks size to the survivor count.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

final class Collections_SynchronizedMapMonitor_Set extends
		AbstractMonitorSet<Collections_SynchronizedMapMonitor> {
	/**
	 * True after an event call only if some live monitor reported a Prop_1 match for that event.
	 * Each call clears it first, so an empty set leaves it false.
	 */
	boolean matchCollectionsSynchronizedMapMonitorProp1;

	/**
	 * Starts empty with four slots; size, not the array length, bounds every walk.
	 */
	Collections_SynchronizedMapMonitor_Set() {
		this.size = 0;
		this.elements = new Collections_SynchronizedMapMonitor[4];
	}

	final void event_e66(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Map syncMap) {
		matchCollectionsSynchronizedMapMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_SynchronizedMapMonitor monitor = elements[i];
			// A monitor found terminated is not copied forward, which removes it. One that
			// terminates during this dispatch stays until a later event.
			if (!monitor.isTerminated()) {
				// last never exceeds i, so this only overwrites slots already read. With A live, B
				// terminated and C live, the array becomes A, C and last ends at 2.
				elements[last++] = monitor;
				monitor.Prop_1_event_e66(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, syncMap);
				// OR keeps the flag true once any monitor matched, even if later ones do not.
				matchCollectionsSynchronizedMapMonitorProp1 |= monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match;
				if (monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match) {
					monitor.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
				}
			}
		}
		// Nulls the slots left by pruned monitors so they are no longer referenced. In the A, B, C
		// example, slot 2 is cleared and size becomes 2.
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

	/**
	 * Same walk as event_e66, but it forwards both syncMap and collection.
	 */
	final void event_e65(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Map syncMap, Collection collection) {
		matchCollectionsSynchronizedMapMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_SynchronizedMapMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				monitor.Prop_1_event_e65(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, syncMap, collection);
				matchCollectionsSynchronizedMapMonitorProp1 |= monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match;
				if (monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match) {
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
	 * event_e64 below takes the same parameters but drives Prop_1_event_e64 instead.
	 */
	final void event_e67(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection c, Iterator c_iter) {
		matchCollectionsSynchronizedMapMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_SynchronizedMapMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				monitor.Prop_1_event_e67(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c, c_iter);
				matchCollectionsSynchronizedMapMonitorProp1 |= monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match;
				if (monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match) {
					monitor.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
				}
			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

	final void event_e64(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection c, Iterator c_iter) {
		matchCollectionsSynchronizedMapMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_SynchronizedMapMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				monitor.Prop_1_event_e64(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c, c_iter);
				matchCollectionsSynchronizedMapMonitorProp1 |= monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match;
				if (monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match) {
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
	 * Only the iterator reaches the monitors for e63.
	 */
	final void event_e63(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator c_iter) {
		matchCollectionsSynchronizedMapMonitorProp1 = false;
		int last = 0;
		for (int i = 0; i < size; i++) {
			Collections_SynchronizedMapMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last++] = monitor;
				monitor.Prop_1_event_e63(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c_iter);
				matchCollectionsSynchronizedMapMonitorProp1 |= monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match;
				if (monitor.Collections_SynchronizedMapMonitor_Prop_1_Category_match) {
					monitor.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
				}
			}
		}
		for (int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}
}
