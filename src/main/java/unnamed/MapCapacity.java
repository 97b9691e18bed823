/*
 * Helpers that build, copy and read maps from q89 pairs, where q is the key and r is the value.
 * Empty results share ah4.q. One-entry results from mapFromPairs, toMap and withPair are
 * Collections.singletonMap. Larger results are LinkedHashMap copies that keep insertion order.
 * Sized constructors take their capacity from e(count).
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapCapacity
        extends z38
{
    public static Object getOrFail(Object key, Map map)
    {
        map.getClass();
        // p38 maps answer through t() without consulting key.
        if (map instanceof p38) {
            return ((p38) map).t();
        }
        Object value = map.get(key);
        // A null value alone is not a miss. containsKey separates a key mapped to null from an
        // absent key, and only an absent key throws.
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static <K, V> HashMap<K, V> hashMapOf(q89<? extends K, ? extends V>... pairs)
    {
        // For duplicate keys the last pair's value is kept, since putAllPairs puts in array order.
        HashMap<K, V> map = new HashMap<>(MapCapacity.e(pairs.length));
        putAllPairs(map, pairs);
        return map;
    }

    public static <K, V> Map<K, V> mapOf(q89<? extends K, ? extends V> ... pairs)
    {
        if (pairs.length > 0) {
            LinkedHashMap<K, V> map = new LinkedHashMap<K, V>(MapCapacity.e(pairs.length));
            putAllPairs(map, pairs);
            return map;
        }
        // No pairs returns the shared ah4.q instead of a new map.
        return ah4.q;
    }

    public static LinkedHashMap plus(Map map, Map map2)
    {
        map.getClass();
        map2.getClass();
        LinkedHashMap<Object, Object> map3 = new LinkedHashMap<>(map);
        // Entries from map2 overwrite those of map for equal keys.
        map3.putAll(map2);
        return map3;
    }

    public static <K, V> Map<K, V> withPair(Map<? extends K, ? extends V> map, q89<? extends K, ? extends V> pair)
    {
        V value = pair.r;
        K key = pair.q;
        map.getClass();
        // An empty map gives an immutable singleton. Otherwise the result is a LinkedHashMap copy
        // in which the pair replaces any existing value for its key.
        if (map.isEmpty()) {
            Map single = Collections.singletonMap(key, value);
            single.getClass();
            return single;
        }
        AbstractMap copy = new LinkedHashMap<>(map);
        copy.put(key, value);
        return copy;
    }

    public static final void putAllPairs(HashMap map, q89[] pairs)
    {
        int length = pairs.length;
        int n = 0;
        while (n < length) {
            q89 pair = pairs[n];
            map.put(pair.q, pair.r);
            ++n;
        }
    }

    public static void putAllPairsFromList(LinkedHashMap map, ArrayList arrayList)
    {
        // Puts in list order, so later pairs win on duplicate keys.
        for (q89 pair : (ArrayList<q89>) arrayList) {
            map.put(pair.q, pair.r);
        }
    }

    public static Map mapFromPairs(ArrayList arrayList)
    {
        Map map;
        block3:
        {
            int n = arrayList.size();
            if (n != 0) {
                // Two or more pairs build a LinkedHashMap, exactly one gives a singleton map, and
                // none gives ah4.q.
                if (n != 1) {
                    LinkedHashMap<Object, Object> map2 = new LinkedHashMap<>(MapCapacity.e(arrayList.size()));
                    MapCapacity.putAllPairsFromList(map2, arrayList);
                    return map2;
                }
                q89 pair = (q89)arrayList.get(0);
                pair.getClass();
                map = Collections.singletonMap(pair.q, pair.r);
                map.getClass();
                break block3;
            }
            map = ah4.q;
        }
        return map;
    }

    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map)
    {
        map.getClass();
        int n = map.size();
        if (n != 0) {
            if (n != 1) {
                return new LinkedHashMap<>(map);
            }
            // With one entry, its key and value are read from the only iterator element.
            Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
            Map<K, V> single = Collections.singletonMap(entry.getKey(), entry.getValue());
            single.getClass();
            return single;
        }
        return ah4.q;
    }

    public static LinkedHashMap toLinkedHashMap(Map map)
    {
        map.getClass();
        // Always returns a new mutable copy, even for an empty or single-entry map.
        return new LinkedHashMap<>(map);
    }
}
