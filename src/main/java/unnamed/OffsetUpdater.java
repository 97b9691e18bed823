/*
 * Function that works through a slider's request queue, then recomputes an offset. Starting from
 * the most recent request, it resumes each one whose bounds are null or pass the bounds check. It
 * stops at the first request that fails. Afterwards it clears needsCheck if the current bounds
 * pass, and stores the offset computed from the source.
 */
package unnamed;

public final class OffsetUpdater implements Function0 {
    public final SliderState state;

    public final hrd holder;

    public final i31 source;

    public OffsetUpdater(SliderState state, hrd holder, i31 source) {
        this.state = state;
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        n4a bounds;
        SliderState sliderState = state;
        x21 queue = sliderState.requestQueue;
        // Resume queued requests from the end while their bounds pass the check.
        while (true) {
            MutableVector items = queue.a;
            int size = items.s;
            if (size == 0) {
                break;
            }
            if (size == 0) {
                Exceptions.fail("MutableVector is empty.");
                return null;
            }
            size--;
            n4a pendingBounds = (n4a) ((SliderState.Pending) items.q[size]).boundsProvider.invoke();
            // Null bounds count as passing, so that request is resumed as well.
            if (pendingBounds == null ? false : !SliderState.isInBounds(sliderState, pendingBounds, 0L, 0L, 3)) {
                break;
            }
            MutableVector remaining = queue.a;
            ((SliderState.Pending) remaining.p(remaining.s - 1)).continuation.resumeWith(Unit.INSTANCE);
        }
        // needsCheck is cleared only when current bounds exist and pass the same check.
        if (sliderState.needsCheck && (bounds = (n4a) sliderState.currentBounds.invoke()) != null && SliderState.isInBounds(sliderState, bounds, 0L, 0L, 3)) {
            sliderState.needsCheck = false;
        }
        holder.e = SliderState.computeOffset(sliderState, source, 0L);
        return Unit.INSTANCE;
    }
}
