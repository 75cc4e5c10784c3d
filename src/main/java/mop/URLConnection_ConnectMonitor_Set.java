/*
 * Keeps the monitors of one URLConnection binding and passes each connect event to them. Both
 * event methods make one pass that drops terminated monitors, compacting the array in place. In
 * the same pass they hand the event to each live monitor in order, calling its match handler when
 * that event made it match.
 */
package mop;

final class URLConnection_ConnectMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<URLConnection_ConnectMonitor> {

	/**
	 * True after an event if any live monitor matched on it; reset at the start of each event.
	 */
	boolean matchURLConnectionConnectMonitorProp1;

	URLConnection_ConnectMonitor_Set() {
		super.size = 0;
		// Starts with room for four monitors; the inherited add grows the array when it is full.
		super.elements = new URLConnection_ConnectMonitor[4];
	}

	final void event_e380(org.aspectj.lang.JoinPoint.StaticPart connect_SPart, org.aspectj.lang.JoinPoint.StaticPart connect_EnclosingSPart, java.net.URLConnection u) {

		matchURLConnectionConnectMonitorProp1 = false;

		// last is the next slot for a live monitor: with [A terminated, B, C], B moves to 0 and C
		// to 1, slot 2 is cleared, and size becomes 2.
		int last = 0;
		for(int i = 0; i < size; i++) {
			URLConnection_ConnectMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				++last;
				m.Prop_1_event_e380(connect_SPart, connect_EnclosingSPart, u);
				matchURLConnectionConnectMonitorProp1 |= m.URLConnection_ConnectMonitor_Prop_1_Category_match;
				if (m.URLConnection_ConnectMonitor_Prop_1_Category_match) {
					m.Prop_1_handler_match(connect_SPart, connect_EnclosingSPart);
				}
			}
		}
		// Clearing the slots past last drops the set's references to terminated monitors.
		for(int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

	final void event_e381(org.aspectj.lang.JoinPoint.StaticPart connect_SPart, org.aspectj.lang.JoinPoint.StaticPart connect_EnclosingSPart, java.net.URLConnection u) {

		matchURLConnectionConnectMonitorProp1 = false;

		int last = 0;
		for(int i = 0; i < size; i++) {
			URLConnection_ConnectMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				++last;
				m.Prop_1_event_e381(connect_SPart, connect_EnclosingSPart, u);
				matchURLConnectionConnectMonitorProp1 |= m.URLConnection_ConnectMonitor_Prop_1_Category_match;
				if (m.URLConnection_ConnectMonitor_Prop_1_Category_match) {
					m.Prop_1_handler_match(connect_SPart, connect_EnclosingSPart);
				}
			}
		}
		for(int i = last; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

}
