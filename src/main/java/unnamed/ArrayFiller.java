/*
 * Stores each call's second argument in the next slot of the array, using the shared counter's q
 * field as the write index.
 */
package unnamed;

public final class ArrayFiller implements vd5 {
    public final u83[] slots;
    public final k5a counter;

    public ArrayFiller(u83[] slots, k5a counter) {
        this.slots = slots;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u83.a item = (u83.a) obj2;
        // Reading the counter and then incrementing it fills slots 0, 1, 2 in order. A call past
        // the array's end throws.
        int i = this.counter.q;
        this.counter.q++;
        this.slots[i] = item;
        return upd.a;
    }
}
