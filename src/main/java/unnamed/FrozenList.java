/*
 * An immutable random-access list whose search, equality, hashing, iteration, reversal and
 * sub-ranges are all built on size() and get(int). The index-based mutators shown here throw
 * UnsupportedOperationException. Empty results collapse to the shared empty array list, and copyOf
 * rejects null elements.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class FrozenList extends BaseImmutable implements List, RandomAccess {

    /**
     * Every empty list returns this one iterator, so iterating an empty list allocates nothing.
     */
    public static final FrozenListIterator EMPTY_ITERATOR;

    static {
        EMPTY_ITERATOR = new FrozenListIterator(ArrayFrozenList.EMPTY, 0);
    }

    /**
     * A count of 0 returns the shared empty list, whatever the array holds.
     */
    public static ArrayFrozenList create(int i, Object[] objArr) {
        if (i == 0) {
            return ArrayFrozenList.EMPTY;
        }
        return new ArrayFrozenList(i, objArr);
    }

    public static ArrayFrozenList copyOf(Object[] objArr) {
        int i = objArr.length;
        if (i == 0) {
            return ArrayFrozenList.EMPTY;
        }
        // The clone is what gets wrapped, so the caller's array stays separate from the list.
        Object[] objArrCopyOf = (Object[]) objArr.clone();
        int length = objArrCopyOf.length;
        for (int i2 = 0; i2 < length; i2++) {
            if (objArrCopyOf[i2] == null) {
                // A null element reports its index through the failure helper, and null is
                // returned only if that helper returns normally.
                CollectionAppender.fail(Messages.messageAtIndex(i2, "at index "));
                return null;
            }
        }
        return create(length, objArrCopyOf);
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Fills the array from slot 0 and returns the number of elements written. The array must have
     * at least size() slots, or an ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    /**
     * This list equals any List with the same elements in the same order, whatever that list's
     * class.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index. Other lists are walked with iterators, and
        // any elements left over in the other list make the lists unequal.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!OnPositioned.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        FrozenListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (listIterator.hasNext()) {
            if (!it.hasNext() || !OnPositioned.equal(listIterator.next(), it.next())) {
                return false;
            }
        }
        return !it.hasNext();
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the same multiply-by-31 formula as List.hashCode, so equal lists hash alike.
            // For example, one element with hash 7 gives 31*1+7 = 38.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        // Null is never found. Otherwise the first match scanning from index 0 is returned.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index wins.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final FrozenIterator readOnlyIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * A list of zero or one element is its own reverse, and a longer list is wrapped in a
     * ReverseList over this list.
     */
    public FrozenList reverse() {
        if (size() <= 1) {
            return this;
        }
        return new ReverseList(this);
    }

    @Override
    public FrozenList subList(int start, int end) {
        // Bounds are checked before the shortcuts. The full range returns this list and an empty
        // range returns the shared empty list. Any other range becomes a SubListView given the
        // start and the length, so subList(2, 5) on ten elements gives start 2 and length 3.
        IndexChecks.checkRange(start, end, size());
        int i = end - start;
        if (i == size()) {
            return this;
        }
        if (i == 0) {
            return ArrayFrozenList.EMPTY;
        }
        return new SubListView(this, start, i);
    }

    @Override
    public final FrozenListIterator listIterator(int start) {
        int size = size();
        // start may equal size, which puts the cursor after the last element. A bad start goes to
        // the failure helper, and null is returned only if that helper returns.
        if (start < 0 || start > size) {
            Errors.fail(IndexChecks.indexMessage(start, "index", size));
            return null;
        }
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new FrozenListIterator(this, start);
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public FrozenList(int i) {
        super(i);
    }
}
