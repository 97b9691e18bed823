package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope as f_2

import dk.talromex.components.composables.text.Subtitle_FNF3uiM_2
import dk.talromex.components.composables.text.Title_FNF3uiM

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Composable content lambda for the instant booking entry in popular filters. Its name and
 * description are taken from the filter definition.
 */
internal class RentalAdSearchFilterActivityPopularFiltersViewClosure3(
  private val contents: RentalAdSearchFilterScreenContents,
) : (f_2, l_2, Int) -> Unit {
  override fun invoke(
    scope: f_2,
    composer: l_2,
    changed: Int,
  ) {
    // Skip recomposition when nothing changed and the composer allows skipping
    if ((changed and 0x51) == 0x10 && composer.s()) {
      composer.B()
    } else {
      if (o_2.I()) {
        o_2.U(156521033, changed, -1, "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.PopularFiltersView.<anonymous> (RentalAdSearchFilterActivity.kt:229)")
      }
      Title_FNF3uiM(contents.getRentalAdsFilter().getInstantBooking().getName(), null, 0L, composer, 0, 6)
      // The description is passed without a null check here as well.
      Subtitle_FNF3uiM_2(contents.getRentalAdsFilter().getInstantBooking().getDescription(), null, 0L, composer, 0, 6)
      if (o_2.I()) {
        o_2.T()
      }
    }
  }
}
