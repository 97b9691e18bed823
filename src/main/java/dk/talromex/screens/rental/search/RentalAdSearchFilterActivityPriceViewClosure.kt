/*
 * Fills the price section's title row with a blue extra-small Clear button that resets the per-day
 * price range through the view model. The button appears only when the caller's flag is set.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class RentalAdSearchFilterActivityPriceViewClosureBody(
  private val showPriceRangeClear: Boolean,
  private val activity: RentalAdSearchFilterActivity,
) {
  @Composable
  operator fun invoke(sectionTitle: RowScope) {
    // When the flag is false nothing is emitted, which leaves the title row's trailing slot empty.
    if (showPriceRangeClear) {
      SecondaryXsButton(
        { activity.viewModel.onPricePerDayRangeClearClicked() },
        L10n.Filter.clear,
        ButtonDefaults.colors(SecondaryButtonStyle.Blue),
      )
    }
  }
}

internal fun RentalAdSearchFilterActivityPriceViewClosure(showPriceRangeClear: Boolean, activity: RentalAdSearchFilterActivity): @Composable (RowScope) -> Unit {
    val body = RentalAdSearchFilterActivityPriceViewClosureBody(showPriceRangeClear, activity)
    return { p1 -> body(p1) }
}
