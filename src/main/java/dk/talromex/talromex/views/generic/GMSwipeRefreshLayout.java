/*
 * Keeps SwipeRefreshLayout's touch interception but catches an IllegalArgumentException thrown
 * from it. The exception is reported through ErrorLogger and the method answers false, so the
 * gesture stays with the child views.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import dk.talromex.talromex.utils.ErrorLogger;

public class GMSwipeRefreshLayout extends SwipeRefreshLayout {
    public GMSwipeRefreshLayout(Context context) {
        super(context);
    }

    public GMSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean original = false;
        try {
            original = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            ErrorLogger.logException(e);
        }
        return original;
    }
}
