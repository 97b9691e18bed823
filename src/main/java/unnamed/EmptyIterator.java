/*
 * Holds a shared instance plus static helpers: toMode maps a Direction to a Mode by ordinal,
 * resolve creates a value through SupplierHolder's current supplier, and findIndex looks up a key
 * in hash-sorted Storage.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.List;

public final class EmptyIterator implements Serializable2 {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    public static final Mode toMode(Direction direction) {
        int i = direction.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return Mode.OUT;
                } else {
                    // Ordinals beyond 2 go to unsupported(); if that returns, null is the result.
                    ContributorsProviderFactory.unsupported();
                    return null;
                }
            } else {
                return Mode.IN;
            }
        } else {
            return Mode.INV;
        }
    }

    @Override
    public Object resolve() {
        List list = EmptyList.INSTANCE;
        return SupplierHolder.current.get().create();
    }

    public static final int findIndex(Storage storage, Object key, int hash) {
        int size = storage.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            // An out-of-range index here means size and arrays disagree, which is reported as
            // concurrent modification.
            index = BinarySearch.search(size, hash, storage.hashes);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }

        if (index < 0 || ObjectUtilsKt.objectEquals(key, storage.keys[index])) {
            return index;
        }

        int i = index + 1;
        while (i < size && storage.hashes[i] == hash) {
            if (ObjectUtilsKt.objectEquals(key, storage.keys[i])) {
                return i;
            }
            i++;
        }

        for (int i2 = index - 1; i2 >= 0 && storage.hashes[i2] == hash; i2--) {
            if (ObjectUtilsKt.objectEquals(key, storage.keys[i2])) {
                return i2;
            }
        }
        // Equal hashes can sit on both sides of the hit, so both runs are scanned; ~i encodes the
        // slot after the forward run. Example: hashes [3,5,5,7] with the key absent give ~3, that
        // is -4.
        return ~i;
    }
}
