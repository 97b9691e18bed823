/*
 * Two shared pools, each built with 1000: one hands out 768-entry int arrays filled with -1, the
 * other ArrayListHolder objects. Recycling a holder returns its arrays to the int pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ObjectPools {
    public static final ObjectPool<int[]> intArrayPool;
    public static final ObjectPool arrayListPool;

    static {
        intArrayPool = new ObjectPool<int[]>(1000) {
            @Override
            public final Object recycle(Object o) {
                int[] array = (int[]) o;
                // Refilling with -1 gives a reused array the same contents that create gives a new
                // one.
                Arrays.fill(array, 0, array.length, -1);
                return array;
            }

            @Override
            public final Object create() {
                // Every slot starts at -1, the same state that recycle restores.
                int[] array = new int[768];
                for (int i = 0; i < 768; i++) {
                    array[i] = -1;
                }
                return array;
            }
        };
        arrayListPool = new ObjectPool(1000) {
            @Override
            public final Object recycle(Object o) {
                ArrayListHolder holder = (ArrayListHolder) o;
                ArrayList lists = holder.lists;
                // Each held array is released to intArrayPool before the list is cleared, so the
                // arrays are reused instead of dropped.
                for (int[] array : (ArrayList<int[]>) lists) {
                    ObjectPools.intArrayPool.release(array);
                }
                lists.clear();
                return holder;
            }

            @Override
            public final Object create() {
                return new ArrayListHolder();
            }
        };
    }
}
