/*
 * Fills the stream's lazy list so that every StreamElementItem becomes one list item. Each item is
 * keyed by its id, grouped for reuse by its subtype's simple name and drawn by the activity's view
 * function for that subtype. The class is itself the list-content lambda and holds the items and
 * activity it draws with.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class StreamActivityScreenViewClosure5x1(
    private val streamElementItems: List<StreamElementItem>,
    private val activity: StreamActivity,
) : (LazyListScope) -> Unit {

    /**
     * Each call adds all the held items to the given scope in list order.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Keys must be unique within the list, and Compose rejects a duplicate id. contentType
        // gives, for example, "Message" for every Message item, so only items of the same subtype
        // reuse each other's compositions. A subtype not matched in the when gets an empty item
        // that still takes a key.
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
                    is StreamElementItem.BookingDetails -> activity.BookingDetailsStreamElementItemView(streamElementItem)
                    is StreamElementItem.Button -> activity.ButtonStreamElementItemView(streamElementItem)
                    is StreamElementItem.Details -> activity.DetailsStreamElementItemView(streamElementItem)
                    is StreamElementItem.Image -> activity.ImageStreamElementItemView(streamElementItem)
                    is StreamElementItem.Message -> activity.MessageStreamElementItemView(streamElementItem)
                    is StreamElementItem.Rating -> activity.RatingStreamElementItemView(streamElementItem)
                    is StreamElementItem.RatingRequest -> activity.RatingRequestStreamElementItemView(streamElementItem)
                    is StreamElementItem.Reaction -> activity.ReactionStreamElementItemView(streamElementItem)
                    is StreamElementItem.SectionHeader -> activity.SectionHeaderStreamElementItemView(streamElementItem)
                    is StreamElementItem.Status -> activity.StatusStreamElementItemView(streamElementItem)
                    is StreamElementItem.Timestamp -> activity.TimestampStreamElementItemView(streamElementItem)
                    else -> {}
                }
            },
        )
    }
}
