/*
 * Declares five nested-scroll callbacks between views, each taking a trailing int type argument.
 * Only onStartNestedScroll returns a value, a boolean.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {

    void onNestedScroll(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
