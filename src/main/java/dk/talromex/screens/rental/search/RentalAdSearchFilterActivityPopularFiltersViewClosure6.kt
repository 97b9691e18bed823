/*
 * Draws the delivery switch in the popular filters section. It is checked whenever the search
 * filter holds a non-empty "delivery" option set.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdSearchFilterActivityPopularFiltersViewClosure6Body(
    private val contents: RentalAdSearchFilterScreenContents,
    private val activity: RentalAdSearchFilterActivity,
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // A missing key and an empty collection both mean delivery is off.
        val deliveryOptions: Collection<String>? = contents.searchRentalAdsFilter.selectedOptions["delivery"]
        // The new Boolean from the switch is ignored and the view model toggles delivery itself,
        // so the switch shows the change only once new contents arrive.
        Switch(
          !(deliveryOptions == null || deliveryOptions.isEmpty()),
          { _: Boolean -> activity.viewModel.onDeliveryChanged() },
          colors = TalroMexTheme.switchColors,
        )
    }
}

internal fun RentalAdSearchFilterActivityPopularFiltersViewClosure6(contents: RentalAdSearchFilterScreenContents, activity: RentalAdSearchFilterActivity): @Composable (BoxScope) -> Unit {
    val body = RentalAdSearchFilterActivityPopularFiltersViewClosure6Body(contents, activity)
    return { p1 -> body(p1) }
}
