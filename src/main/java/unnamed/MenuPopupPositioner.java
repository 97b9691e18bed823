/*
 * Positions a dropdown popup beside its anchor within the window by trying candidate rules in
 * order on each axis and keeping the first one that fits. The constructor turns the packed offset
 * into pixels and builds every rule once, so calculatePosition only chooses among them. The chosen
 * x and y are packed into one long, reported with the popup size to the callback, and then
 * returned. Equality and hashing use only the offset, density, margin and callback, since the
 * rules are derived from them.
 */
package unnamed;

import java.util.List;

public final class MenuPopupPositioner implements PopupPositioner {
    public final long offset;
    public final PixelDensity density;
    /**
     * Vertical margin in whole pixels, from 48 converted through the density; a vertical candidate
     * must keep this gap from both window edges unless it is the last one.
     */
    public final int verticalMarginPx;
    public final PositionCallback onPositionCalculated;
    public final HorizontalAnchorRule contentOffsetX;
    public final HorizontalAnchorRule endAlignedOffsetX;
    /**
     * Only one of the two window-edge fallbacks is used per call, chosen by comparing the anchor
     * width with half the window width.
     */
    public final HorizontalWindowRule windowStartX;
    public final HorizontalWindowRule windowEndX;
    public final VerticalAnchorRule anchorTopY;
    public final VerticalAnchorRule anchorBottomY;
    public final VerticalAnchorRule anchorCenterY;
    public final VerticalWindowRule windowTopY;
    public final VerticalWindowRule windowBottomY;

    public MenuPopupPositioner() {
        throw null;
    }

    public MenuPopupPositioner(long j, PixelDensity density, PositionCallback callback) {
        int margin = density.roundToPx(48.0F);
        this.offset = j;
        this.density = density;
        this.verticalMarginPx = margin;
        this.onPositionCalculated = callback;
        // The offset packs x in the high 32 bits and y in the low 32 bits, each as float bits.
        int roundToPx = density.roundToPx(Float.intBitsToFloat((int) (j >> 32)));
        LayoutAlignment.HorizontalAxis start = AlignmentConstants.Values.horizontalStart;
        // Start-to-start and end-to-end rules both shift by the same horizontal offset in pixels.
        this.contentOffsetX = new HorizontalAnchorRule(start, start, roundToPx);
        LayoutAlignment.HorizontalAxis end = AlignmentConstants.Values.horizontalEnd;
        this.endAlignedOffsetX = new HorizontalAnchorRule(end, end, roundToPx);
        this.windowStartX = new HorizontalWindowRule(WindowMargins.leading);
        this.windowEndX = new HorizontalWindowRule(WindowMargins.trailing);
        // The low 32 bits give the y offset, read as float bits and rounded to pixels.
        int roundToPx2 = density.roundToPx(Float.intBitsToFloat((int) (j & 4294967295L)));
        LayoutAlignment.VerticalAxis top = AlignmentConstants.Values.verticalTop;
        LayoutAlignment.VerticalAxis bottom = AlignmentConstants.Values.verticalBottom;
        // The three anchor rules share the y offset and differ only in the pair of vertical
        // alignments they receive.
        this.anchorTopY = new VerticalAnchorRule(top, bottom, roundToPx2);
        this.anchorBottomY = new VerticalAnchorRule(bottom, top, roundToPx2);
        this.anchorCenterY = new VerticalAnchorRule(AlignmentConstants.Values.verticalCenter, top, roundToPx2);
        // Window fallbacks take the vertical margin together with the top or bottom alignment.
        this.windowTopY = new VerticalWindowRule(top, this.verticalMarginPx);
        this.windowBottomY = new VerticalWindowRule(bottom, this.verticalMarginPx);
    }

    @Override
    public final long calculatePosition(AnchorBounds anchorBounds, long j, Direction direction, long j2) {
        List l;
        HorizontalWindowRule windowRule;
        List l2;
        // Packed sizes keep width in the high 32 bits and height in the low 32, so a is the anchor
        // bounds' width and i is the width from j.
        int a = (int) (anchorBounds.size() >> 32);
        int i = (int) (j >> 32);
        // With a window 1000 wide and anchor bounds 300 wide, 300 < 500, so the start-side window
        // rule becomes the last candidate.
        if (a < i / 2) {
            windowRule = this.windowStartX;
        } else {
            windowRule = this.windowEndX;
        }
        // Candidates are tried in order: start-aligned, end-aligned, then the chosen window rule.
        l = CollectionFactory.listOf(new HorizontalPosition[]{this.contentOffsetX, this.endAlignedOffsetX, windowRule});
        int size = l.size();
        int i2 = 0;
        int i3 = 0;
        while (true) {
            if (i2 >= size) {
                break;
            }
            HorizontalPosition horizontalPosition = (HorizontalPosition) l.get(i2);
            int i4 = (int) (j2 >> 32);
            i3 = horizontalPosition.position(anchorBounds, j, i4, direction);
            // A candidate is kept when the popup, i4 wide, lies within 0 and the window width. For
            // example, with window width 1000 and popup width 400, x = 700 fails (1100 > 1000).
            // The last candidate is taken regardless.
            if (i2 == l.size() - 1 || (i3 >= 0 && i3 + i4 <= i)) {
                break;
            }
            i2++;
        }
        int a2 = (int) (anchorBounds.size() & 4294967295L);
        int i5 = (int) (j & 4294967295L);
        // The same half-window test on heights picks whether the final vertical fallback is the
        // top or the bottom window rule.
        if (a2 < i5 / 2) {
            l2 = CollectionFactory.listOf(new VerticalPosition[]{this.anchorTopY, this.anchorBottomY, this.anchorCenterY, this.windowTopY});
        } else {
            l2 = CollectionFactory.listOf(new VerticalPosition[]{this.anchorTopY, this.anchorBottomY, this.anchorCenterY, this.windowBottomY});
        }
        int size2 = l2.size();
        int i6 = 0;
        int i7 = 0;
        while (true) {
            if (i6 >= size2) {
                break;
            }
            VerticalPosition verticalPosition = (VerticalPosition) l2.get(i6);
            i7 = verticalPosition.position(anchorBounds, j, (int) (j2 & 4294967295L));
            if (i6 == l2.size() - 1) {
                break;
            }
            int i8 = this.verticalMarginPx;
            // A vertical fit also needs the margin. With window height 2000, margin 100 and popup
            // height 500, y must lie in 100..1400.
            if (i7 >= i8 && ((int) (j2 & 4294967295L)) + i7 <= i5 - i8) {
                break;
            }
            i6++;
        }
        // Packs x into the high 32 bits and y into the low 32; masking y keeps a negative value
        // from filling the high bits with ones.
        long j3 = ((long) i3 << 32) | (i7 & 4294967295L);
        // The callback receives the anchor bounds and the rectangle built from the packed position
        // and the popup size.
        this.onPositionCalculated.invoke(anchorBounds, SharingStartedFactory.toIntRect(j3, j2));
        return j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuPopupPositioner)) {
            return false;
        }
        MenuPopupPositioner other = (MenuPopupPositioner) obj;
        // The rules are left out of equality because the constructor derives them from these four
        // fields.
        if (this.offset == other.offset && ObjectChecks.areEqual(this.density, other.density) && this.verticalMarginPx == other.verticalMarginPx && ObjectChecks.areEqual(this.onPositionCalculated, other.onPositionCalculated)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal positioners hash alike.
        return this.onPositionCalculated.hashCode() + HashMixer.combine(this.verticalMarginPx, (this.density.hashCode() + (Long.hashCode(this.offset) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + DpOffsets.format(this.offset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMarginPx + ", onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
