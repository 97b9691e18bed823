/*
 * Wraps an intrinsic-sized measurable so that measuring it yields a fixed size taken from its min
 * or max intrinsic width or height, chosen by the mode and dimension fields. The intrinsic query
 * methods forward to the wrapped measurable unchanged. measure only builds a FixedSizePlaceable.
 */
package unnamed;

public final class IntrinsicSizeMeasurePolicy implements SizedMeasurable {
    public final IntrinsicSized measurable;
    /**
     * Max selects the max intrinsic query; any other value selects the min query.
     */
    public final IntrinsicMode intrinsicSize;
    /**
     * Width measures intrinsic width; any other value measures intrinsic height.
     */
    public final IntrinsicDimension dimension;

    public IntrinsicSizeMeasurePolicy(IntrinsicSized intrinsicSized, IntrinsicMode intrinsicMode, IntrinsicDimension intrinsicDimension) {
        this.measurable = intrinsicSized;
        this.intrinsicSize = intrinsicMode;
        this.dimension = intrinsicDimension;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        return this.measurable.minIntrinsicHeight(i);
    }

    @Override
    public final Object parentData() {
        return this.measurable.parentData();
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        return this.measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        return this.measurable.minIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return this.measurable.maxIntrinsicWidth(i);
    }

    // Sizes to the intrinsic value on the chosen axis; an unbounded other axis falls back to 32767.
    @Override
    public final MeasuredPlaceable measure(long constraints) {
        int widthAndPlace;
        int heightAndPlace;
        // Width case: the intrinsic width is queried with the constraints' max height, and the
        // height is that max height when bounded. For example, max height 200 with mode Max gives
        // (maxIntrinsicWidth(200), 200).
        if (this.dimension == IntrinsicDimension.Width) {
            if (this.intrinsicSize == IntrinsicMode.Max) {
                int intrinsicWidth = this.measurable.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints));
                if (PackedConstraints.hasBoundedHeight(constraints)) {
                    heightAndPlace = PackedConstraints.maxHeight(constraints);
                } else {
                    heightAndPlace = 32767;
                }
                return new FixedSizePlaceable(intrinsicWidth, heightAndPlace);
            }
            // Any mode other than Max takes the min intrinsic width.
            int intrinsicWidth = this.measurable.minIntrinsicWidth(PackedConstraints.maxHeight(constraints));
            if (PackedConstraints.hasBoundedHeight(constraints)) {
                heightAndPlace = PackedConstraints.maxHeight(constraints);
            } else {
                heightAndPlace = 32767;
            }
            return new FixedSizePlaceable(intrinsicWidth, heightAndPlace);
        }
        // Any dimension other than Width is treated as height, with the roles swapped. For
        // example, unbounded width with mode Min gives (32767, minIntrinsicHeight(maxWidth)).
        if (this.intrinsicSize == IntrinsicMode.Max) {
            int intrinsicHeight = this.measurable.maxIntrinsicHeight(PackedConstraints.maxWidth(constraints));
            if (PackedConstraints.hasBoundedWidth(constraints)) {
                widthAndPlace = PackedConstraints.maxWidth(constraints);
            } else {
                widthAndPlace = 32767;
            }
            return new FixedSizePlaceable(widthAndPlace, intrinsicHeight);
        }
        int intrinsicHeight = this.measurable.minIntrinsicHeight(PackedConstraints.maxWidth(constraints));
        if (PackedConstraints.hasBoundedWidth(constraints)) {
            widthAndPlace = PackedConstraints.maxWidth(constraints);
        } else {
            widthAndPlace = 32767;
        }
        return new FixedSizePlaceable(widthAndPlace, intrinsicHeight);
    }
}
