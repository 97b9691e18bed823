package dk.talromex.screens.rental.search

import Y.b_2

import dk.talromex.components.theme.TalroMexTheme

import o0.g1_2

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Composable content lambda for the instant booking switch in popular filters.
 */
internal class RentalAdSearchFilterActivityPopularFiltersViewClosure4(
  private val contents: RentalAdSearchFilterScreenContents,
  private val activity: RentalAdSearchFilterActivity,
) : (b_2, l_2, Int) -> Unit {
  override fun invoke(
    scope: b_2,
    composer: l_2,
    changed: Int,
  ) {
    // Skip recomposition when nothing changed and the composer allows skipping
    if ((changed and 0x51) == 0x10 && composer.s()) {
      composer.B()
    } else {
      if (o_2.I()) {
        o_2.U(1337966977, changed, -1, "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.PopularFiltersView.<anonymous> (RentalAdSearchFilterActivity.kt:233)")
      }
      val selectedValues = contents.getSearchRentalAdsFilter().getSelectedOptions().get("instant_booking")
      // The filter counts as off when the "instant_booking" key is missing or maps to an empty
      // collection. Any non-empty selection shows the switch on.
      val checked = selectedValues == null || selectedValues.isEmpty()
      g1_2.a(
        !checked,
        { activity.viewModel.onInstantBookingChanged() },
        null,
        null,
        false,
        TalroMexTheme.INSTANCE.getSwitchColors(composer, TalroMexTheme.`$stable`),
        null,
        composer,
        0,
        92,
      )
      if (o_2.I()) {
        o_2.T()
      }
    }
  }
}
