/*
 * Renders one lazy-list row by index. The element at that position in the captured list is drawn
 * by the activity's view for its kind: explanation, option or title. The factory wraps the list
 * and activity in a body and returns a lambda taking the item scope and the index, matching the
 * index-based key and content-type adapters over the same list.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius

class RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewInvokeLambdaInlinedItemsClosure3x1x1x3Body(
    private val items: List<RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element>,
    private val activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be valid for the captured list, or
        // items[index] throws.
        val element = items[index]
        // Each branch opens its own group so switching an element's kind replaces rather than
        // reuses the slot contents.
        // Renders the element with the view matching its kind.
        when (element) {
            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Explanation -> {
                activity.ExplanationElementView(element)
            }
            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option -> {
                activity.OptionElementView(element)
            }
            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Title -> {
                activity.TitleElementView(element)
            }
            else -> {
            }
        }
    }
}

fun RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewInvokeLambdaInlinedItemsClosure3x1x1x3(items: List<RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element>, activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity): @Composable (LazyItemScope, Int) -> Unit {
    val body = RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewInvokeLambdaInlinedItemsClosure3x1x1x3Body(items, activity)
    return { p1, p2 -> body(p1, p2) }
}
