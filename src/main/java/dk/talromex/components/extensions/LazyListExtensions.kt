/*
 * Reports whether a lazy list's last item is among its visible items.
 */
package dk.talromex.components.extensions

import androidx.compose.foundation.lazy.LazyListState

object LazyListExtensions {
    fun LazyListState.isLastItemVisible(): Boolean =
        layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
}
