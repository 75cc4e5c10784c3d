/*
 * Holds the monitors for Throwable_InitCauseOnceMonitor and forwards each of the three events to
 * all of them. Every event method runs the same pass: it clears the set-wide match flag, drops
 * terminated monitors while shifting survivors down in order, feeds the event to each survivor,
 * ORs in that monitor's match flag and calls its warning handler at once when it matched.
 */
package mop;

final class Throwable_InitCauseOnceMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Throwable_InitCauseOnceMonitor> {

	boolean matchThrowableInitCauseOnceMonitorProp1;

	/**
	 * Starts empty with room for four monitors.
	 */
	Throwable_InitCauseOnceMonitor_Set() {
		super.size = 0;
		super.elements = new Throwable_InitCauseOnceMonitor[4];
	}

	final void event_e373(org.aspectj.lang.JoinPoint.StaticPart init_SPart, org.aspectj.lang.JoinPoint.StaticPart init_EnclosingSPart, Throwable t) {

		// Cleared first, so the flag reflects only this event and not an earlier one.
		matchThrowableInitCauseOnceMonitorProp1 = false;

		int last = 0;
		for(int i = 0; i < size; i++) {
			Throwable_InitCauseOnceMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				++last;
				// The monitor is kept in the array before the event is delivered, so one that
				// matches on this event still stays in the set.
				m.Prop_1_event_e373(init_SPart, init_EnclosingSPart, t);
				matchThrowableInitCauseOnceMonitorProp1 |= m.Throwable_InitCauseOnceMonitor_Prop_1_Category_match;
				if (m.Throwable_InitCauseOnceMonitor_Prop_1_Category_match) {
					m.Prop_1_handler_match(init_SPart, init_EnclosingSPart);
				}
			}
		}
		// Slots past the new size are nulled so dropped monitors are no longer referenced from the
		// array.
		for(int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

	final void event_e372(org.aspectj.lang.JoinPoint.StaticPart construct_SPart, org.aspectj.lang.JoinPoint.StaticPart construct_EnclosingSPart, Throwable t) {

		matchThrowableInitCauseOnceMonitorProp1 = false;

		int last = 0;
		for(int i = 0; i < size; i++) {
			Throwable_InitCauseOnceMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				++last;
				m.Prop_1_event_e372(construct_SPart, construct_EnclosingSPart, t);
				matchThrowableInitCauseOnceMonitorProp1 |= m.Throwable_InitCauseOnceMonitor_Prop_1_Category_match;
				if (m.Throwable_InitCauseOnceMonitor_Prop_1_Category_match) {
					m.Prop_1_handler_match(construct_SPart, construct_EnclosingSPart);
				}
			}
		}
		for(int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

	final void event_e374(org.aspectj.lang.JoinPoint.StaticPart init_SPart, org.aspectj.lang.JoinPoint.StaticPart init_EnclosingSPart, Throwable t) {

		matchThrowableInitCauseOnceMonitorProp1 = false;

		int last = 0;
		for(int i = 0; i < size; i++) {
			Throwable_InitCauseOnceMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				++last;
				m.Prop_1_event_e374(init_SPart, init_EnclosingSPart, t);
				matchThrowableInitCauseOnceMonitorProp1 |= m.Throwable_InitCauseOnceMonitor_Prop_1_Category_match;
				if (m.Throwable_InitCauseOnceMonitor_Prop_1_Category_match) {
					m.Prop_1_handler_match(init_SPart, init_EnclosingSPart);
				}
			}
		}
		for(int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

}
