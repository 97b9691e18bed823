/*
 * Function that adds a changed set to a listener set's pending changes with a lock-free
 * compare-and-set loop, then schedules a deferred action if observers exist.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerSetUpdater implements Function2 {
    public final ListenerSet holder;

    public ListenerSetUpdater(ListenerSet listenerSet) {
        this.holder = listenerSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Set existingSet = (Set) obj;
        Snapshot listener = (Snapshot) obj2;
        AtomicReference<Object> atomicReference = this.holder.pendingChanges;
        while (true) {
            Object obj3 = atomicReference.get();
            Object obj4 = null;
            // Pending changes take three shapes: null becomes the set itself, a single set becomes
            // a two-element list, and a list gets the set appended.
            if (obj3 == null) {
                obj4 = existingSet;
            } else if (obj3 instanceof Set) {
                // E.g. a pending {a} plus a new {b} becomes the list [{a}, {b}].
                obj4 = CollectionFactory.listOf(new Set[]{(Set) obj3, existingSet});
            } else if (obj3 instanceof List) {
                Collection collection = (Collection) obj3;
                Set newSet = existingSet;
                obj4 = CollectionExtensions.plus(collection, CollectionFactory.listOfSingle(newSet));
            } else {
                // Any other stored type is treated as unreachable.
                Logger4.logError("Unexpected notification");
                Unreachable.raise();
                return null;
            }
            // While the reference still holds obj3 the same swap is retried; once another thread
            // changes it, the outer loop recomputes from the new value.
            do {
                if (atomicReference.compareAndSet(obj3, obj4)) {
                    ListenerSet listenerSet = this.holder;
                    // Runs only after a successful swap, posting the action through the holder's
                    // scheduler.
                    if (listenerSet.hasObservers()) {
                        listenerSet.scheduler.invoke(new DeferredAction(2, listenerSet));
                    }
                    return UnitValue.INSTANCE;
                }
            } while (atomicReference.get() == obj3);
        }
    }
}
