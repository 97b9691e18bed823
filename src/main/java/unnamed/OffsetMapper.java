/*
 * Maps packed two-float positions onto the current text layout. A position is clamped to bounds
 * derived from observable start and end anchors, converted to local coordinates, and then tested
 * against a line's horizontal extent or resolved to a text offset. Both queries depend on the
 * shared LayoutCalculator having a current layout and give a neutral result when it has none.
 */
package unnamed;

public final class OffsetMapper {
    public final LayoutCalculator stateHolder = new LayoutCalculator();
    /**
     * Aliases stateHolder, so both fields always reference the same calculator.
     */
    public final LayoutCalculator holderRef = stateHolder;
    public final ObservableState startValue;
    public final ObservableState centerValue;
    public final ObservableState endValue;
    public final ObservableState scrollState;
    public final FlingController flingDecay;

    public OffsetMapper() {
        // With the neverEqual policy, every assignment to an anchor counts as a change, even when
        // the same anchor is set again.
        UpdatePolicy policy = UpdatePolicy.neverEqual;
        this.startValue = new ObservableState<>(null, policy);
        this.centerValue = new ObservableState<>(null, policy);
        this.endValue = new ObservableState<>(null, policy);
        this.scrollState = StateFactory.mutableState(new DpValue(0.0f));
        this.flingDecay = new FlingController();
    }

    public final LayoutAnchor getStartValue() {
        return (LayoutAnchor) this.startValue.getValue();
    }

    public final LayoutAnchor getEndValue() {
        return (LayoutAnchor) this.endValue.getValue();
    }

    public final boolean containsOffset(long n) {
        TextLayout currentLayout = this.holderRef.currentLayout();
        if (currentLayout == null) {
            return false;
        }
        long k = OffsetMath.toLocalPosition(this, this.adjustForBounds(n));
        float intBitsToFloat = Float.intBitsToFloat((int) (k & 0xFFFFFFFFL));
        int line = currentLayout.paragraphs.lineAt(intBitsToFloat);
        int x = (int) (k >> 32);
        return Float.intBitsToFloat(x) >= currentLayout.lineLeft(line) && Float.intBitsToFloat(x) <= currentLayout.lineRight(line);
    }

    /**
     * Returns -1 when there is no layout. The flag b chooses whether the position is first clamped
     * by adjustForBounds or used as given.
     */
    public final int indexOfOffset(long n, boolean b) {
        TextLayout currentLayout = this.holderRef.currentLayout();
        if (currentLayout == null) {
            return -1;
        }
        long adjusted;
        if (b) {
            adjusted = this.adjustForBounds(n);
        }
        else {
            adjusted = n;
        }
        return currentLayout.paragraphs.offsetAt(OffsetMath.toLocalPosition(this, adjusted));
    }

    // Clamps the position to the bounds of the start anchor inside the end anchor.
    public final long adjustForBounds(long n) {
        LayoutAnchor startValue = this.getStartValue();
        // The bounds stay EMPTY in three cases: there is no start anchor, the start anchor is not
        // attached, or it is attached but there is no end anchor or boundsOf returns null. Only an
        // attached start anchor with an end anchor gives real bounds.
        Bounds bounds = Bounds.EMPTY;
        if (startValue != null) {
            Bounds visible;
            if (startValue.isAttached()) {
                LayoutAnchor endValue = this.getEndValue();
                if (endValue != null) {
                    visible = endValue.boundsOf(startValue, true);
                } else {
                    visible = null;
                }
            } else {
                visible = bounds;
            }
            if (visible != null) {
                bounds = visible;
            }
        }
        return OffsetMath.coerceIn(n, bounds);
    }
}
