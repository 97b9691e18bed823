/*
 * Presents an enum constants array as a read-only random-access list. Lookups use a constant's
 * ordinal as its index, which holds while the array is in declaration order, so contains and both
 * index searches take one array read. Serialization writes a proxy holding the array in place of
 * this object.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList<T extends Enum<T>> extends AbstractListBase implements IndexedList, RandomAccess, Serializable {
    public final T[] entries;

    public EnumEntriesList(T[] enumArr) {
        super(0);
        // Null-checks the array, which is then stored directly.
        enumArr.getClass();
        this.entries = enumArr;
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Direct deserialization is refused; only the proxy from writeReplace restores the list.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumEntriesSerialized<>(this.entries);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        // A constant whose ordinal is past the end, or whose slot holds another constant, counts
        // as absent.
        return ((Enum) ArrayExtensions.getOrNull(entry.ordinal(), this.entries)) == entry;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final Object get(int i) {
        T[] enumArr = this.entries;
        int length = enumArr.length;
        if (i < 0 || i >= length) {
            ThrowHelper.throwError(CoroutineErrors.buildMessage(i, length, "index: ", ", size: "));
            return null;
        }
        return enumArr[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (((Enum) ArrayExtensions.getOrNull(ordinal, this.entries)) == entry) {
            return ordinal;
        }
        return -1;
    }

    /**
     * With one slot per ordinal, the last index equals the first.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (((Enum) ArrayExtensions.getOrNull(ordinal, this.entries)) == entry) {
            return ordinal;
        }
        return -1;
    }
}
