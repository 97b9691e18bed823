/*
 * Shows a row of page dots for a ViewPager. setPageCount or setup adds one ImageView per page, and
 * onPageSelected returns the previously highlighted dot to the normal drawable and highlights the
 * new one. The view does not register itself, so the caller must add it as the pager's page change
 * listener.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;

public class PagerIndicatorView extends LinearLayout implements ViewPager.OnPageChangeListener {
    private static final int INDICATOR_RES = R.drawable.icon_viewpager;
    private static final int INDICATOR_RES_SELECTED = R.drawable.icon_viewpager_selected;
    /**
     * -1 means no custom drawable was given through setup, so the built-in icons are used.
     */
    private int indicatorRes = -1;
    private int indicatorResSelected = -1;
    /**
     * Index of the highlighted dot, changed only when onPageSelected finds a child at the new
     * position.
     */
    private int mCurrentPage = 0;

    public PagerIndicatorView(Context context) {
        super(context);
        init();
    }

    public PagerIndicatorView(Context context, AttributeSet atts) {
        super(context, atts);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Shows five sample dots in the layout editor preview.
        if (isInEditMode()) {
            setPageCount(5);
        }
    }

    public void setup(int pageCount, int indicatorRes, int indicatorResSelected) {
        this.indicatorRes = indicatorRes;
        this.indicatorResSelected = indicatorResSelected;
        setPageCount(pageCount);
    }

    public void setPageCount(int size) {
        // A count of one or less hides the row, but a larger count never makes it visible again;
        // dots are appended to any already present.
        if (size <= 1) {
            setVisibility(GONE);
        }
        for (int i = 0; i < size; i++) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(indicatorRes == -1 ? INDICATOR_RES : indicatorRes);
            view.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Gaps are 8dp of right padding on every dot but the last; for three pages, dots 0 and
            // 1 get padding and dot 2 gets none.
            view.setPadding(0, 0, i == size - 1 ? 0 : convertToPixels(8), 0);
            addView(view);
        }
        if (size > 1) {
            onPageSelected(0);
        }
    }

    private int convertToPixels(int size) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // do nothing.
    }

    @Override
    public void onPageSelected(final int position) {
        // For a position with no child, the old dot is still reset, nothing is highlighted and
        // mCurrentPage keeps its value.
        if (getChildAt(mCurrentPage) != null) {
            ((ImageView) getChildAt(mCurrentPage)).setImageResource(indicatorRes == -1 ? INDICATOR_RES : indicatorRes);
        }
        if (getChildAt(position) != null) {
            ((ImageView) getChildAt(position)).setImageResource(indicatorResSelected == -1 ? INDICATOR_RES_SELECTED : indicatorResSelected);
            mCurrentPage = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // do nothing.
    }
}
