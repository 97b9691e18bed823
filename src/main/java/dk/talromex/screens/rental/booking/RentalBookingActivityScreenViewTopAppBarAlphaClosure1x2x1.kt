package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyListState

internal class RentalBookingActivityScreenViewTopAppBarAlphaClosure1x2x1(
    private val lazyListState: LazyListState,
    private val contents: RentalBookingScreenContents?,
    private val opaqueTopAppBarThresholdOffset: Int
) : () -> Float {
    override fun invoke(): Float {
        val first = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()
        val map = contents?.model?.map
        // With a map, the top bar fades in while the first item scrolls up; otherwise it stays opaque.
        return if (map != null && first != null && opaqueTopAppBarThresholdOffset > 0 && first.index == 0) {
            (-first.offset.toFloat() / opaqueTopAppBarThresholdOffset).coerceIn(0.0f, 1.0f)
        } else {
            1.0f
        }
    }
}
