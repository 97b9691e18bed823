/*
 * Renders one range-price row of the pricing section for a lazy list indexed by position. The
 * factory captures the item list and the activity in a body object and returns a (LazyItemScope,
 * Int) lambda. Each call looks up the item at that index, draws a regular Cell with its title and
 * subtitle, and sends clicks to the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

class RentalAdEditDeliveryRadiusActivityPricingSectionItemsInlinedItemsClosure3Body(private val items: List<*>, private val activity: RentalAdEditDeliveryRadiusActivity) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Every entry must be a RangePrice, otherwise this cast throws.
        val rangePrice = items[index] as RentalAdEditDeliveryRadius.PricingSection.RangePrice
        Cell(
            Cell.Style.Regular(),
            onClick = { activity.viewModel.onRangePriceClicked(rangePrice) },
            trailingContent = RentalAdEditDeliveryRadiusActivityPricingSectionItemsClosure5x3(rangePrice),
            trailingContentWidthFraction = 0.45f,
        ) {
            Title(rangePrice.title)
            Subtitle(rangePrice.subtitle)
        }
    }
}

fun RentalAdEditDeliveryRadiusActivityPricingSectionItemsInlinedItemsClosure3(items: List<*>, activity: RentalAdEditDeliveryRadiusActivity): @Composable (LazyItemScope, Int) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityPricingSectionItemsInlinedItemsClosure3Body(items, activity)
    return { p1, p2 -> body(p1, p2) }
}
