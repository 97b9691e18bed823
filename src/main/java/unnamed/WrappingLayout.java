/*
 * A ViewGroup that flows visible children from the start edge and wraps to a new row when a child
 * would pass the end padding, unless single-line mode is on. onMeasure runs this flow to size the
 * group within the parent's spec. onLayout repeats it to place children, mirroring for
 * right-to-left layout, and it counts rows and tags each child with its row index.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class WrappingLayout extends ViewGroup {

    /**
     * Horizontal gap added after every child in a row, including the last one.
     */
    public int itemSpacing;

    /**
     * Vertical gap between the bottom of the previous child and the top of a new row.
     */
    public int lineSpacing;

    /**
     * When true, children never wrap and stay on one row even past the end edge.
     */
    public boolean singleLine;

    protected WrappingLayout() {
        super(null);
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    /**
     * Number of rows from the last onLayout. It is 0 only when there are no children, and
     * otherwise at least 1, even if every child is gone.
     */
    public int rowCount;

    public int getRowCount() {
        return this.rowCount;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        if (getChildCount() == 0) {
            this.rowCount = 0;
            return;
        }

        this.rowCount = 1;
        // Layout direction 1 is right-to-left, and then the start padding is taken from the right
        // side.
        boolean z2 = getLayoutDirection() == 1;
        int paddingLeft = z2 ? getPaddingRight() : getPaddingLeft();
        int paddingRight = z2 ? getPaddingLeft() : getPaddingRight();
        int paddingTop = getPaddingTop();
        int i5 = paddingLeft;
        int i6 = paddingTop;
        for (int i7 = 0; i7 < getChildCount(); i7++) {
            View childAt = getChildAt(i7);
            if (childAt.getVisibility() == 8) {
                // A gone child takes no space and is tagged with row -1.
                childAt.setTag(2131362277, -1);
            } else {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int marginStart = 0;
                int marginEnd = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginStart = marginLayoutParams.getMarginStart();
                    marginEnd = marginLayoutParams.getMarginEnd();
                }
                // Despite its name, this holds the child's end edge in start-relative coordinates,
                // not its width.
                int measuredWidth = marginStart + i5 + childAt.getMeasuredWidth();
                int width = i3 - i;
                // For example, with width 300, end padding 10, cursor at 250 and a 60-wide child
                // with no margin, 310 > 290, so the child moves to a new row at the start padding.
                if (!this.singleLine && measuredWidth > width - paddingRight) {
                    measuredWidth = childAt.getMeasuredWidth() + (paddingLeft + marginStart);
                    // paddingTop holds the bottom of the last placed child here, so the new row
                    // starts lineSpacing below that bottom.
                    i6 = paddingTop + this.lineSpacing;
                    this.rowCount++;
                    i5 = paddingLeft;
                }
                // The tag is the zero-based row index.
                childAt.setTag(2131362277, this.rowCount - 1);
                paddingTop = i6 + childAt.getMeasuredHeight();
                if (z2) {
                    // In right-to-left mode, start-relative edges are subtracted from the width to
                    // mirror the child's position.
                    childAt.layout(width - measuredWidth, i6, (width - i5) - marginStart, paddingTop);
                } else {
                    childAt.layout(marginStart + i5, i6, measuredWidth, paddingTop);
                }
                // Moves the cursor past the child, both of its margins and the item spacing.
                i5 += childAt.getMeasuredWidth() + marginStart + marginEnd + this.itemSpacing;
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int size = MeasureSpec.getSize(i);
        int mode = MeasureSpec.getMode(i);
        int size2 = MeasureSpec.getSize(i2);
        int mode2 = MeasureSpec.getMode(i2);
        // Only AT_MOST (Integer.MIN_VALUE) and EXACTLY (1073741824) give a real width limit.
        // UNSPECIFIED uses Integer.MAX_VALUE, so nothing wraps.
        int availableWidth = mode != Integer.MIN_VALUE && mode != 1073741824 ? Integer.MAX_VALUE : size;
        int paddingLeft = getPaddingLeft();
        int i3 = 0;
        int paddingTop = getPaddingTop();
        // Despite its name, this is the end edge that children must stay within.
        int paddingRight = availableWidth - getPaddingRight();
        int rowTop = paddingTop;
        for (int i4 = 0; i4 < getChildCount(); i4++) {
            View childAt = getChildAt(i4);
            if (childAt.getVisibility() != 8) {
                measureChild(childAt, i, i2);
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int marginStart = 0;
                int marginEnd = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginStart = marginLayoutParams.leftMargin;
                    marginEnd = marginLayoutParams.rightMargin;
                }
                // A child wraps when its end edge would pass the limit, unless single-line mode is
                // on.
                if (marginStart + paddingLeft + childAt.getMeasuredWidth() > paddingRight && !isSingleLine()) {
                    paddingLeft = getPaddingLeft();
                    rowTop = paddingTop + this.lineSpacing;
                }
                int measuredWidth = paddingLeft + marginStart + childAt.getMeasuredWidth();
                int measuredHeight = rowTop + childAt.getMeasuredHeight();
                // Keeps the widest end edge seen so far as the content width.
                if (measuredWidth > i3) {
                    i3 = measuredWidth;
                }
                paddingLeft += marginStart + marginEnd + childAt.getMeasuredWidth() + this.itemSpacing;
                // Only the last child's end margin is added, and none is added if the last child
                // is gone.
                if (i4 == getChildCount() - 1) {
                    i3 += marginEnd;
                }
                // At the end of the loop this holds the bottom of the last visible child, which
                // sets the content height.
                paddingTop = measuredHeight;
            }
        }
        int paddingRight2 = getPaddingRight() + i3;
        int paddingBottom = getPaddingBottom() + paddingTop;
        // EXACTLY uses the spec size, AT_MOST caps the content size at it, and UNSPECIFIED keeps
        // the content size.
        if (mode != Integer.MIN_VALUE) {
            if (mode == 1073741824) {
                paddingRight2 = size;
            }
        } else {
            paddingRight2 = Math.min(paddingRight2, size);
        }
        // Height is resolved by the same rule as width.
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 == 1073741824) {
                paddingBottom = size2;
            }
        } else {
            paddingBottom = Math.min(paddingBottom, size2);
        }
        setMeasuredDimension(paddingRight2, paddingBottom);
    }
}
