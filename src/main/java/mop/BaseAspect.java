package mop;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Holds the pointcut that every monitor aspect joins through MOP_CommonPointCut.
 */
@Aspect
public class BaseAspect {
    /**
     * Keeps the weaving out of the monitoring code: this package, the runtime library and the
     * weaver itself.
     */
    @Pointcut("!within(mop..*) && !within(com.runtimeverification..*) && !within(org.aspectj..*)")
    public void notwithin() {
    }
}
