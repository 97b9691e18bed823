/*
 * Works in one of two modes fixed by the constructor. Mode 1 keeps an EnumMap from ConsentType to
 * ConsentSource and serializes it in toString. Mode 0 keeps an ArrayList that add2 and addAll
 * append to. Each method casts storage to its own mode's type, so calling a list method on a
 * map-mode instance, or the reverse, throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;

public final class ConsentMapBuilder {
    /**
     * An EnumMap in mode 1 and an ArrayList in mode 0, fixed by whichever constructor ran.
     */
    public final Object storage;
    public final int mode;

    public ConsentMapBuilder() {
        this.mode = 1;
        this.storage = new EnumMap(ConsentType.class);
    }

    public void add2(Object obj) {
        ((ArrayList) this.storage).add(obj);
    }

    /**
     * Spreads arrays, collections, iterables and iterators element by element, ignores null, and
     * throws for any other type. Collection is tested before Iterable, so collections take the
     * bulk addAll path. Example: a String[] of length 2 grows the list by two after one capacity
     * increase.
     */
    public void addAll(Object obj) {
        ArrayList list = (ArrayList) this.storage;
        if (obj != null) {
            if (obj instanceof Object[]) {
                Object[] objArr = (Object[]) obj;
                if (objArr.length > 0) {
                    list.ensureCapacity(list.size() + objArr.length);
                    Collections.addAll(list, objArr);
                }
            } else if (obj instanceof Collection) {
                list.addAll((Collection) obj);
            } else if (obj instanceof Iterable) {
                for (Object item : (Iterable) obj) {
                    list.add(item);
                }
            } else if (obj instanceof Iterator) {
                Iterator iterator = (Iterator) obj;
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
            } else {
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
            }
        }
    }

    /**
     * Maps legacy numeric codes to sources: -30 TCF, -20 and 0 API, -10 MANIFEST, 30
     * INITIALIZATION, anything else UNSET. A later call for the same type replaces the earlier
     * source.
     */
    public void putLegacyStatus(ConsentType type, int i) {
        ConsentSource source;
        switch (i) {
            case -30:
                source = ConsentSource.TCF;
                break;
            case -20:
                source = ConsentSource.API;
                break;
            case -10:
                source = ConsentSource.MANIFEST;
                break;
            case 0:
                source = ConsentSource.API;
                break;
            case 30:
                source = ConsentSource.INITIALIZATION;
                break;
            default:
                source = ConsentSource.UNSET;
                break;
        }
        ((EnumMap) this.storage).put(type, source);
    }

    public void putStatus(ConsentType type, ConsentSource source) {
        ((EnumMap) this.storage).put(type, source);
    }

    /**
     * In mode 1 the output starts with '1' and then appends one code per ConsentType in
     * declaration order. Types never put use UNSET's code, so every type has a position.
     */
    public String toString() {
        switch (this.mode) {
            case 1:
                StringBuilder sb = new StringBuilder(String.valueOf('1'));
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.storage).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public ConsentMapBuilder(int i) {
        this.mode = 0;
        this.storage = new ArrayList(i);
    }

    /**
     * Copies the entries into a new EnumMap, so later changes to the argument map do not reach
     * this builder.
     */
    public ConsentMapBuilder(EnumMap enumMap) {
        this.mode = 1;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.storage = enumMap2;
        enumMap2.putAll(enumMap);
    }
}
