/*
 * Fans a thread-start event out to every live monitor in the set, dropping terminated monitors in
 * the same pass and recording whether any of them matched.
 */
package mop;

final class Thread_StartOnceMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Thread_StartOnceMonitor> {

	/**
	 * True after event_e371 only if at least one live monitor reached its match category; it is
	 * cleared at the start of each event.
	 */
	boolean matchThreadStartOnceMonitorProp1;

	Thread_StartOnceMonitor_Set() {
		super.size = 0;
		super.elements = new Thread_StartOnceMonitor[4];
	}

	final void event_e371(org.aspectj.lang.JoinPoint.StaticPart thread_start_Call_SPart, org.aspectj.lang.JoinPoint.StaticPart thread_start_Call_EnclosingSPart, Thread t) {

		matchThreadStartOnceMonitorProp1 = false;

		// last is the write index: survivors shift down in order, so [A, terminated B, C] becomes
		// [A, C] with size 2.
		int last = 0;
		for(int i = 0; i < size; i++) {
			Thread_StartOnceMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				++last;
				m.Prop_1_event_e371(thread_start_Call_SPart, thread_start_Call_EnclosingSPart, t);
				matchThreadStartOnceMonitorProp1 |= m.Thread_StartOnceMonitor_Prop_1_Category_match;
				if (m.Thread_StartOnceMonitor_Prop_1_Category_match) {
					m.Prop_1_handler_match(thread_start_Call_SPart, thread_start_Call_EnclosingSPart);
				}
			}
		}
		for(int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

}
