/*
 * Builds the composable body for one list position. It reads the event at that index and draws it
 * as a regular Cell. The cell's click handler, leading image, title content and trailing summary
 * all come from closures built around that same event.
 */
package dk.talromex.screens.users

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.Cell

class RidesAllActivityRidesAllViewInvokeInlinedItemsDefaultClosure1x1x4Body(
    private val items: List<UserRides.Section.Event>,
    private val activity: RidesAllActivity,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Indexes straight into items, so an index outside the list throws instead of drawing an
        // empty row.
        val event = items.get(index)
        Cell(
            style = Cell.Style.Regular(),
            onClick = RidesAllEventClick(activity, event),
            leadingContent =
                RidesAllEventImageCell(
                    event,
                ),
            content =
                RidesAllEventTitleCell(
                    event,
                ),
            trailingContent =
                RidesAllEventSummaryCell(
                    event,
                ),
        )
    }
}

/**
 * Wraps the body object in a composable lambda, so callers get a plain function of item scope and
 * index.
 */
fun RidesAllActivityRidesAllViewInvokeInlinedItemsDefaultClosure1x1x4(items: List<UserRides.Section.Event>, activity: RidesAllActivity): @Composable (LazyItemScope, Int) -> Unit {
    val body = RidesAllActivityRidesAllViewInvokeInlinedItemsDefaultClosure1x1x4Body(items, activity)
    return { p1, p2 -> body(p1, p2) }
}
