/*
 * Produces a composable ColumnScope lambda that shows a full-width blue secondary button for
 * opening a group's complete option list. The factory stores the options, the activity and the
 * group in a body object, which the lambda calls with its scope. A click passes the group to the
 * activity's view model.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class RentalAdSearchFilterActivityGroupOptionsViewClosure1x6Body(
  private val allOptions: List<RentalAdsFilter.OptionGroup.Option>,
  private val activity: RentalAdSearchFilterActivity,
  private val group: RentalAdsFilter.OptionGroup,
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    SecondaryMediumButton(
      { activity.viewModel.onOptionGroupViewMoreClicked(group) },
      "${L10n.Filter.seeAll} (${allOptions.size})",
      ButtonDefaults.colors(SecondaryButtonStyle.Blue),
      Modifier.fillMaxWidth(),
    )
  }
}

internal fun RentalAdSearchFilterActivityGroupOptionsViewClosure1x6(allOptions: List<RentalAdsFilter.OptionGroup.Option>, activity: RentalAdSearchFilterActivity, group: RentalAdsFilter.OptionGroup): @Composable (ColumnScope) -> Unit {
    val body = RentalAdSearchFilterActivityGroupOptionsViewClosure1x6Body(allOptions, activity, group)
    return { p1 -> body(p1) }
}
