package dk.talromex.screens.rental.search

import Y.D_2

import dk.talromex.components.composables.buttons.SecondaryXsButton_PfoAEA0
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Composable content lambda for the trailing slot of the max distance view.
 */
internal class RentalAdSearchFilterActivityMaxDistanceViewClosure(
  private val showMaximumDistanceClear: Boolean,
  private val activity: RentalAdSearchFilterActivity,
) : (D_2, l_2, Int) -> Unit {
  override fun invoke(
    scope: D_2,
    composer: l_2,
    changed: Int,
  ) {
    // Skip recomposition when nothing changed and the composer allows skipping
    if ((changed and 0x51) == 0x10 && composer.s()) {
      composer.B()
    } else {
      if (o_2.I()) {
        o_2.U(1223459143, changed, -1, "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.MaxDistanceView.<anonymous> (RentalAdSearchFilterActivity.kt:354)")
      }
      // With showMaximumDistanceClear false, nothing is emitted in this slot at all. No hidden or
      // disabled button is drawn.
      if (showMaximumDistanceClear) {
        SecondaryXsButton_PfoAEA0(
          { activity.viewModel.onMaxDistanceClearClicked() },
          L10n.Filter.INSTANCE.getClear(),
          ButtonDefaults.INSTANCE.colors(SecondaryButtonStyle.Blue, composer, ButtonDefaults.`$stable` shl 3 or 6),
          null,
          null,
          0.0f,
          false,
          composer,
          SecondaryButtonColors.`$stable` shl 6,
          120,
        )
      }
      if (o_2.I()) {
        o_2.T()
      }
    }
  }
}
