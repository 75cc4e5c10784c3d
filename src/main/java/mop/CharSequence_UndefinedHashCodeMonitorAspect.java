/*
 * An AspectJ aspect that runs before hashCode and equals calls on CharSequence subtypes and
 * forwards each one to MultiSpec_1RuntimeMonitor. A hashCode call becomes e32 and an equals call
 * becomes e31. Both pointcuts leave out String and CharBuffer receivers and apply
 * MOP_CommonPointCut. Only join-point locations are forwarded; the receiver and arguments are not
 * bound.
 */
package mop;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@SuppressWarnings("unused")
@Aspect
public class CharSequence_UndefinedHashCodeMonitorAspect implements
		com.runtimeverification.rvmonitor.java.rt.RVMObject {
	static ReentrantLock CharSequence_UndefinedHashCode_MOPLock = new ReentrantLock();
	static Condition CharSequence_UndefinedHashCode_MOPLock_cond = CharSequence_UndefinedHashCode_MOPLock
			.newCondition();

	/**
	 * Leaving out RVMObject code and advice execution stops the monitoring code's own hashCode and
	 * equals calls from raising events.
	 */
	@Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
	void MOP_CommonPointCut() {
	}

	/**
	 * The receiver is tested at runtime: new StringBuilder("a").hashCode() matches, while
	 * "a".hashCode() is excluded by !target(String).
	 */
	@Pointcut("((call(* java.lang.CharSequence+.hashCode(..)) && !target(String) && !target(java.nio.CharBuffer)) && MOP_CommonPointCut())")
	void CharSequence_UndefinedHashCode_e32() {
	}

	@Before("CharSequence_UndefinedHashCode_e32()")
	public void beforeCharSequence_UndefinedHashCode_e32(JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.CharSequence_UndefinedHashCode_e32Event(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart);
	}

	/**
	 * The same receiver rules as the hashCode pointcut, applied to equals calls of any arity.
	 */
	@Pointcut("((call(* java.lang.CharSequence+.equals(..)) && !target(String) && !target(java.nio.CharBuffer)) && MOP_CommonPointCut())")
	void CharSequence_UndefinedHashCode_e31() {
	}

	@Before("CharSequence_UndefinedHashCode_e31()")
	public void beforeCharSequence_UndefinedHashCode_e31(JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.CharSequence_UndefinedHashCode_e31Event(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart);
	}

}
