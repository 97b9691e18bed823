/*
 * Measurable wrapper that delegates intrinsic queries and parent data, and measures to a fixed
 * size based on the delegate's intrinsic size. sizeMode picks which axis comes from the intrinsic
 * query, widthMode picks the min or max intrinsic, and the other axis takes the constraint's
 * maximum, or 32767 when that axis is unbounded.
 */
package unnamed;

public final class SizeConstraintAdapter implements LayoutMeasurable {

    public final IntrinsicSizeSource delegate;

    /**
     * Despite the name, it chooses min or max intrinsic for whichever axis sizeMode selects.
     */
    public final IntrinsicBound widthMode;

    public final IntrinsicDimension sizeMode;

    @Override
    public final int minIntrinsicHeight(int i) {
        return this.delegate.minIntrinsicHeight(i);
    }

    @Override
    public final Object getParentData() {
        return this.delegate.getParentData();
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        return this.delegate.maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        return this.delegate.minIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return this.delegate.maxIntrinsicWidth(i);
    }

    @Override
    public final MeasuredPlaceable measure(long j) {
        int intValue;
        int intValue2;
        IntrinsicBound max = IntrinsicBound.Max;
        // Width case: the intrinsic width is queried at the constraint's max height. For example,
        // in max mode with maxHeight 200 and a delegate answering 80, a bounded height gives an 80
        // by 200 placeable.
        if (this.sizeMode == IntrinsicDimension.Width) {
            if (this.widthMode == max) {
                intValue = this.delegate.maxIntrinsicWidth(LayoutConstraints.maxHeight(j));
            } else {
                intValue = this.delegate.minIntrinsicWidth(LayoutConstraints.maxHeight(j));
            }
            if (LayoutConstraints.hasBoundedHeight(j)) {
                intValue2 = LayoutConstraints.maxHeight(j);
            } else {
                // An unbounded height falls back to 32767, so the placeable still gets a finite
                // size.
                intValue2 = 32767;
            }
            return new FixedSizePlaceable(intValue, intValue2);
        }
        // Any sizeMode other than Width is handled as height: the intrinsic height is queried at
        // the max width, and the width comes from the constraints.
        if (this.widthMode == max) {
            intValue = this.delegate.maxIntrinsicHeight(LayoutConstraints.maxWidth(j));
        } else {
            intValue = this.delegate.minIntrinsicHeight(LayoutConstraints.maxWidth(j));
        }
        if (LayoutConstraints.hasBoundedWidth(j)) {
            intValue2 = LayoutConstraints.maxWidth(j);
        } else {
            intValue2 = 32767;
        }
        // The arguments are width then height, so the width taken from the constraints goes first
        // here.
        return new FixedSizePlaceable(intValue2, intValue);
    }

    public SizeConstraintAdapter(IntrinsicSizeSource act, IntrinsicBound correct, IntrinsicDimension correct1) {
        this.delegate = act;
        this.widthMode = correct;
        this.sizeMode = correct1;
    }
}
