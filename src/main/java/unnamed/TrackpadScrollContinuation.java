/*
 * Holds the suspension state of a trackpad scroll dispatch so that the dispatch can resume after
 * either of its two suspension points.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TrackpadScrollingLogic", f = "TrackpadScrollingLogic.kt", l = {173, 190}, m = "dispatchTrackpadScroll", v = 1)
public final class TrackpadScrollContinuation extends SuspendContinuationBase {
    public int label;
    public final TrackpadScrollingLogic returnBooleanEntry;
    // Value the dispatch resumed with, read when it re-enters.
    public Object result;

    public TrackpadScrollContinuation(TrackpadScrollingLogic trackpadScrollingLogic, SuspendContinuationBase suspendContinuationBase) {
        super(suspendContinuationBase);
        this.returnBooleanEntry = trackpadScrollingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before re-entering, so dispatchTrackpadScroll can
        // recognise a resumption and reuse this continuation rather than create a new one.
        this.label |= Integer.MIN_VALUE;
        // Nulls are passed for the other arguments on resumption. The dispatch is expected to take
        // what it needs from this continuation's state.
        return TrackpadScrollingLogic.dispatchTrackpadScroll(this.returnBooleanEntry, null, null, this);
    }
}
