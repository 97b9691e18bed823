/*
 * Live key view of a StateMap: lookups and removals go straight to the map, and adding keys is
 * rejected. retainAll rewrites the map as a snapshot-aware update. It reads the current record
 * under a lock, builds a reduced copy, and retries until the write succeeds. iterator walks the
 * entries of the map's readable state and yields their keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class StateMapKeySet<K, V> extends MapBackedSet<K, V, K> {
    public StateMapKeySet(StateMap stateMap) {
        super(stateMap);
    }

    @Override
    public final boolean add(Object obj) {
        // A key cannot be added without a value; throw null ensures the method never returns
        // normally, even if unsupported returns.
        StateMapSupport.unsupported();
        throw null;
    }

    @Override
    public final boolean addAll(Collection collection) {
        StateMapSupport.unsupported();
        throw null;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        Iterable iterable = (Iterable) collection;
        if (iterable instanceof Collection) {
            Collection collection2 = (Collection) iterable;
            // An empty argument is trivially contained, so the method returns true without
            // touching the map.
            if (collection2.isEmpty()) {
                return true;
            }
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!this.map.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        StateMap<K, V> map = this.map;
        return new MapKeysIterator<>(map, ((EntrySetView) map.readable().map.entrySet()).iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        // Success is judged by a non-null previous value, so removing a key mapped to null reports
        // false.
        return this.map.remove(obj) != null;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        boolean z = false;
        for (Object obj : (Iterable) collection) {
            // remove runs before the flag is tested, so every element is removed even after the
            // first hit; the result is true if any removal returned a value.
            if (this.map.remove(obj) != null || z) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        // The argument is copied once into a set, and the loop below tests membership against that
        // copy.
        Set retained = CollectionExtensions.toSet((Iterable) collection);
        StateMap<K, V> map = this.map;
        boolean z = false;
        boolean updated;
        do {
            FrozenMap current;
            int modification;
            // The record and its modification count are read together under the lock so the update
            // below is checked against the same state.
            synchronized (StateMapSupport.sync) {
                StateMap.Record firstRecord = map.firstRecord;
                firstRecord.getClass();
                StateMap.Record record = SnapshotSupport.current(firstRecord);
                current = record.map;
                modification = record.modification;
                Unit unit = Unit.INSTANCE;
            }
            current.getClass();
            FrozenMap.Builder builder = current.builder();
            // Keys to drop come from the map's entries, but the removals go to a builder over the
            // captured record.
            Iterator iterator = map.entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!retained.contains(entry.getKey())) {
                    builder.remove(entry.getKey());
                    z = true;
                }
            }
            Unit unit = Unit.INSTANCE;
            FrozenMap built = builder.build();
            // If the built map equals the captured one, nothing needs writing and no update is
            // attempted.
            if (ObjectUtilsKt.objectEquals(built, current)) {
                return z;
            }
            StateMap.Record firstRecord = map.firstRecord;
            firstRecord.getClass();
            SnapshotHandle snapshot;
            synchronized (SnapshotSupport.lock) {
                snapshot = SnapshotSupport.currentSnapshot();
                // attemptUpdate is given the modification count read above; when it returns false
                // the loop re-reads the record and tries again, and z keeps any earlier true.
                updated = StateMap.attemptUpdate(map, SnapshotSupport.writableRecord(firstRecord, map, snapshot), modification, built);
            }
            SnapshotSupport.notifyWrite(snapshot, map);
        } while (!updated);
        return z;
    }
}
