/*
 * Keeps a LinkedHashMap that can be frozen. put, putAll, remove and clear each call checkMutable
 * before changing anything, and the put methods reject null keys and values with a
 * NullPointerException. The mutable flag is true after the no-argument constructor but left false
 * by the copying constructor, which is why copyMutable sets it and EMPTY clears it. Equality and
 * hashing compare byte array values by content rather than by identity.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap<K, V> extends LinkedHashMap<K, V> {

    public static final ImmutableMap<?, ?> EMPTY;
    /** When false, every modifying call goes through the immutability failure path. */
    public boolean mutable;

    /**
     * Content hash used by hashCode. A byte array starts from its length and folds in each byte
     * times 31, and a result of 0 becomes 1: for {1, 2} this gives (2 * 31 + 1) * 31 + 2 = 1955,
     * and an empty array gives 1. A td6.a value goes to i80.a() and counts as 0. Anything else
     * uses its own hashCode.
     */
    public static int hashOf(Object mapping) {
        int result;

        if (mapping instanceof byte[]) {
            byte[] b = (byte[])mapping;
            int length = b.length;
            Charset utf8 = td6.a;
            int h = length;

            for(int i = 0; i < length; ++i) {
                h = h * 31 + b[i];
            }

            result = h == 0 ? 1 : h;
        }

        else if (mapping instanceof td6.a) {
            i80.a();
            result = 0;
        }

        else {
            result = mapping.hashCode();
        }

        return result;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            i80.a();
        }

    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    /**
     * An empty map yields a fresh map, already mutable from the no-argument constructor. Otherwise
     * the entries are copied and the copy is unlocked explicitly.
     */
    public final ImmutableMap<K, V> copyMutable() {
        if (this.isEmpty()) {
            return new ImmutableMap<>();
        } else {
            ImmutableMap<K, V> copy = new ImmutableMap<>(this);
            copy.mutable = true;
            return copy;
        }
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
         // An empty map returns the shared empty set instead of its own entry view.
         return this.isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
         if (!(other instanceof Map)) {
            return false;
        }
        final Map m = (Map)other;
        if (this == m) {
            return true;
        }
        if (this.size() != m.size()) {
            return false;
        }
        for(final Map.Entry<K, V> en : this.entrySet()) {
                if (!m.containsKey(en.getKey())) {
                    return false;
                }
                Object value = en.getValue();
                Object otherValue = m.get(en.getKey());
                // Byte arrays are compared element by element; any other value is compared with
                // its own equals.
                boolean same = value instanceof byte[] && otherValue instanceof byte[]
                        ? Arrays.equals((byte[]) value, (byte[]) otherValue)
                        : value.equals(otherValue);
                if (!same) {
                    return false;
                }

        }

        return true;
    }

    @Override
    public final int hashCode() {
        int h = 0;

         for (Map.Entry<K, V> entry : this.entrySet()) {
            // Summing the per-entry terms makes the result independent of iteration order.
            h += ImmutableMap.hashOf(entry.getValue()) ^ ImmutableMap.hashOf(entry.getKey());
        }

        return h;
    }

    @Override
    public final V put(K key, V value) {

        checkMutable();
        Charset utf8 = td6.a;
        if (key == null) {
            throw new NullPointerException();
        } else if (value == null) {
            throw new NullPointerException();
        }
        else {
            return super.put(key, value);
        }
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();

        // Every entry is checked before super.putAll runs, so a null key or value rejects the
        // whole batch before any entry is inserted.
        for (K key : map.keySet()) {
            Charset utf8 = td6.a;
            if (key == null) {
                throw new NullPointerException();
            } else if (map.get(key) == null) {
                throw new NullPointerException();
            }
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    static {
        // The no-argument constructor leaves the map mutable, so EMPTY is locked only after it is
        // created.
        ImmutableMap<Object, Object> emptyMap = new ImmutableMap<>();
        EMPTY = emptyMap;
        emptyMap.mutable = false;
    }


    public ImmutableMap() {
        this.mutable = true;
    }

    public ImmutableMap(Map map) {
        super(map);
    }

}
