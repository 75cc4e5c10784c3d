// Stand-in for the runtime library com.runtimeverification.rvmonitor.java.rt, which no registry
// serves: written from its callers in src/main/java, with the members they use.
package com.runtimeverification.rvmonitor.java.rt;

/**
 * Marks monitoring code; the aspects' !within(RVMObject+) keeps the weaving out of it.
 */
public interface RVMObject {
}
