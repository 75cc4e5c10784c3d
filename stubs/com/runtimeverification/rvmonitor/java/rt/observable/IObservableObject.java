// Stand-in for the runtime library com.runtimeverification.rvmonitor.java.rt, which no registry
// serves: written from its callers in src/main/java, with the members they use.
package com.runtimeverification.rvmonitor.java.rt.observable;

/**
 * An object that can describe itself, e.g. a monitor as "#3".
 */
public interface IObservableObject {
	String getObservableObjectDescription();
}
