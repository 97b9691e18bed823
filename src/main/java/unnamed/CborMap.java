/*
 * An immutable CBOR map value wrapping a SortedEntryMap. The constructor measures nesting depth
 * from every key and value and rejects maps nested deeper than the cutoff. Ordering compares major
 * type first, then entry count, then entries pairwise in the map's iteration order. toString
 * renders one entry per line and indents nested values.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends CborValue {

    /**
     * Depth is 1 for an empty map, and one more than the deepest child otherwise.
     */
    public final int depth;
    public final SortedEntryMap map;

    public CborMap(SortedEntryMap map) throws CborException {
        // Forces a NullPointerException on a null map before any field is set.
        map.getClass();
        this.map = map;
        // depth is one more than the deepest key or value
        int maxDepth = 0;
        Iterator iterator = map.entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry it = (Map.Entry) iterator.next();
            int keyDepth = ((CborValue) it.getKey()).getDepth();
            if (maxDepth < keyDepth) {
                maxDepth = keyDepth;
            }
            int valueDepth = ((CborValue) it.getValue()).getDepth();
            if (maxDepth < valueDepth) {
                maxDepth = valueDepth;
            }
        }
        // Example: an empty map gets depth 1. A child reporting depth 8 gives this map depth 9,
        // which exceeds 8 and makes construction fail.
        this.depth = maxDepth + 1;
        if (this.depth > 8) {
            throw new CborException("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int getMajorType() {
        // Uses the same constant as hashCode, so the hash and the reported type agree.
        return CborValue.majorTypeOf((byte) -96);
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final int compareTo(Object o) {
        CborValue other = (CborValue) o;
        // Values of different major types are ordered by the difference of their type numbers.
        if (getMajorType() != other.getMajorType()) {
            return getMajorType() - other.getMajorType();
        } else if (this.map.keys.size() != ((CborMap) other).map.keys.size()) {
            return this.map.keys.size() - ((CborMap) other).map.keys.size();
        } else {
            Iterator it1 = this.map.entrySet().unmodifiableIterator();
            Iterator it2 = ((CborMap) other).map.entrySet().unmodifiableIterator();
            // Both maps have the same size here, so the iterators run out together. Keys decide
            // before values, and the first differing pair sets the result.
            while (it1.hasNext() || it2.hasNext()) {
                Map.Entry entryThis = (Map.Entry) it1.next();
                Map.Entry entryOther = (Map.Entry) it2.next();
                int keyComp = ((CborValue) entryThis.getKey()).compareTo((CborValue) entryOther.getKey());
                if (keyComp != 0) {
                    return keyComp;
                }
                int valComp = ((CborValue) entryThis.getValue()).compareTo((CborValue) entryOther.getValue());
                if (valComp != 0) {
                    return valComp;
                }
            }
            // Reached only when every key and value pair compares equal.
            return 0;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || CborMap.class != other.getClass()) {
            return false;
        }
        // Equality depends only on the wrapped maps. Depth is derived from them, so it is not
        // compared.
        return this.map.equals(((CborMap) other).map);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(CborValue.majorTypeOf((byte) -96)), this.map});
    }

    @Override
    public final String toString() {
        if (this.map.isEmpty()) {
            return "{}";
        }
        // LinkedHashMap keeps the map's entry order. Two keys with the same rendered text end up
        // as one line, because put replaces the earlier entry.
        LinkedHashMap entries = new LinkedHashMap<>();
        Iterator iterator = this.map.entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry it = (Map.Entry) iterator.next();
            // Indenting every line break by two spaces makes nested values sit under their parent
            // entry.
            entries.put(((CborValue) it.getKey()).toString().replace("\n", "\n  "),
                    ((CborValue) it.getValue()).toString().replace("\n", "\n  "));
        }
        JoinFormat format = new JoinFormat();
        StringBuilder builder = new StringBuilder("{\n  ");
        Iterator entryIterator = entries.entrySet().iterator();
        try {
            // The entries are joined into the builder by JoinFormat. An IOException is passed to
            // ErrorHandling.rethrow.
            EntryJoiner.appendTo(builder, entryIterator, format);
        } catch (IOException e) {
            ErrorHandling.rethrow(e);
            return null;
        }
        builder.append("\n}");
        return builder.toString();
    }
}
