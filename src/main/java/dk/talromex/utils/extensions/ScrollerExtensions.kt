/*
 * Answers whether scrollable views have content beyond what is shown, and detaches a scroll
 * listener. The scroll-view check reads its first child, so one must exist: a 1200 px child plus
 * 20+20 padding in a 1000 px view overflows by 240, which is true for a threshold of 200.
 */
package dk.talromex.utils.extensions

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @param threshold Minimum overflow of the content beyond the viewport, in pixels
 */
fun NestedScrollView.canScroll(threshold: Int) =
    getChildAt(0).height + paddingTop + paddingBottom - height > threshold

fun RecyclerView.canScroll(): Boolean {
    val manager = if (layoutManager != null) layoutManager as LinearLayoutManager else null
    val adapter = this.adapter
    // True only when both manager and adapter are set and the last item is not fully visible; with
    // 10 items and last full position 7, 7 < 9 gives true.
    return manager != null && adapter != null && manager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1
}

/**
 * The null cast picks NestedScrollView's own listener overload over the inherited View one.
 */
fun NestedScrollView.removeOnScrollChangeListener() =
    setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
