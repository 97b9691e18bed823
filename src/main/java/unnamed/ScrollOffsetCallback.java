/*
 * Adds a fixed packed offset to an animated offset value, stores the sum in the state, then fires
 * the state's change hook.
 */
package unnamed;

public final class ScrollOffsetCallback implements Function1 {
    public final long offset;
    public final OffsetState state;

    public ScrollOffsetCallback(OffsetState state, long offset) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        long combined = PackedOffset.plus(((PackedOffset) ((AnimatedValue) obj).getValue()).packedValue, this.offset);
        OffsetState state = this.state;
        // Set before notifying, so the hook sees the new offset.
        state.setOffset(combined);
        state.onChange.invoke();
        return UnitValue.INSTANCE;
    }
}
