/*
 * Wraps a HeaderArray as headers whose names compare without regard to case. getAll passes each
 * lookup straight to the array. entries and names walk the array by index and collect names into a
 * TreeMap or TreeSet ordered by String.CASE_INSENSITIVE_ORDER.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class CaseInsensitiveHeaders implements Headers {

    public final HeaderArray delegate;

    public CaseInsensitiveHeaders(HeaderArray delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List<String> getAll(String name) {
        // A null name throws NullPointerException here, before the array is queried.
        name.getClass();
        List<String> res = delegate.values(name);

        // An empty result is turned into null, so callers see null, not an empty list, for an
        // absent header.
        if (!res.isEmpty()) {
            return res;
        } else {
            return null;
        }
    }

    @Override
    public final boolean getCaseInsensitiveName() {
        return true;
    }

    @Override
    public final Set<Map.Entry<String, List<String>>> entries() {
        TreeMap map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        HeaderArray array = delegate;
        int size = array.size();

        for(int i = 0; i < size; ++i) {
            String key = array.name(i);
            Locale locale = Locale.US;
            locale.getClass();
            // Keys are lowercased with Locale.US, so "Content-Type" and "content-type" share the
            // key "content-type", whose list holds both values in array order.
            key = key.toLowerCase(locale);
            key.getClass();
            List list = (List)map.get(key);
            if (list == null) {
                list = new ArrayList(2);
                map.put(key, list);
            }

            list.add(array.value(i));
        }

        // The set returned here is the map's live entry set, while names() wraps its set as
        // unmodifiable.
        return map.entrySet();
    }

    @Override
    public final Set<String> names() {
        TreeSet set = new TreeSet(String.CASE_INSENSITIVE_ORDER);
        HeaderArray array = delegate;
        int size = array.size();

        for(int i = 0; i < size; ++i) {
            String key = array.name(i);
            // Names keep their original case, and of two names that differ only in case, the first
            // one added stays.
            set.add(key);
        }

        Set readOnly = Collections.unmodifiableSet(set);
        readOnly.getClass();
        return readOnly;
    }
}
