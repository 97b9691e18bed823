/*
 * Maps list scroll to top bar opacity: alpha rises with how far the first item has scrolled up and
 * is clamped to 0..1, and it is 1 whenever item 0 is not on top.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

internal class TopAppBarAlphaFunction(
    private val lazyListState: LazyListState,
    private val opaqueTopAppBarThresholdOffset: Int,
) : () -> Float {
    /**
     * For example, with a threshold of 200 and an offset of -50 the alpha is 0.25. An empty list
     * or a threshold of zero or less gives 1.
     */
    override fun invoke(): Float = (lazyListState.layoutInfo.visibleItemsInfo.firstOrNull() as LazyListItemInfo?)?.let {
        if (opaqueTopAppBarThresholdOffset > 0 && it.index == 0) {
            (-it.offset.toFloat() / opaqueTopAppBarThresholdOffset).coerceIn(0f..1f)
        } else {
            1f
        }
    } ?: 1f
}
