/*
 * Insertion-ordered map that can be frozen: a mutable flag guards every write, and the shared
 * EMPTY instance starts frozen. Null keys and values are refused, and byte-array values are
 * compared and hashed by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MutableFieldMap extends LinkedHashMap {
    public static final MutableFieldMap EMPTY;

    static {
        EMPTY = new MutableFieldMap();
        EMPTY.mutable = false;
    }

    public boolean mutable;

    public MutableFieldMap() {
        this.mutable = true;
    }

    /**
     * Leaves mutable at its default of false, so such a map stays frozen until the flag is set, as
     * mutableCopy does.
     */
    public MutableFieldMap(Map mapFrom) {
        super(mapFrom);
    }

    /**
     * Byte arrays hash by content, with a result of 0 replaced by 1; other objects use their own
     * hashCode, and an EnumValue goes to Unsupported.fail.
     */
    public static int hashKey(final Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int hash = ProtoInternal.partialHash(bytes.length, 0, bytes.length, bytes);
            return hash == 0 ? 1 : hash;
        }
        if (!(obj instanceof EnumValue))
            return obj.hashCode();
        Unsupported.fail();
        return 0;
    }

    /**
     * Returns a mutable copy of this field as a {@link LinkedHashMap}. Modifications made to the
     * copy will not affect this map.
     */
    public final MutableFieldMap mutableCopy() {
        // The no-argument constructor already makes the map mutable.
        if (isEmpty()) {
            return new MutableFieldMap();
        }
        MutableFieldMap copy = new MutableFieldMap(this);
        copy.mutable = true;
        return copy;
    }

    public final void ensureMutable() {
        if (!mutable) {
            Unsupported.fail();
        }
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public Set entrySet() {
        // An empty map hands out Collections.emptySet rather than its own entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Map))
            return false;
        final Map<String, String> other;
        if (this == (other = ((Map) obj))) return true;
        if (size() != other.size()) return false;
        for (final Map.Entry entry : (Set<Map.Entry>) this.entrySet()) {
            if (!other.containsKey(entry.getKey())) return false;
            final Object left, right;
            // Arrays.equals is used when both values are byte arrays; other values use their own
            // equals.
            if ((left = entry.getValue()) instanceof byte[] && (right = other.get(entry.getKey())) instanceof byte[]) {
                if (!Arrays.equals((byte[]) left, (byte[]) right)) return false;
                continue;
            }
            if (!left.equals(other.get(entry.getKey()))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        Iterator iterator;
        Map.Entry entry;
        // Order-independent sum: an entry whose key hashes to 5 and whose value hashes to 3 adds 5
        // ^ 3 = 6.
        for (hashCode = 0, iterator = this.entrySet().iterator();
             iterator.hasNext();
             hashCode += MutableFieldMap.hashKey(entry.getKey()) ^ MutableFieldMap.hashKey(entry.getValue())) {
            entry = (Map.Entry) iterator.next();
        }

        return hashCode;
    }

    @Override
    public Object put(final Object key, final Object value) {
        ensureMutable();
        // Calling getClass on a null key or value throws NullPointerException before anything is
        // stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map m) {
        this.ensureMutable();

        // All pairs are checked before any insert, so one null leaves the map unchanged.
        for (Object k : m.keySet()) {
            Objects.requireNonNull(k);
            Objects.requireNonNull(m.get(k));
        }

        super.putAll(m);
    }

    @Override
    public Object remove(Object k) {
        ensureMutable();
        return super.remove(k);
    }
}
