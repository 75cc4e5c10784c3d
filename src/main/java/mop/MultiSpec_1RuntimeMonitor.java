/*
 * Routes each event from the aspects to the monitor Set of its binding; every event method is
 * static synchronized, so all events pass through here one at a time under the class lock.
 * Trace-only specs keep one Set, filled with a single monitor when the class initializes.
 * One-parameter specs keep a ParameterMap from each parameter object to its Set: a creation event
 * uses getOrCreate, and any other event uses get and is dropped when no Set exists yet.
 * Collections_SynchronizedMap chains three ParameterMaps: the map event makes the map's Set, a
 * view event clones it for that view, and an iterator event clones the view's Set for that
 * iterator. Entries whose parameter was garbage-collected are removed on the next get or put of
 * their map, and their monitors are terminated.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.File;
import java.io.Reader;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Deque;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import org.aspectj.lang.JoinPoint;

/**
 * Takes every event from the aspects and hands it to the Set that holds the monitors of its
 * binding. Trace-only specs have one monitor for the run; one-parameter specs have one monitor per
 * object, made by a creation event; Collections_SynchronizedMap slices its monitors by map, view
 * and iterator.
 */
public final class MultiSpec_1RuntimeMonitor implements RVMObject {
	/**
	 * All state and methods are static, so no instance is ever made.
	 */
	private MultiSpec_1RuntimeMonitor() {
	}

	/**
	 * A new Set that holds the one monitor given.
	 */
	static <S extends AbstractMonitorSet<M>, M> S newSet(S set, M monitor) {
		// Returns the same Set it was given, so a static field initializer or a Supplier can build
		// and fill a Set in one expression.
		set.add(monitor);
		return set;
	}

	/**
	 * The value kept for each parameter object, found by identity (never by the program's equals
	 * or hashCode) and held weakly, so that the object can still be collected. When it is, its
	 * entry goes and each of its monitors gets terminate(idnum).
	 */
	static final class ParameterMap<V> {
		/**
		 * Parameter index passed to terminate when a parameter is collected: 0 for a one-parameter
		 * spec or syncMap, 1 for a view, 2 for an iterator.
		 */
		private final int idnum;
		/**
		 * Reaches the monitor Set inside a stored value: the identity function when V is the Set
		 * itself, slice.set when V is a Collections_SynchronizedMapSlice.
		 */
		private final Function<V, AbstractMonitorSet<? extends AbstractSynchronizedMonitor>> monitorsOf;
		/**
		 * The garbage collector enqueues here each Key that put stored once its referent is
		 * collected; lookup Keys are made with no queue and are never enqueued.
		 */
		private final ReferenceQueue<Object> collected = new ReferenceQueue<>();
		/**
		 * A plain HashMap with no locking of its own; every caller in this class reaches it from a
		 * synchronized event method.
		 */
		private final HashMap<Key, V> values = new HashMap<>();

		ParameterMap(int idnum, Function<V, AbstractMonitorSet<? extends AbstractSynchronizedMonitor>> monitorsOf) {
			this.idnum = idnum;
			this.monitorsOf = monitorsOf;
		}

		V get(Object parameter) {
			// Stale entries are dropped first, so a collected parameter's monitors are terminated
			// before any new lookup.
			expunge();
			// The lookup Key matches a stored Key only when both refer to the same live object; a
			// null parameter never matches, so get returns null for it.
			return values.get(new Key(parameter, null));
		}

		void put(Object parameter, V value) {
			expunge();
			// Only stored Keys carry the queue, which is what lets expunge later find and remove
			// this entry.
			values.put(new Key(parameter, collected), value);
		}

		/**
		 * The value of the parameter; a creation event makes it when the parameter has none.
		 */
		V getOrCreate(Object parameter, Supplier<V> create) {
			// For example, the first creation event for a reader r finds nothing, calls create to
			// make a Set with one monitor and stores it; a second event for r gets that same Set
			// back.
			V value = get(parameter);
			if (value == null) {
				value = create.get();
				put(parameter, value);
			}
			return value;
		}

		private void expunge() {
			// poll never blocks, so this loop ends as soon as the queue is empty; each polled
			// reference is a Key that put made.
			for (Reference<?> ref; (ref = collected.poll()) != null;) {
				// remove can find the cleared Key because its hash was saved at construction and
				// equals still holds between a Key and itself.
				V value = values.remove(ref);
				// Null when this Key was never the stored one, for example when put on a parameter
				// that was already present replaced only the value and left the older Key in the
				// map.
				if (value != null) {
					AbstractMonitorSet<? extends AbstractSynchronizedMonitor> set = monitorsOf.apply(value);
					// Only the first size slots of elements are read; each monitor learns which
					// parameter position died through idnum.
					for (int i = 0; i < set.size; i++) {
						set.elements[i].terminate(idnum);
					}
				}
			}
		}

		private static final class Key extends WeakReference<Object> {
			/**
			 * Saved at construction so the hash stays the same after the referent is cleared; a
			 * hash taken from get() would change then.
			 */
			private final int hash;

			Key(Object parameter, ReferenceQueue<Object> queue) {
				super(parameter, queue);
				hash = System.identityHashCode(parameter);
			}

			@Override
			public int hashCode() {
				return hash;
			}

			@Override
			public boolean equals(Object other) {
				// A cleared Key has no referent to compare, so this identity test is the only way
				// it can still equal itself, which remove relies on.
				if (this == other) {
					return true;
				}
				Object parameter = get();
				// Referents are compared with ==, so the program's own equals is never called; two
				// cleared Keys are never equal unless they are the same object.
				return parameter != null && other instanceof Key && ((Key) other).get() == parameter;
			}
		}
	}

	// Trace-only specs: one monitor for the run, in one Set.

	static final CharSequence_NotInMapMonitor_Set CharSequence_NotInMap_Set = newSet(new CharSequence_NotInMapMonitor_Set(), new CharSequence_NotInMapMonitor());

	/**
	 * Each trace-only spec has exactly one monitor for the whole run, so no lookup is needed: the
	 * event goes straight to the Set built when the class initialized.
	 */
	public static synchronized void CharSequence_NotInMap_e27Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map map) {
		CharSequence_NotInMap_Set.event_e27(sp, esp, map);
	}

	/**
	 * e27 and e28 reach the same Set, so the monitor sees them in the order the program made the
	 * calls, across all maps.
	 */
	public static synchronized void CharSequence_NotInMap_e28Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map map, Map m) {
		CharSequence_NotInMap_Set.event_e28(sp, esp, map, m);
	}

	static final CharSequence_NotInSetMonitor_Set CharSequence_NotInSet_Set = newSet(new CharSequence_NotInSetMonitor_Set(), new CharSequence_NotInSetMonitor());

	public static synchronized void CharSequence_NotInSet_e29Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
		CharSequence_NotInSet_Set.event_e29(sp, esp);
	}

	/**
	 * e29 carries no binding and e30 carries the collection; both feed the single
	 * CharSequence_NotInSet monitor.
	 */
	public static synchronized void CharSequence_NotInSet_e30Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Collection c) {
		CharSequence_NotInSet_Set.event_e30(sp, esp, c);
	}

	static final CharSequence_UndefinedHashCodeMonitor_Set CharSequence_UndefinedHashCode_Set = newSet(new CharSequence_UndefinedHashCodeMonitor_Set(), new CharSequence_UndefinedHashCodeMonitor());

	public static synchronized void CharSequence_UndefinedHashCode_e31Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
		CharSequence_UndefinedHashCode_Set.event_e31(sp, esp);
	}

	public static synchronized void CharSequence_UndefinedHashCode_e32Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
		CharSequence_UndefinedHashCode_Set.event_e32(sp, esp);
	}

	static final Character_ValidateCharMonitor_Set Character_ValidateChar_Set = newSet(new Character_ValidateCharMonitor_Set(), new Character_ValidateCharMonitor());

	public static synchronized void Character_ValidateChar_e33Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int codePoint) {
		Character_ValidateChar_Set.event_e33(sp, esp, codePoint);
	}

	public static synchronized void Character_ValidateChar_e34Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, char c, char Surrogate) {
		Character_ValidateChar_Set.event_e34(sp, esp, c, Surrogate);
	}

	static final Collections_UnnecessaryNewSetFromMapMonitor_Set Collections_UnnecessaryNewSetFromMap_Set = newSet(new Collections_UnnecessaryNewSetFromMapMonitor_Set(), new Collections_UnnecessaryNewSetFromMapMonitor());

	public static synchronized void Collections_UnnecessaryNewSetFromMap_e68Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
		Collections_UnnecessaryNewSetFromMap_Set.event_e68(sp, esp);
	}

	static final Comparable_CompareToNullMonitor_Set Comparable_CompareToNull_Set = newSet(new Comparable_CompareToNullMonitor_Set(), new Comparable_CompareToNullMonitor());

	public static synchronized void Comparable_CompareToNull_e69Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o) {
		Comparable_CompareToNull_Set.event_e69(sp, esp, o);
	}

	static final Comparable_CompareToNullExceptionMonitor_Set Comparable_CompareToNullException_Set = newSet(new Comparable_CompareToNullExceptionMonitor_Set(), new Comparable_CompareToNullExceptionMonitor());

	/**
	 * return_ is the int result of the call; e71 below carries the exception instead, and both
	 * reach the same monitor.
	 */
	public static synchronized void Comparable_CompareToNullException_e70Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o, int return_) {
		Comparable_CompareToNullException_Set.event_e70(sp, esp, o, return_);
	}

	public static synchronized void Comparable_CompareToNullException_e71Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o, Exception e) {
		Comparable_CompareToNullException_Set.event_e71(sp, esp, o, e);
	}

	static final DatagramPacket_SetLengthMonitor_Set DatagramPacket_SetLength_Set = newSet(new DatagramPacket_SetLengthMonitor_Set(), new DatagramPacket_SetLengthMonitor());

	public static synchronized void DatagramPacket_SetLength_e82Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, DatagramPacket d, int length) {
		DatagramPacket_SetLength_Set.event_e82(sp, esp, d, length);
	}

	static final DatagramSocket_PortMonitor_Set DatagramSocket_Port_Set = newSet(new DatagramSocket_PortMonitor_Set(), new DatagramSocket_PortMonitor());

	public static synchronized void DatagramSocket_Port_e83Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int lport) {
		DatagramSocket_Port_Set.event_e83(sp, esp, lport);
	}

	static final DatagramSocket_SoTimeoutMonitor_Set DatagramSocket_SoTimeout_Set = newSet(new DatagramSocket_SoTimeoutMonitor_Set(), new DatagramSocket_SoTimeoutMonitor());

	public static synchronized void DatagramSocket_SoTimeout_e84Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int timeout) {
		DatagramSocket_SoTimeout_Set.event_e84(sp, esp, timeout);
	}

	static final DatagramSocket_TrafficClassMonitor_Set DatagramSocket_TrafficClass_Set = newSet(new DatagramSocket_TrafficClassMonitor_Set(), new DatagramSocket_TrafficClassMonitor());

	/**
	 * The socket is passed on but not used as a key; every socket's setTrafficClass call reaches
	 * the same single monitor.
	 */
	public static synchronized void DatagramSocket_TrafficClass_e85Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, DatagramSocket s, int tc) {
		DatagramSocket_TrafficClass_Set.event_e85(sp, esp, s, tc);
	}

	static final Dictionary_NullKeyOrValueMonitor_Set Dictionary_NullKeyOrValue_Set = newSet(new Dictionary_NullKeyOrValueMonitor_Set(), new Dictionary_NullKeyOrValueMonitor());

	public static synchronized void Dictionary_NullKeyOrValue_e88Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Dictionary d, Object key, Object value) {
		Dictionary_NullKeyOrValue_Set.event_e88(sp, esp, d, key, value);
	}

	static final EnumMap_NonNullMonitor_Set EnumMap_NonNull_Set = newSet(new EnumMap_NonNullMonitor_Set(), new EnumMap_NonNullMonitor());

	/**
	 * Advice that binds an Object resolves to this overload and advice that binds a Map resolves
	 * to the next one; both call event_e89 on the same one Set.
	 */
	public static synchronized void EnumMap_NonNull_e89Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object enumMap) {
		EnumMap_NonNull_Set.event_e89(sp, esp, enumMap);
	}

	public static synchronized void EnumMap_NonNull_e89Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map argEnumMap) {
		EnumMap_NonNull_Set.event_e89(sp, esp, argEnumMap);
	}

	static final EnumSet_NonNullMonitor_Set EnumSet_NonNull_Set = newSet(new EnumSet_NonNullMonitor_Set(), new EnumSet_NonNullMonitor());

	/**
	 * The Object and Collection overloads mirror the two EnumSet pointcut forms and both end in
	 * event_e90 on the same Set.
	 */
	public static synchronized void EnumSet_NonNull_e90Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object enumSet) {
		EnumSet_NonNull_Set.event_e90(sp, esp, enumSet);
	}

	public static synchronized void EnumSet_NonNull_e90Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Collection argEnumSet) {
		EnumSet_NonNull_Set.event_e90(sp, esp, argEnumSet);
	}

	static final Enum_NoExtraWhiteSpaceMonitor_Set Enum_NoExtraWhiteSpace_Set = newSet(new Enum_NoExtraWhiteSpaceMonitor_Set(), new Enum_NoExtraWhiteSpaceMonitor());

	public static synchronized void Enum_NoExtraWhiteSpace_e91Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Class enumClass, String s) {
		Enum_NoExtraWhiteSpace_Set.event_e91(sp, esp, enumClass, s);
	}

	static final File_LengthOnDirectoryMonitor_Set File_LengthOnDirectory_Set = newSet(new File_LengthOnDirectoryMonitor_Set(), new File_LengthOnDirectoryMonitor());

	public static synchronized void File_LengthOnDirectory_e92Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, File file) {
		File_LengthOnDirectory_Set.event_e92(sp, esp, file);
	}

	static final HttpCookie_DomainMonitor_Set HttpCookie_Domain_Set = newSet(new HttpCookie_DomainMonitor_Set(), new HttpCookie_DomainMonitor());

	public static synchronized void HttpCookie_Domain_e93Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String domain) {
		HttpCookie_Domain_Set.event_e93(sp, esp, domain);
	}

	static final HttpCookie_NameMonitor_Set HttpCookie_Name_Set = newSet(new HttpCookie_NameMonitor_Set(), new HttpCookie_NameMonitor());

	public static synchronized void HttpCookie_Name_e94Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String name) {
		HttpCookie_Name_Set.event_e94(sp, esp, name);
	}

	static final Runnable_OverrideRunMonitor_Set Runnable_OverrideRun_Set = newSet(new Runnable_OverrideRunMonitor_Set(), new Runnable_OverrideRunMonitor());

	public static synchronized void Runnable_OverrideRun_e241Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
		Runnable_OverrideRun_Set.event_e241(sp, esp);
	}

	static final RuntimePermission_NullActionMonitor_Set RuntimePermission_NullAction_Set = newSet(new RuntimePermission_NullActionMonitor_Set(), new RuntimePermission_NullActionMonitor());

	/**
	 * perm is passed with name and actions, yet the Set is still the single run-wide one rather
	 * than one per permission.
	 */
	public static synchronized void RuntimePermission_NullAction_e242Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String name, String actions, RuntimePermission perm) {
		RuntimePermission_NullAction_Set.event_e242(sp, esp, name, actions, perm);
	}

	static final RuntimePermission_PermNameMonitor_Set RuntimePermission_PermName_Set = newSet(new RuntimePermission_PermNameMonitor_Set(), new RuntimePermission_PermNameMonitor());

	public static synchronized void RuntimePermission_PermName_e243Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String name, RuntimePermission perm) {
		RuntimePermission_PermName_Set.event_e243(sp, esp, name, perm);
	}

	static final ServerSocket_PortMonitor_Set ServerSocket_Port_Set = newSet(new ServerSocket_PortMonitor_Set(), new ServerSocket_PortMonitor());

	public static synchronized void ServerSocket_Port_e262Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int p) {
		ServerSocket_Port_Set.event_e262(sp, esp, p);
	}

	static final TreeMap_ComparableMonitor_Set TreeMap_Comparable_Set = newSet(new TreeMap_ComparableMonitor_Set(), new TreeMap_ComparableMonitor());

	public static synchronized void TreeMap_Comparable_e375Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map m) {
		TreeMap_Comparable_Set.event_e375(sp, esp, m);
	}

	/**
	 * Three events of one spec, on map and comparator arguments, all reach the same single
	 * TreeMap_Comparable monitor.
	 */
	public static synchronized void TreeMap_Comparable_e376Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object c) {
		TreeMap_Comparable_Set.event_e376(sp, esp, c);
	}

	public static synchronized void TreeMap_Comparable_e377Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map m) {
		TreeMap_Comparable_Set.event_e377(sp, esp, m);
	}

	static final TreeSet_ComparableMonitor_Set TreeSet_Comparable_Set = newSet(new TreeSet_ComparableMonitor_Set(), new TreeSet_ComparableMonitor());

	public static synchronized void TreeSet_Comparable_e378Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object t) {
		TreeSet_Comparable_Set.event_e378(sp, esp, t);
	}

	public static synchronized void TreeSet_Comparable_e379Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Collection c) {
		TreeSet_Comparable_Set.event_e379(sp, esp, c);
	}

	// One-parameter specs: the Set of each parameter object's monitor. A creation event makes
	// the monitor when the object has none; the other events reach only an existing one.

	static final ParameterMap<Console_CloseReaderMonitor_Set> Console_CloseReader_r_Map = new ParameterMap<>(0, set -> set);

	public static synchronized void Console_CloseReader_e73Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Reader r) {
		// e73 is the creation event: the reader's Set is made here if it has none, and the event
		// is then sent to that Set.
		Console_CloseReader_r_Map.getOrCreate(r, () -> newSet(new Console_CloseReaderMonitor_Set(), new Console_CloseReaderMonitor())).event_e73(sp, esp, r);
	}

	public static synchronized void Console_CloseReader_e72Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Reader r) {
		// e72 never creates: a reader with no earlier e73, or one already collected and expunged,
		// has no Set and the event is dropped.
		Console_CloseReaderMonitor_Set set = Console_CloseReader_r_Map.get(r);
		if (set != null) {
			set.event_e72(sp, esp, r);
		}
	}

	/**
	 * Each one-parameter map uses index 0 and the identity accessor, since the stored value is the
	 * monitor Set itself.
	 */
	static final ParameterMap<Deque_OfferRatherThanAddMonitor_Set> Deque_OfferRatherThanAdd_o_Map = new ParameterMap<>(0, set -> set);

	public static synchronized void Deque_OfferRatherThanAdd_e87Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Deque o) {
		// Runs after the constructor returns, so o is the new deque; only deques made this way get
		// a Set.
		Deque_OfferRatherThanAdd_o_Map.getOrCreate(o, () -> newSet(new Deque_OfferRatherThanAddMonitor_Set(), new Deque_OfferRatherThanAddMonitor())).event_e87(sp, esp, o);
	}

	public static synchronized void Deque_OfferRatherThanAdd_e86Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Deque o) {
		// add, addFirst and addLast on any other Deque find no Set here and are ignored.
		Deque_OfferRatherThanAddMonitor_Set set = Deque_OfferRatherThanAdd_o_Map.get(o);
		if (set != null) {
			set.event_e86(sp, esp, o);
		}
	}

	static final ParameterMap<Reader_UnmarkedResetMonitor_Set> Reader_UnmarkedReset_reader_Map = new ParameterMap<>(0, set -> set);

	/**
	 * Both e237 and e238 go through getOrCreate, so whichever comes first for a reader makes its
	 * monitor.
	 */
	static Reader_UnmarkedResetMonitor_Set Reader_UnmarkedReset_create(Reader reader) {
		return Reader_UnmarkedReset_reader_Map.getOrCreate(reader, () -> newSet(new Reader_UnmarkedResetMonitor_Set(), new Reader_UnmarkedResetMonitor()));
	}

	public static synchronized void Reader_UnmarkedReset_e237Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Reader reader) {
		Reader_UnmarkedReset_create(reader).event_e237(sp, esp, reader);
	}

	public static synchronized void Reader_UnmarkedReset_e238Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Reader reader) {
		Reader_UnmarkedReset_create(reader).event_e238(sp, esp, reader);
	}

	static final ParameterMap<ResourceBundleControl_MutateFormatListMonitor_Set> ResourceBundleControl_MutateFormatList_list_Map = new ParameterMap<>(0, set -> set);

	public static synchronized void ResourceBundleControl_MutateFormatList_e239Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, List list) {
		// e239 makes the list's Set; e240 below reaches only a list that e239 has already seen.
		ResourceBundleControl_MutateFormatList_list_Map.getOrCreate(list, () -> newSet(new ResourceBundleControl_MutateFormatListMonitor_Set(), new ResourceBundleControl_MutateFormatListMonitor())).event_e239(sp, esp, list);
	}

	public static synchronized void ResourceBundleControl_MutateFormatList_e240Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, List list) {
		ResourceBundleControl_MutateFormatListMonitor_Set set = ResourceBundleControl_MutateFormatList_list_Map.get(list);
		if (set != null) {
			set.event_e240(sp, esp, list);
		}
	}

	static final ParameterMap<ServerSocket_PerformancePreferencesMonitor_Set> ServerSocket_PerformancePreferences_c_Map = new ParameterMap<>(0, set -> set);

	/**
	 * e259 and e260 can each create the socket's Set; e258 and e261 below only reach one that
	 * already exists.
	 */
	static ServerSocket_PerformancePreferencesMonitor_Set ServerSocket_PerformancePreferences_create(ServerSocket c) {
		return ServerSocket_PerformancePreferences_c_Map.getOrCreate(c, () -> newSet(new ServerSocket_PerformancePreferencesMonitor_Set(), new ServerSocket_PerformancePreferencesMonitor()));
	}

	public static synchronized void ServerSocket_PerformancePreferences_e259Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ServerSocket c) {
		ServerSocket_PerformancePreferences_create(c).event_e259(sp, esp, c);
	}

	public static synchronized void ServerSocket_PerformancePreferences_e260Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ServerSocket c) {
		ServerSocket_PerformancePreferences_create(c).event_e260(sp, esp, c);
	}

	public static synchronized void ServerSocket_PerformancePreferences_e258Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ServerSocket c) {
		ServerSocket_PerformancePreferencesMonitor_Set set = ServerSocket_PerformancePreferences_c_Map.get(c);
		if (set != null) {
			set.event_e258(sp, esp, c);
		}
	}

	public static synchronized void ServerSocket_PerformancePreferences_e261Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ServerSocket c) {
		ServerSocket_PerformancePreferencesMonitor_Set set = ServerSocket_PerformancePreferences_c_Map.get(c);
		if (set != null) {
			set.event_e261(sp, esp, c);
		}
	}

	static final ParameterMap<ServerSocket_ReuseAddressMonitor_Set> ServerSocket_ReuseAddress_c_Map = new ParameterMap<>(0, set -> set);

	/**
	 * Same split as the performance-preferences spec: e264 and e265 create, e263 and e266 only
	 * reach an existing Set.
	 */
	static ServerSocket_ReuseAddressMonitor_Set ServerSocket_ReuseAddress_create(ServerSocket c) {
		return ServerSocket_ReuseAddress_c_Map.getOrCreate(c, () -> newSet(new ServerSocket_ReuseAddressMonitor_Set(), new ServerSocket_ReuseAddressMonitor()));
	}

	public static synchronized void ServerSocket_ReuseAddress_e264Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ServerSocket c) {
		ServerSocket_ReuseAddress_create(c).event_e264(sp, esp, c);
	}

	public static synchronized void ServerSocket_ReuseAddress_e265Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ServerSocket c) {
		ServerSocket_ReuseAddress_create(c).event_e265(sp, esp, c);
	}

	public static synchronized void ServerSocket_ReuseAddress_e263Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ServerSocket c) {
		ServerSocket_ReuseAddressMonitor_Set set = ServerSocket_ReuseAddress_c_Map.get(c);
		if (set != null) {
			set.event_e263(sp, esp, c);
		}
	}

	public static synchronized void ServerSocket_ReuseAddress_e266Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ServerSocket c) {
		ServerSocket_ReuseAddressMonitor_Set set = ServerSocket_ReuseAddress_c_Map.get(c);
		if (set != null) {
			set.event_e266(sp, esp, c);
		}
	}

	static final ParameterMap<Thread_StartOnceMonitor_Set> Thread_StartOnce_t_Map = new ParameterMap<>(0, set -> set);

	public static synchronized void Thread_StartOnce_e371Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
		// The spec's only event always goes through getOrCreate, so every started thread gets a
		// monitor on its first start.
		Thread_StartOnce_t_Map.getOrCreate(t, () -> newSet(new Thread_StartOnceMonitor_Set(), new Thread_StartOnceMonitor())).event_e371(sp, esp, t);
	}

	static final ParameterMap<Throwable_InitCauseOnceMonitor_Set> Throwable_InitCauseOnce_t_Map = new ParameterMap<>(0, set -> set);

	/**
	 * e373 and e372 can create the throwable's Set; e374 below is dropped for a throwable that
	 * neither has reached.
	 */
	static Throwable_InitCauseOnceMonitor_Set Throwable_InitCauseOnce_create(Throwable t) {
		return Throwable_InitCauseOnce_t_Map.getOrCreate(t, () -> newSet(new Throwable_InitCauseOnceMonitor_Set(), new Throwable_InitCauseOnceMonitor()));
	}

	public static synchronized void Throwable_InitCauseOnce_e373Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Throwable t) {
		Throwable_InitCauseOnce_create(t).event_e373(sp, esp, t);
	}

	public static synchronized void Throwable_InitCauseOnce_e372Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Throwable t) {
		Throwable_InitCauseOnce_create(t).event_e372(sp, esp, t);
	}

	public static synchronized void Throwable_InitCauseOnce_e374Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Throwable t) {
		Throwable_InitCauseOnceMonitor_Set set = Throwable_InitCauseOnce_t_Map.get(t);
		if (set != null) {
			set.event_e374(sp, esp, t);
		}
	}

	static final ParameterMap<URLConnection_ConnectMonitor_Set> URLConnection_Connect_u_Map = new ParameterMap<>(0, set -> set);

	static URLConnection_ConnectMonitor_Set URLConnection_Connect_create(URLConnection u) {
		// Both events of this spec create on demand, so neither needs the other to have come
		// first.
		return URLConnection_Connect_u_Map.getOrCreate(u, () -> newSet(new URLConnection_ConnectMonitor_Set(), new URLConnection_ConnectMonitor()));
	}

	public static synchronized void URLConnection_Connect_e380Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, URLConnection u) {
		URLConnection_Connect_create(u).event_e380(sp, esp, u);
	}

	public static synchronized void URLConnection_Connect_e381Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, URLConnection u) {
		URLConnection_Connect_create(u).event_e381(sp, esp, u);
	}

	// Collections_SynchronizedMap: parameters syncMap (0), view (1) and iterator (2).

	/**
	 * The monitors of a view or an iterator, with the synchronized map that the view came from,
	 * against which the lock is tested.
	 */
	static final class Collections_SynchronizedMapSlice {
		/**
		 * The monitors for this view or iterator alone, cloned from the Set one level up.
		 */
		final Collections_SynchronizedMapMonitor_Set set;
		/**
		 * Held weakly so that a live view or iterator does not keep its map from being collected.
		 */
		final WeakReference<Map> syncMap;

		Collections_SynchronizedMapSlice(Collections_SynchronizedMapMonitor_Set set, WeakReference<Map> syncMap) {
			this.set = set;
			this.syncMap = syncMap;
		}

		boolean lockHeld() {
			Map map = syncMap.get();
			// False once the map is collected; Thread.holdsLock is true only if the calling thread
			// holds the monitor of this very map object.
			return map != null && Thread.holdsLock(map);
		}
	}

	/**
	 * A new Set with a clone of each live monitor of from.
	 */
	static Collections_SynchronizedMapMonitor_Set Collections_SynchronizedMap_cloneMonitors(Collections_SynchronizedMapMonitor_Set from) {
		Collections_SynchronizedMapMonitor_Set to = new Collections_SynchronizedMapMonitor_Set();
		// Only the first size slots are read, and terminated monitors are skipped, so if every
		// monitor of from is terminated the result is an empty Set.
		for (int i = 0; i < from.size; i++) {
			if (!from.elements[i].isTerminated()) {
				// Each view or iterator thus gets its own monitors, taken at the moment of its
				// event, instead of sharing the monitor objects one level up.
				to.add((Collections_SynchronizedMapMonitor) from.elements[i].clone());
			}
		}
		return to;
	}

	/**
	 * Index 0 for the map, 1 for a view and 2 for an iterator; when a view or iterator is
	 * collected, its slice's monitors get terminate with that index.
	 */
	static final ParameterMap<Collections_SynchronizedMapMonitor_Set> Collections_SynchronizedMap_syncMap_Map = new ParameterMap<>(0, set -> set);
	static final ParameterMap<Collections_SynchronizedMapSlice> Collections_SynchronizedMap_view_Map = new ParameterMap<>(1, slice -> slice.set);
	static final ParameterMap<Collections_SynchronizedMapSlice> Collections_SynchronizedMap_iter_Map = new ParameterMap<>(2, slice -> slice.set);

	public static synchronized void Collections_SynchronizedMap_e66Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map syncMap) {
		// e66 is the only event that creates here; views and iterators get Sets only by cloning
		// down from the map's.
		Collections_SynchronizedMap_syncMap_Map.getOrCreate(syncMap, () -> newSet(new Collections_SynchronizedMapMonitor_Set(), new Collections_SynchronizedMapMonitor())).event_e66(sp, esp, syncMap);
	}

	/**
	 * Clones the map's monitor into one for (map, view).
	 */
	public static synchronized void Collections_SynchronizedMap_e65Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map syncMap, Collection view) {
		// A view of a map that e66 never reached, or that was collected and expunged, has no Set
		// to clone and the event is dropped.
		Collections_SynchronizedMapMonitor_Set mapSet = Collections_SynchronizedMap_syncMap_Map.get(syncMap);
		if (mapSet != null) {
			Collections_SynchronizedMapMonitor_Set viewSet = Collections_SynchronizedMap_cloneMonitors(mapSet);
			// Stored before the event is sent, so the view's Set exists for later iterator events;
			// a second e65 for the same view replaces its Set with a fresh clone.
			Collections_SynchronizedMap_view_Map.put(view, new Collections_SynchronizedMapSlice(viewSet, new WeakReference<>(syncMap)));
			// Only the view's clone sees e65; the map's own Set is left as it was, ready to be
			// cloned for the next view.
			viewSet.event_e65(sp, esp, syncMap, view);
		}
	}

	/**
	 * The view's slice and a clone of its monitor for (map, view, iter), when the lock that the
	 * iterator was made under is as lockHeld says; else null.
	 */
	static Collections_SynchronizedMapMonitor_Set Collections_SynchronizedMap_iterSet(Collection view, Iterator iter, boolean lockHeld) {
		Collections_SynchronizedMapSlice slice = Collections_SynchronizedMap_view_Map.get(view);
		// The lock test is made here, on the current thread: e67 passes true and proceeds only
		// under the map's lock, e64 passes false and proceeds only without it. If the map has been
		// collected, lockHeld() is false, so e67 is dropped and e64 proceeds.
		if (slice == null || slice.lockHeld() != lockHeld) {
			return null;
		}
		Collections_SynchronizedMapMonitor_Set iterSet = Collections_SynchronizedMap_cloneMonitors(slice.set);
		// The iterator's slice shares the view's weak reference to the map, so later lock tests on
		// the iterator check that same map.
		Collections_SynchronizedMap_iter_Map.put(iter, new Collections_SynchronizedMapSlice(iterSet, slice.syncMap));
		return iterSet;
	}

	public static synchronized void Collections_SynchronizedMap_e67Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Collection view, Iterator iter) {
		// Iterator made while the current thread holds the map's lock.
		Collections_SynchronizedMapMonitor_Set iterSet = Collections_SynchronizedMap_iterSet(view, iter, true);
		if (iterSet != null) {
			iterSet.event_e67(sp, esp, view, iter);
		}
	}

	public static synchronized void Collections_SynchronizedMap_e64Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Collection view, Iterator iter) {
		// Iterator made while the current thread does not hold the map's lock.
		Collections_SynchronizedMapMonitor_Set iterSet = Collections_SynchronizedMap_iterSet(view, iter, false);
		if (iterSet != null) {
			iterSet.event_e64(sp, esp, view, iter);
		}
	}

	public static synchronized void Collections_SynchronizedMap_e63Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Iterator iter) {
		Collections_SynchronizedMapSlice slice = Collections_SynchronizedMap_iter_Map.get(iter);
		// Sent only for an iterator registered by e67 or e64, and only when the current thread
		// does not hold the map's lock; the same call made under the lock is dropped.
		if (slice != null && !slice.lockHeld()) {
			slice.set.event_e63(sp, esp, iter);
		}
	}
}
