/*
 * Places a box of scrollbarSize relative to the constraints bounds inside scrollableSize by trying
 * candidate positioners on each axis in turn. Sizes and positions are packed longs, with x or
 * width in the high 32 bits and y or height in the low 32 bits. Horizontally it tries the two
 * anchor-aligned candidates and then a window-aligned fallback chosen by which half the bounds'
 * center lies in; vertically it does the same with the vertical pair and a window-aligned edge.
 * The chosen position goes to the placement callback and is also returned.
 */
package unnamed;

import java.util.List;

public final class ScrollbarMeasurePolicy implements PositionProvider {
    public final Density density;
    public final int spacing;
    public final CallbackBundle callbackBundle;
    public final PlacementCallback placement;
    public final AnchorAlignedHorizontal startSide;
    public final AnchorAlignedHorizontal endSide;
    public final WindowAlignedHorizontal startFallback;
    public final WindowAlignedHorizontal endFallback;
    public final AnchorAlignedVertical centerStart;
    public final AnchorAlignedVertical centerEnd;
    public final WindowAlignedVertical startEdge;
    public final WindowAlignedVertical endEdge;

    public ScrollbarMeasurePolicy() {
        throw null;
    }

    public ScrollbarMeasurePolicy(Density density, int spacing, CallbackBundle callbackBundle, PlacementCallback placement) {
        // thickness is 48 rounded to whole pixels through density; it is the offset of the two
        // window-aligned vertical candidates.
        int thickness = density.roundToPx(48.0f);
        this.density = density;
        this.spacing = spacing;
        this.callbackBundle = callbackBundle;
        this.placement = placement;
        this.startSide = new AnchorAlignedHorizontal(Alignment.Companion.start, Alignment.Companion.start, 0);
        this.endSide = new AnchorAlignedHorizontal(Alignment.Companion.end, Alignment.Companion.end, 0);
        this.startFallback = new WindowAlignedHorizontal(HorizontalEdges.START);
        this.endFallback = new WindowAlignedHorizontal(HorizontalEdges.END);
        this.centerStart = new AnchorAlignedVertical(Alignment.Companion.top, Alignment.Companion.bottom, 0);
        this.centerEnd = new AnchorAlignedVertical(Alignment.Companion.bottom, Alignment.Companion.top, 0);
        this.startEdge = new WindowAlignedVertical(Alignment.Companion.top, thickness);
        this.endEdge = new WindowAlignedVertical(Alignment.Companion.bottom, thickness);
    }

    @Override
    public final long measure(IntBounds constraints, long scrollableSize, LayoutDirectionModel layoutDirection, long scrollbarSize) {
        ObservableValue value = this.callbackBundle;
        if (value != null) {
            value.getValue();
        }
        // margin is scrollableSize with spacing added to its height in the low half only, keeping
        // the width in the high half; e.g. 1080x1920 with spacing 16 gives 1080x1936.
        long margin = ((scrollableSize & 0xFFFFFFFFL) + this.spacing) & 0xFFFFFFFFL | (scrollableSize >> 32) << 32;
        int width = (int) (constraints.center() >> 32);
        int totalWidth = (int) (margin >> 32);
        // Uses the start-side fallback when the bounds' center x lies left of half the total
        // width, e.g. center 300 against width 1080 (half 540), and the end-side one otherwise.
        WindowAlignedHorizontal fallback = width < totalWidth / 2 ? this.startFallback : this.endFallback;
        List<? extends HorizontalPositioner> horizontalPolicies = CollectionFactory.listOf(new HorizontalPositioner[]{this.startSide, this.endSide, fallback});
        int count = horizontalPolicies.size();
        int horizontalSize = 0;
        int i = 0;
        // Takes the first candidate whose position keeps the whole box inside 0..totalWidth: with
        // totalWidth 1080 and box width 200, a position of 900 is rejected (1100 > 1080) and the
        // next candidate is tried.
        while (true) {
            if (i >= count) break;
            HorizontalPositioner policy = horizontalPolicies.get(i);
            int x = (int) (scrollbarSize >> 32);
            int position = policy.positionOf(constraints, margin, x, layoutDirection);
            // the last candidate is taken even if it does not fit
            if (i == horizontalPolicies.size() - 1 || position >= 0 && x + position <= totalWidth) {
                horizontalSize = position;
                break;
            }
            i++;
        }

        int height = (int) (constraints.center() & 0xFFFFFFFFL);
        int totalHeight = (int) (margin & 0xFFFFFFFFL);
        // The vertical fallback edge is chosen the same way, from the center y against half of
        // totalHeight, which includes spacing.
        WindowAlignedVertical startVertical = height < totalHeight / 2 ? this.startEdge : this.endEdge;
        List<? extends VerticalPositioner> verticalPolicies = CollectionFactory.listOf(new VerticalPositioner[]{this.centerStart, this.centerEnd, startVertical});
        int verticalCount = verticalPolicies.size();
        int verticalSize = 0;
        for (int j = 0; j < verticalCount; j++) {
            VerticalPositioner policy = verticalPolicies.get(j);
            int y = (int) (scrollbarSize & 0xFFFFFFFFL);
            int position = policy.positionOf(constraints, margin, y);
            // Same acceptance rule as horizontally: the position must be at least 0 and fit within
            // totalHeight, except for the last candidate.
            if (j == verticalPolicies.size() - 1 || position >= 0 && y + position <= totalHeight) {
                verticalSize = position;
                break;
            }
        }

        // Puts x in the high and y in the low 32 bits; masking y stops a negative value from
        // filling the high half with sign bits.
        long result = ((long) horizontalSize << 32) | (verticalSize & 0xFFFFFFFFL);
        // Before returning, the callback receives the constraints and the bounds that
        // SharingStartedFactory.boundsOf builds from the chosen position and the box size.
        this.placement.invoke(constraints, SharingStartedFactory.boundsOf(result, scrollbarSize));
        return result;
    }
}
