/*
 * A Set kept in two parallel arrays, one of elements and one of their hash codes.
 * ArraySets.indexOf finds an element by hash and, when it is absent, returns the bitwise
 * complement of the slot where it belongs. add and removeAt keep both arrays aligned by shifting
 * entries to open or close a slot, and they grow or shrink capacity as size changes. Mutating
 * methods compare size before and after their work and throw ConcurrentModificationException on a
 * mismatch. The iterator reads elements and removes them through the same removeAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet<E> implements Collection<E>, Set<E>, MarkerBase, ThemeMarker {
    /**
     * Elements occupy slots 0 to size-1; removeAt nulls vacated element slots, though stale hash
     * values may remain past size.
     */
    public Object[] array;
    /**
     * hashes[i] is the hashCode of array[i], or 0 for a null element.
     */
    public int[] hashes;
    public int size;

    public ArraySet(int initialCapacity) {
        // Both arrays start as the shared empty arrays, so the first add allocates.
        this.hashes = ContainerHelpers.EMPTY_INTS; this.array = ContainerHelpers.EMPTY_OBJECTS;
    }

    @Override
    public final boolean add(E value) {
        int index;
        int hash;
        int oldSize = this.size;
        // null is looked up and stored with hash 0.
        if (value == null) {
            index = ArraySets.indexOf(this, null, 0);
            hash = 0;
        } else {
            hash = value.hashCode();
            index = ArraySets.indexOf(this, value, hash);
        }
        if (index >= 0) {
            return false;
        }
        // A miss returns the complement of the slot; for example -3 means insert at 2.
        final int insertAt = ~index;
        int[] oldHashes = this.hashes;
        // Grows only when full: below 4 elements to 4, from 4 to 7 elements to 8, and from 8 up by
        // half, so size 8 becomes 12 and 12 becomes 18.
        if (oldSize >= oldHashes.length) {
            int newCapacity = 8;
            if (oldSize >= 8) {
                newCapacity = (oldSize >> 1) + oldSize;
            } else if (oldSize < 4) {
                newCapacity = 4;
            }
            final Object[] oldArray = this.array;
            int[] newHashes = new int[newCapacity];
            this.hashes = newHashes;
            this.array = new Object[newCapacity];
            // A size change here means another caller modified the set during the resize.
            if (oldSize != this.size) {
                throw new ConcurrentModificationException();
            }
            if (newHashes.length != 0) {
                ArrayUtils.copyIntsInto(0, oldHashes.length, 6, oldHashes, newHashes);
                Object[] newArray = this.array;
                ArrayUtils.copyObjectsInto(0, oldArray.length, 6, oldArray, newArray);
            }
        }
        // Shifts entries insertAt to oldSize-1 one slot right in both arrays to open the slot,
        // keeping hashes and elements at matching positions.
        if (insertAt < oldSize) {
            int[] currentHashes = this.hashes;
            ArrayUtils.copyIntRange(insertAt + 1, insertAt, oldSize, currentHashes, currentHashes);
            Object[] currentArray = this.array;
            ArrayUtils.copyObjectRange(insertAt + 1, insertAt, oldSize, currentArray, currentArray);
        }
        if (oldSize != this.size || insertAt >= this.hashes.length) {
            throw new ConcurrentModificationException();
        }
        this.hashes[insertAt] = hash;
        this.array[insertAt] = value;
        this.size++;
        return true;
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        // Reserves exactly the combined size up front so the adds below do not reallocate, and
        // duplicates leave that room unused; for example, size 3 plus 5 incoming gives capacity 8
        // when the current capacity is smaller.
        final int newSize = elements.size() + this.size;
        int oldSize = this.size;
        int[] oldHashes = this.hashes;
        if (oldHashes.length < newSize) {
            Object[] oldArray = this.array;
            int[] newHashes = new int[newSize];
            this.hashes = newHashes;
            this.array = new Object[newSize];
            if (oldSize > 0) {
                ArrayUtils.copyIntsInto(0, oldSize, 6, oldHashes, newHashes);
                Object[] newArray = this.array;
                ArrayUtils.copyObjectsInto(0, this.size, 6, oldArray, newArray);
            }
        }
        if (this.size == oldSize) {
            Iterator<? extends E> iterator = elements.iterator();
            boolean z = false;
            while (iterator.hasNext()) {
                // The result is true if at least one element was new.
                z |= add(iterator.next());
            }
            return z;
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public final void clear() {
        // Clearing drops the capacity back to the shared empty arrays.
        if (this.size != 0) {
            this.hashes = ContainerHelpers.EMPTY_INTS;
            this.array = ContainerHelpers.EMPTY_OBJECTS;
            this.size = 0;
        }
        if (this.size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return (obj == null ? ArraySets.indexOf(this, null, 0) : ArraySets.indexOf(this, obj, obj.hashCode())) >= 0;
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        // An empty argument collection yields true.
        Iterator<? extends Object> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final E removeAt(int index) {
        final int arraySize = size;
        final Object[] objects = array;
        final E removed = (E) objects[index];
        // Removing the only element clears the set and releases its arrays.
        if (arraySize <= 1) {
            clear();
        } else {
            int lastIndex = arraySize - 1;
            final int[] oldHashes = hashes;
            // Shrinks when capacity exceeds 8 and less than a third of it is used, to 8 or to 1.5
            // times the current size; capacity 60 with 19 elements becomes 28, and capacity 24
            // with 7 becomes 8.
            if (oldHashes.length > 8 && arraySize < oldHashes.length / 3) {
                int newCapacity = 8;
                if (arraySize > 8) {
                    newCapacity = arraySize + (arraySize >> 1);
                }
                final int[] newHashes = new int[newCapacity];
                hashes = newHashes;
                array = new Object[newCapacity];
                // Copies the entries before index, then the ones after it moved down one slot, so
                // the removed entry is skipped.
                if (index > 0) {
                    ArrayUtils.copyIntsInto(0, index, 6, oldHashes, newHashes);
                    ArrayUtils.copyObjectsInto(0, index, 6, objects, array);
                }
                if (index < lastIndex) {
                    final int[] currentHashes = hashes;
                    ArrayUtils.copyIntRange(index, index + 1, arraySize, oldHashes, currentHashes);
                    ArrayUtils.copyObjectRange(index, index + 1, arraySize, objects, array);
                }
            } else {
                if (index < lastIndex) {
                    ArrayUtils.copyIntRange(index, index + 1, arraySize, oldHashes, oldHashes);
                    final Object[] currentArray = array;
                    ArrayUtils.copyObjectRange(index, index + 1, arraySize, currentArray, currentArray);
                }
                // Nulls the vacated last slot so the array keeps no second reference to the
                // element that moved down.
                array[lastIndex] = null;
            }
            if (arraySize != size) {
                throw new ConcurrentModificationException();
            }
            // Size is written only after both arrays are consistent.
            size = lastIndex;
        }
        return removed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal to any Set of the same size that contains every element here, whatever its
        // implementation; a NullPointerException or ClassCastException from the other set's
        // contains counts as unequal.
        if (!(other instanceof Set)) {
            return false;
        }
        if (size != ((Set) other).size()) {
            return false;
        }
        try {
            int i = 0;
            while (i < size) {
                final Object element = this.array[i];
                if (!((Set<?>) other).contains(element)) {
                    return false;
                }
                ++i;
            }
            return true;
        } catch (NullPointerException e) {
            return false;
        } catch (ClassCastException ignored) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Sums the stored hashes, with null contributing 0, which matches the sum of element hash
        // codes that Set.hashCode specifies.
        int sum = 0;
        for (int i = 0; i < size; i++) {
            sum += hashes[i];
        }
        return sum;
    }

    @Override
    public final boolean isEmpty() {
        return size <= 0;
    }

    @Override
    public final Iterator<E> iterator() {
        return new ElementIterator();
    }

    @Override
    public final boolean remove(Object element) {
        int index;
        if (element == null) {
            index = ArraySets.indexOf(this, null, 0);
        } else {
            index = ArraySets.indexOf(this, element, element.hashCode());
        }
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> elements) {
        Iterator<? extends Object> it = elements.iterator();
        boolean result = false;
        while (it.hasNext()) {
            result |= remove(it.next());
        }
        return result;
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> elements) {
        // Walks from the last index down, so each removeAt shifts only entries already checked and
        // the lower indices still to visit stay valid.
        int lastIndex = this.size - 1;
        boolean modified = false;
        if (lastIndex >= 0) {
            while (true) {
                final int next = lastIndex - 1;
                if (!IterableUtils.contains((Iterable) elements, array[lastIndex])) {
                    removeAt(lastIndex);
                    modified = true;
                }

                if (next < 0) {
                    break;
                }
                lastIndex = next;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object[] toArray() {
        // Copies only the live slots 0 to size-1.
        return ArrayUtils.copyOfRange(0, size, array);
    }

    @Override
    public final <T> T[] toArray(final T[] target) {
        final int arraySize = size;
        T[] result;
        // A target that is too small is replaced by a new array of its component type; a larger
        // one gets null right after the last element, as Collection.toArray requires.
        if (target.length < arraySize) {
            result = (T[]) Array.newInstance(target.getClass().getComponentType(), arraySize);
        } else {
            result = target;
            if (target.length > arraySize) {
                target[arraySize] = null;
            }
        }
        ArrayUtils.copyObjectRange(0, 0, this.size, this.array, result);
        return result;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Reserves about 14 characters per element.
        final StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object element = array[i];
            // A set that contains itself prints (this Set) instead of recursing forever.
            if (element != this) {
                sb.append(element);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Iterator bound to the enclosing set; it starts from the size at creation and removes through
     * ArraySet.removeAt, so both arrays stay aligned.
     */
    public final class ElementIterator extends IndexBasedIterator<E> {
        public ElementIterator() {
            super(ArraySet.this.size);
        }

        @Override
        public final E elementAt(int index) {
            return (E) ArraySet.this.array[index];
        }

        @Override
        public final void removeAt(int index) {
            ArraySet.this.removeAt(index);
        }
    }
}
