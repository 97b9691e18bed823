package dk.talromex.screens.rental.search

import Y.b_2

import dk.talromex.components.theme.TalroMexTheme

import o0.g1_2

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Composable content lambda for the keyless switch in popular filters.
 */
internal class RentalAdSearchFilterActivityPopularFiltersViewClosure2(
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
        o_2.U(610535192, changed, -1, "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.PopularFiltersView.<anonymous> (RentalAdSearchFilterActivity.kt:208)")
      }
      val selectedValues = contents.getSearchRentalAdsFilter().getSelectedOptions().get("keyless")
      // The filter counts as off when the "keyless" key is missing or maps to an empty collection.
      // Any non-empty selection turns the switch on.
      val checked = selectedValues == null || selectedValues.isEmpty()
      g1_2.a(
        !checked,
        { activity.viewModel.onKeylessChanged() },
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
