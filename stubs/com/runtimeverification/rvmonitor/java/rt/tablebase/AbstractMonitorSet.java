// Stand-in for the runtime library com.runtimeverification.rvmonitor.java.rt, which no registry
// serves: written from its callers in src/main/java, with the members they use.
package com.runtimeverification.rvmonitor.java.rt.tablebase;

/**
 * The monitors of one binding, in elements[0] to elements[size - 1].
 */
public abstract class AbstractMonitorSet<M> {
	public int size;
	public M[] elements;

	/**
	 * Appends a monitor, doubling the array when it is full.
	 */
	public final void add(M monitor) {
		if (size == elements.length) {
			elements = java.util.Arrays.copyOf(elements, size * 2 + 1);
		}
		elements[size++] = monitor;
	}
}
