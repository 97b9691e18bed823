/*
 * Nested-scroll connection that lets a CollapseState's offset take part of a vertical scroll and
 * reports flings to a callback. Before the child scrolls, negative deltas with source 1 are
 * offered to the offset. After it, any leftover delta with source 1 is offered as well. Flings are
 * reported to onFling before the child only for a negative velocity while the offset is above its
 * range start, and after the child in every case.
 */
package unnamed;

public final class NestedFlingScroller implements NestedScrollCallbacks {
    public final Callback1<Float, upd> onFling;
    public final CollapseState state;

    public NestedFlingScroller(CollapseState collapseState, Callback1 callback) {
        this.state = collapseState;
        this.onFling = callback;
    }

    public final long packVelocity(float f) {
        // Puts f in the low 32 bits, the half the scroll handlers read as their delta, and 0.0f in
        // the high half; e.g. 5.0f yields a value whose low half decodes to 5.0 and high half to
        // 0.
        return (Float.floatToRawIntBits(f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32);
    }

    @Override
    public final Object onPostFling_RZ2iAVY(long j, long j2, Continuation2<? super VelocityValue> continuation2) {
        // Passes the y velocity left after the child flung to the callback and returns that
        // velocity unchanged.
        this.onFling.invoke(new Float(VelocityValue.getY(j2)));
        return new VelocityValue(j2);
    }

    @Override
    public final long onPostScroll_DzOQY0M(long j, long j2, int i) {
        if (i == 1) {
            // Only source 1 is handled; the offset's consume call receives the leftover low-half
            // delta and its return value is packed as the result.
            return packVelocity(this.state.offset.consume(Float.intBitsToFloat((int) (j2 & 4294967295L))));
        }
        return 0L;
    }

    @Override
    public final Object onPreFling_QWom1Mo(long j, Continuation2<? super VelocityValue> continuation2) {
        float velocity = VelocityValue.getY(j);
        CollapseState collapseState = this.state;
        float offset = collapseState.offset.getValue();
        float start = collapseState.offset.getRange().getStart();
        // Example: velocity -800 with the offset at 40 and a range start of 0 calls the callback
        // and returns the full velocity; velocity 800, or an offset already at 0, returns zero.
        if (velocity < 0.0f && offset > start) {
            this.onFling.invoke(new Float(velocity));
            return new VelocityValue(j);
        }
        return new VelocityValue(0L);
    }

    @Override
    public final long onPreScroll_OzD1aCk(long j, int i) {
        float delta = Float.intBitsToFloat((int) (j & 4294967295L));
        // Positive deltas, or any source other than 1, consume nothing before the child.
        return (delta >= 0.0f || i != 1) ? 0L : packVelocity(this.state.offset.consume(delta));
    }
}
