/*
 * Behaves as a plain LinearLayout with the two standard constructors. setViewPager has an empty
 * body, so attaching a pager changes nothing.
 */
package dk.talromex.talromex.widgets.imagepager;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Dummy class for making references to indicator views work
 */
public class ImagePagerIndicatorView extends LinearLayout {

    public ImagePagerIndicatorView(Context context) {
        super(context);
    }

    public ImagePagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
    }
}
