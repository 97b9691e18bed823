/*
 * Writes four stored padding values, as dp, into a holder's value store under the keys start, top,
 * end and bottom, then returns the unit value.
 */
package unnamed;

public final class PaddingSetter implements Lambda1 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSetter(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ValueStoreHolder; each call creates new DpValue wrappers.
        ValueStoreHolder holder = (ValueStoreHolder) obj;
        ValueStore store = holder.store;
        store.set("start", new DpValue(this.start));
        store.set("top", new DpValue(this.top));
        store.set("end", new DpValue(this.end));
        store.set("bottom", new DpValue(this.bottom));
        return UnitValue.INSTANCE;
    }
}
