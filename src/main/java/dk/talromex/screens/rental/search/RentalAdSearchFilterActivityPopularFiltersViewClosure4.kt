/*
 * Creates a composable BoxScope lambda that holds the instant-booking switch. The factory stores
 * the screen contents and the activity in a body object, and the switch state comes from the
 * selected options under "instant_booking".
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdSearchFilterActivityPopularFiltersViewClosure4Body(
  private val contents: RentalAdSearchFilterScreenContents,
  private val activity: RentalAdSearchFilterActivity,
) {
  @Composable
  operator fun invoke(scope: BoxScope) {
    val selectedValues = contents.searchRentalAdsFilter.selectedOptions["instant_booking"]
    // Here checked means nothing is selected, so the inverted value shows the switch on only for a
    // non-empty collection. A missing key or an empty collection shows it off, and a toggle only
    // notifies the view model.
    val checked = selectedValues == null || selectedValues.isEmpty()
    Switch(
      !checked,
      { activity.viewModel.onInstantBookingChanged() },
      colors = TalroMexTheme.switchColors,
    )
  }
}

internal fun RentalAdSearchFilterActivityPopularFiltersViewClosure4(contents: RentalAdSearchFilterScreenContents, activity: RentalAdSearchFilterActivity): @Composable (BoxScope) -> Unit {
    val body = RentalAdSearchFilterActivityPopularFiltersViewClosure4Body(contents, activity)
    return { p1 -> body(p1) }
}
