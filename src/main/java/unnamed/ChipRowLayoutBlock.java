/*
 * Places the three items of a row: each is centered vertically in layoutHeight, leading at x 0,
 * trailing flush right at the maximum constraint width, and middle where spec's alignment puts it,
 * then clamped between the other two.
 */
package unnamed;

public final class ChipRowLayoutBlock implements Function1 {
    public final LayoutItem leading;
    public final long constraints;
    public final ChipRowSpec spec;
    public final int layoutHeight;
    public final LayoutItem middle;
    public final LayoutItem trailing;
    public final PixelDensity density;

    public ChipRowLayoutBlock(LayoutItem leading, int layoutHeight, LayoutItem middle, LayoutItem trailing, long constraints, PixelDensity density, ChipRowSpec spec, int i2, int i3) {
        this.leading = leading;
        this.layoutHeight = layoutHeight;
        this.middle = middle;
        this.trailing = trailing;
        this.constraints = constraints;
        this.density = density;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutItem.Scope scope = (LayoutItem.Scope) obj;
        LayoutItem leading = this.leading;
        int leadingHeight = leading.height;
        int height = this.layoutHeight;
        // Centering uses integer division: height 48 and item height 20 give y = 14, and an odd
        // leftover rounds down.
        LayoutItem.Scope.place(scope, leading, 0, (height - leadingHeight) / 2);
        PixelDensity density = this.density;
        float minWidth = ChipMetrics.leadingMinWidth;
        // Left limit for the middle item: the leading width or leadingMinWidth in pixels,
        // whichever is larger.
        int max = Math.max(density.toPx(minWidth), leading.width);
        LayoutItem trailing = this.trailing;
        int trailingWidth = trailing.width;
        ChipRowSpec spec = this.spec;
        int middleX = spec.horizontalAlignment.align(this.middle.width, ConstraintsUtil.maxWidth(this.constraints), LayoutDir.Ltr);
        // Keep the middle item between the leading item and the trailing item
        if (middleX < max) {
            // With a bound of 40, middleX 10 becomes 40. With max width 300, trailing width 40,
            // middle width 100 and middleX 180, the else branch gives 160, so the right edge lands
            // at 260. When both apply, the left check wins.
            middleX += max - middleX;
        } else if (this.middle.width + middleX > ConstraintsUtil.maxWidth(this.constraints) - trailingWidth) {
            middleX += (ConstraintsUtil.maxWidth(this.constraints) - trailingWidth) - (this.middle.width + middleX);
        }
        LayoutItem.Scope.place(scope, this.middle, middleX, (height - this.middle.height) / 2);
        LayoutItem.Scope.place(scope, trailing, ConstraintsUtil.maxWidth(this.constraints) - trailing.width, (height - trailing.height) / 2);
        return Unit.INSTANCE;
    }
}
