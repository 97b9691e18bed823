/*
 * Builds the composable that draws one row of the co-host list: it takes a row index, looks up
 * that element and passes it to the matching view function on the activity.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

class ItemContentBody(private val items: List<RentalAdEditCoHosts.Section.Element>, private val activity: RentalAdEditCoHostsActivity) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must be below items.size, the row count given to the lazy list, or this lookup
        // throws.
        val item = items[index]
        // Each element subtype draws through its own activity view, and the else branch draws
        // nothing.
        when (item) {
            is RentalAdEditCoHosts.Section.Element.Button -> activity.ButtonView(item)
            is RentalAdEditCoHosts.Section.Element.CoHost -> activity.CoHostView(item)
            is RentalAdEditCoHosts.Section.Element.Explanation -> activity.ExplanationView(item)
            is RentalAdEditCoHosts.Section.Element.Feedback -> activity.FeedbackView(item)
            is RentalAdEditCoHosts.Section.Element.Link -> activity.LinkView(item)
            is RentalAdEditCoHosts.Section.Element.Title -> activity.TitleView(item)
            else -> {}
        }
    }
}

fun ItemContent(items: List<RentalAdEditCoHosts.Section.Element>, activity: RentalAdEditCoHostsActivity): @Composable (LazyItemScope, Int) -> Unit {
    // The body is built once here, so the returned lambda uses the same items and activity for
    // every index it draws.
    val body = ItemContentBody(items, activity)
    return { p1, p2 -> body(p1, p2) }
}
