/*
 * Binary min-heap by compareTo whose elements record their own slot and owning heap, so an element
 * can be removed by index without a search. The element count is a volatile int accessed through
 * an atomic field updater. The array is allocated lazily and doubled when full. swap keeps each
 * element's stored index in step with its slot, and removeAt and siftUp both depend on that.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class IndexedHeap<T extends ProgressCallback & Comparable<? super T>> {
    /**
     * Count of used slots; every read and write goes through this updater.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    public T[] items;

    public final void add(TaskScheduler.ScheduledTask element) {
        // Precondition: this heap must be a TaskScheduler.TaskQueue, or the cast throws.
        element.setHeap((TaskScheduler.TaskQueue) this);
        ProgressCallback[] arr = this.items;
        // The first insert allocates 4 slots, and a full array doubles, so 4 becomes 8 and then
        // 16.
        if (arr == null) {
            arr = new ProgressCallback[4];
            this.items = (T[]) arr;
        } else if (SIZE_UPDATER.get(this) >= arr.length) {
            arr = Arrays.copyOf(arr, SIZE_UPDATER.get(this) * 2);
            this.items = (T[]) arr;
        }
        int arrayIndex = SIZE_UPDATER.get(this);
        SIZE_UPDATER.set(this, arrayIndex + 1);
        arr[arrayIndex] = element;
        // The element records its slot before siftUp, and swap keeps that slot current as the
        // element moves.
        element.index = arrayIndex;
        siftUp(arrayIndex);
    }

    public final T removeAt(int index) {
        T[] arr = this.items;
        // After the decrement, size is the index of the last element.
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);
        // Removing the last element needs no reordering.
        if (index < SIZE_UPDATER.get(this)) {
            // Move the last element into the freed slot, then restore the heap order.
            swap(index, SIZE_UPDATER.get(this));
            int parent = (index - 1) / 2;
            // A moved element smaller than its parent can only rise; otherwise it may need to
            // sink.
            if (index > 0 && arr[index].compareTo(arr[parent]) < 0) {
                swap(index, parent);
                siftUp(parent);
            } else {
                while (true) {
                    // The children of index are 2*index+1 and 2*index+2, so index 1 has children 3
                    // and 4; the right child is chosen only when it is strictly smaller, and ties
                    // go to the left.
                    int child = index * 2;
                    int left = child + 1;
                    if (left >= SIZE_UPDATER.get(this)) {
                        break;
                    }
                    T[] current = this.items;
                    child += 2;
                    if (child < SIZE_UPDATER.get(this)) {
                        if (current[child].compareTo(current[left]) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    // Stops once the element is no larger than its smaller child.
                    if (current[index].compareTo(current[child]) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        // The removed element now sits in the old last slot; it is detached from the heap, given
        // index -1, and its slot is cleared.
        T last = arr[SIZE_UPDATER.get(this)];
        last.setHeap(null);
        last.setIndex(-1);
        arr[SIZE_UPDATER.get(this)] = null;
        return last;
    }

    /**
     * Moves the element up while its parent compares greater; from index 5 the parent is 2, then
     * 0.
     */
    public final void siftUp(int index) {
        int position = index;
        while (position > 0) {
            T[] arr = this.items;
            int parent = (position - 1) / 2;
            if (arr[parent].compareTo(arr[position]) <= 0) {
                return;
            }
            swap(position, parent);
            position = parent;
        }
    }

    /**
     * Also rewrites each element's stored index so removal by index stays correct.
     */
    public final void swap(int i, int j) {
        T[] arr = this.items;
        T first = arr[j];
        T second = arr[i];
        arr[i] = first;
        arr[j] = second;
        first.setIndex(i);
        second.setIndex(j);
    }
}
