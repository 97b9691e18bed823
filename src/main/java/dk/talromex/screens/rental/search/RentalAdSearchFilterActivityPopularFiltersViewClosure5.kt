package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

/**
 * Renders the title and description of the delivery filter from the filter definition held in
 * contents; it reads nothing from the current selection.
 */
internal class RentalAdSearchFilterActivityPopularFiltersViewClosure5(
  private val contents: RentalAdSearchFilterScreenContents,
) : @Composable (f_2) -> Unit {
  @Composable
  override fun invoke(scope: f_2) {
    Title(contents.rentalAdsFilter.delivery.name)
    Subtitle(contents.rentalAdsFilter.delivery.description)
  }
}
