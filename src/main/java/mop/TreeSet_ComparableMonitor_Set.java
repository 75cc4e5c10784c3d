/*
 * Holds TreeSet_ComparableMonitor instances and forwards each of the two events to every monitor
 * not yet terminated. Terminated ones are removed in the same pass by shifting survivors down and
 * nulling freed slots; there is no match tracking.
 */
package mop;

final class TreeSet_ComparableMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<TreeSet_ComparableMonitor> {

	TreeSet_ComparableMonitor_Set() {
		super.size = 0;
		super.elements = new TreeSet_ComparableMonitor[4];
	}

	final void event_e378(org.aspectj.lang.JoinPoint.StaticPart treeSet_SPart, org.aspectj.lang.JoinPoint.StaticPart treeSet_EnclosingSPart, Object t) {

		int last = 0;
		for(int i = 0; i < size; i++) {
			TreeSet_ComparableMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				++last;
				m.event_e378(treeSet_SPart, treeSet_EnclosingSPart, t);
			}
		}
		for(int i = last; i < size; i++) {
			elements[i] = null;
		}
		// Size shrinks to the survivor count, so an empty set or an all-terminated one ends at 0.
		size = last;
	}

	final void event_e379(org.aspectj.lang.JoinPoint.StaticPart treeSet_SPart, org.aspectj.lang.JoinPoint.StaticPart treeSet_EnclosingSPart, java.util.Collection c) {

		int last = 0;
		for(int i = 0; i < size; i++) {
			TreeSet_ComparableMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				++last;
				m.event_e379(treeSet_SPart, treeSet_EnclosingSPart, c);
			}
		}
		for(int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

}
