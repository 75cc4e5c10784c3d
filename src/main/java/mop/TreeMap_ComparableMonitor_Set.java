/*
 * Holds TreeMap_ComparableMonitor instances and delivers each of the three events to every monitor
 * not yet terminated, compacting the array in the same pass. There is no match flag and no handler
 * call, since these monitors only record traces.
 */
package mop;

final class TreeMap_ComparableMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<TreeMap_ComparableMonitor> {

	TreeMap_ComparableMonitor_Set() {
		super.size = 0;
		super.elements = new TreeMap_ComparableMonitor[4];
	}

	final void event_e375(org.aspectj.lang.JoinPoint.StaticPart firstKey_SPart, org.aspectj.lang.JoinPoint.StaticPart firstKey_EnclosingSPart, java.util.Map map) {

		// Survivors are copied down in order; e.g. size 3 with the middle monitor terminated ends
		// as size 2, with slot 2 nulled.
		int last = 0;
		for(int i = 0; i < size; i++) {
			TreeMap_ComparableMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				++last;
				m.event_e375(firstKey_SPart, firstKey_EnclosingSPart, map);
			}
		}
		for(int i = last; i < size; i++) {
			elements[i] = null;
		}
		// An empty set, or one where all monitors are terminated, ends with size 0.
		size = last;
	}

	final void event_e376(org.aspectj.lang.JoinPoint.StaticPart mapComparableCast_SPart, org.aspectj.lang.JoinPoint.StaticPart mapComparableCast_EnclosingSPart, Object c) {

		int last = 0;
		for(int i = 0; i < size; i++) {
			TreeMap_ComparableMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				++last;
				m.event_e376(mapComparableCast_SPart, mapComparableCast_EnclosingSPart, c);
			}
		}
		for(int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

	final void event_e377(org.aspectj.lang.JoinPoint.StaticPart mapkeyTypeError_SPart, org.aspectj.lang.JoinPoint.StaticPart mapkeyTypeError_EnclosingSPart, java.util.Map map) {

		int last = 0;
		for(int i = 0; i < size; i++) {
			TreeMap_ComparableMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				++last;
				m.event_e377(mapkeyTypeError_SPart, mapkeyTypeError_EnclosingSPart, map);
			}
		}
		for(int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

}
