/*
 * Scroll listener that calls onScrolledToLastPosition whenever a scroll ends with the adapter's
 * last item visible. It fires on each such scroll callback, not once.
 */
package dk.talromex.legacy.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports when a scroll brings the adapter's last item into view, with that item's position.
 */
abstract class OnScrollToLastItemListener(
    private val adapter: RecyclerView.Adapter<*>,
) : RecyclerView.OnScrollListener() {

    abstract fun onScrolledToLastPosition(pos: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Any layout manager other than LinearLayoutManager ends the check silently.
        val lastVisiblePosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        val lastPosition = adapter.itemCount - 1
        // Needed because an empty adapter gives lastPosition -1, which equals the -1 that
        // findLastVisibleItemPosition returns when nothing is visible.
        if (lastPosition >= 0 && lastVisiblePosition == lastPosition) {
            onScrolledToLastPosition(lastPosition)
        }
    }
}
