/*
 * Holds monitors and sends each event to them, dropping the terminated ones on the way. Each event
 * method compacts elements in place: live monitors move to the front in their original order and
 * get the event, the freed tail is nulled, and size becomes the live count.
 */
package mop;

final class Character_ValidateCharMonitor_Set extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<mop.Character_ValidateCharMonitor> {
	Character_ValidateCharMonitor_Set() {
		this.size = 0;
		// Starts empty, with room for four monitors.
		this.elements = new Character_ValidateCharMonitor[4];
	}

	final void event_e33(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, int codePoint) {
		int i = 0, j = 0;
		Character_ValidateCharMonitor monitor = null;
		while (i < size) {
			monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				monitor.event_e33(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, codePoint);
			}
			i++;
		}
		// Example: [A, B terminated, C] with size 3 ends as [A, C, null] with size 2; nulling the
		// tail releases the dropped monitors.
		i = j;
		while (i < size) {
			elements[i] = null;
			++i;
		}
		this.size = j;
	}

	final void event_e34(org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, char c, char Surrogate) {
		int i = 0, j = 0;
		Character_ValidateCharMonitor monitor = null;
		while (i < size) {
			monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				monitor.event_e34(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c, Surrogate);
			}
			i++;
		}
		i = j;
		while (i < size) {
			elements[i] = null;
			++i;
		}
		this.size = j;
	}
}
