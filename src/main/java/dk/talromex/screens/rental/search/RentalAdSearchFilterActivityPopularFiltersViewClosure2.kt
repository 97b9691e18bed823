package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.BoxScope as b_2
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

/**
 * Composable content lambda for the keyless switch in popular filters.
 */
internal class RentalAdSearchFilterActivityPopularFiltersViewClosure2(
  private val contents: RentalAdSearchFilterScreenContents,
  private val activity: RentalAdSearchFilterActivity,
) : @Composable (b_2) -> Unit {
  @Composable
  override fun invoke(scope: b_2) {
    val selectedValues = contents.searchRentalAdsFilter.selectedOptions["keyless"]
    val checked = selectedValues == null || selectedValues.isEmpty()
    Switch(
      !checked,
      { activity.viewModel.onKeylessChanged() },
      colors = TalroMexTheme.switchColors,
    )
  }
}
