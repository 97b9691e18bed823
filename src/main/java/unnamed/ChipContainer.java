/*
 * A ViewGroup that starts with one hab child, recorded in both items and itemViews, with
 * selectedIndex set to 1 and maxItems set to 5. It measures itself as 0 by 0, and its
 * requestLayout and onLayout overrides do nothing. As a result it takes no space and ignores
 * layout requests from its children.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ChipContainer extends ViewGroup {

    public final fab aria;
    public int selectedIndex;
    public final ArrayList items;
    public final ArrayList itemViews;
    public final int maxItems;

    public ChipContainer(Context context) {
        super(context);
        this.maxItems = 5;
        this.items = new ArrayList();
        this.itemViews = new ArrayList();
        this.aria = new fab();
        // Lets children draw outside this view's bounds.
        setClipChildren(false);
        hab firstChip = new hab(context);
        addView(firstChip);
        this.items.add(firstChip);
        this.itemViews.add(firstChip);

        this.selectedIndex = 1;
        setTag(2131362070, Boolean.TRUE);
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
