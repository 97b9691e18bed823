package dk.talromex.screens.stream

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * Fills a lazy list with one row per stream element, choosing the view by element subtype.
 */
internal class StreamActivityScreenViewClosure5x1(
    private val streamElementItems: List<StreamElementItem>,
    private val activity: StreamActivity,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            items = streamElementItems,
            key = { item ->
                item.id
            },
            contentType = { streamElementItem: StreamElementItem ->
                streamElementItem::class.simpleName
            },
            itemContent = { streamElementItem: StreamElementItem ->
                when (streamElementItem) {
                    is StreamElementItem.BookingDetails -> activity.BookingDetailsStreamElementItemView(streamElementItem = streamElementItem)
                    is StreamElementItem.Button -> activity.ButtonStreamElementItemView(streamElementItem = streamElementItem)
                    is StreamElementItem.Details -> activity.DetailsStreamElementItemView(streamElementItem = streamElementItem)
                    is StreamElementItem.Image -> activity.ImageStreamElementItemView(streamElementItem = streamElementItem)
                    is StreamElementItem.Message -> activity.MessageStreamElementItemView(streamElementItem = streamElementItem)
                    is StreamElementItem.Rating -> activity.RatingStreamElementItemView(streamElementItem = streamElementItem)
                    is StreamElementItem.RatingRequest -> activity.RatingRequestStreamElementItemView(streamElementItem = streamElementItem)
                    is StreamElementItem.Reaction -> activity.ReactionStreamElementItemView(streamElementItem = streamElementItem)
                    is StreamElementItem.SectionHeader -> activity.SectionHeaderStreamElementItemView(streamElementItem = streamElementItem)
                    is StreamElementItem.Status -> activity.StatusStreamElementItemView(streamElementItem = streamElementItem)
                    is StreamElementItem.Timestamp -> activity.TimestampStreamElementItemView(streamElementItem = streamElementItem)
                    else -> {}
                }
            },
        )
    }
}
