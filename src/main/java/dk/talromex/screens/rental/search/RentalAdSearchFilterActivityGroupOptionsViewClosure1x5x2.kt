package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.ColumnScope as f_2

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.composables.text.Subtitle_FNF3uiM_2
import dk.talromex.components.composables.text.Title_FNF3uiM

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Composable content lambda for one option row in a group. It shows the option name and, when
 * present, its description.
 */
internal class RentalAdSearchFilterActivityGroupOptionsViewClosure1x5x2(
  private val option: RentalAdsFilter.OptionGroup.Option,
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
        o_2.U(222186680, changed, -1, "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.GroupOptionsView.<anonymous>.<anonymous>.<anonymous> (RentalAdSearchFilterActivity.kt:531)")
      }
      Title_FNF3uiM(option.getName(), null, 0L, composer, 0, 6)
      val description = option.getDescription()
      // A null description leaves the row with the title alone. Nothing is drawn in place of the
      // subtitle.
      if (description != null) {
        Subtitle_FNF3uiM_2(description, null, 0L, composer, 0, 6)
      }
      if (o_2.I()) {
        o_2.T()
      }
    }
  }
}
