/*
 * Creates a composable RowScope lambda for the maximum-distance row that can show a small clear
 * button. The factory stores the visibility flag and the activity in a body object, and the lambda
 * passes its scope to that body.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class RentalAdSearchFilterActivityMaxDistanceViewClosureBody(
  private val showMaximumDistanceClear: Boolean,
  private val activity: RentalAdSearchFilterActivity,
) {
  @Composable
  operator fun invoke(scope: RowScope) {
    // When the flag is false nothing is drawn, so the row has no trailing control. A click asks
    // the view model to clear the maximum distance.
    if (showMaximumDistanceClear) {
      SecondaryXsButton(
        { activity.viewModel.onMaxDistanceClearClicked() },
        L10n.Filter.clear,
        ButtonDefaults.colors(SecondaryButtonStyle.Blue),
      )
    }
  }
}

internal fun RentalAdSearchFilterActivityMaxDistanceViewClosure(showMaximumDistanceClear: Boolean, activity: RentalAdSearchFilterActivity): @Composable (RowScope) -> Unit {
    val body = RentalAdSearchFilterActivityMaxDistanceViewClosureBody(showMaximumDistanceClear, activity)
    return { p1 -> body(p1) }
}
