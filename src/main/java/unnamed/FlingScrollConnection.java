/*
 * Nested-scroll handler tied to a pager state, where each offset packs two float bit patterns, x
 * in the high 32 bits and y in the low 32. Pre-scroll from source 1 lets the pager take x scroll
 * only up to the adjacent page boundary. Post-scroll from source 2 with leftover x throws
 * CancellationException, and post-fling returns a copy of the available velocity.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlingScrollConnection implements NestedScrollHandler {
    public final PagingState scrollState;

    public FlingScrollConnection(PagingState scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        if (source != 2 || Float.intBitsToFloat((int) (available >> 32)) == 0.0f) {
            return 0L;
        }
        throw new CancellationException("Scroll cancelled");
    }

    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {
        if (source != 1 || !(Math.abs(this.scrollState.offsetFraction()) > 1.0E-6d) || !(Math.abs(Float.intBitsToFloat((int) (available >> 32))) > 0.0f)) {
            return 0L;
        }
        PageLayoutInfo layoutInfo = this.scrollState.layoutInfo();
        // The bounds span one page step from the current offset. For example, fraction 0.25 with
        // span 1000 and size plus spacing 1000 gives start 250 and end -750, which swap to [-750,
        // 250], so an available x of 400 clamps to 250.
        float start = this.scrollState.offsetFraction() * this.scrollState.pageSpan();
        float end = (-Math.signum(this.scrollState.offsetFraction())) * (layoutInfo.pageSize() + layoutInfo.pageSpacing()) + start;
        if (this.scrollState.offsetFraction() > 0.0f) {
            float swap = end;
            end = start;
            start = swap;
        }
        float clamped = MathUtils.clamp(Float.intBitsToFloat((int) (available >> 32)), start, end);
        ScrollTarget target = this.scrollState.scrollTarget;
        // Consumed x goes into the high half, and the low half passes the available y through.
        return ((long) Float.floatToRawIntBits(layoutInfo.isReversed() ? target.dispatchScroll(clamped) : -target.dispatchScroll(-clamped)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (available & 4294967295L))) & 4294967295L);
    }

    @Override
    public final Object onPostFling_RZ2iAVY(long consumed, long available, Continuation2<? super VelocityValue> continuation) {
        return new VelocityValue(VelocityValue.copy(available, 1, 0.0f, 0.0f));
    }
}
