package dk.talromex.screens.rental.search

import androidx.compose.ui.Modifier as i_2

import androidx.compose.foundation.layout.ColumnScope as f_2

import androidx.compose.foundation.layout.E_2

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.components.composables.buttons.SecondaryMediumButton_PfoAEA0_2
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Composable content lambda for the "see all" button under an option group. It shows how many
 * options the group holds in total.
 */
internal class RentalAdSearchFilterActivityGroupOptionsViewClosure1x6(
  private val allOptions: List<RentalAdsFilter.OptionGroup.Option>,
  private val activity: RentalAdSearchFilterActivity,
  private val group: RentalAdsFilter.OptionGroup,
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
        o_2.U(-1352974326, changed, -1, "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.GroupOptionsView.<anonymous>.<anonymous> (RentalAdSearchFilterActivity.kt:568)")
      }
      SecondaryMediumButton_PfoAEA0_2(
        { activity.viewModel.onOptionGroupViewMoreClicked(group) },
        "${L10n.Filter.INSTANCE.getSeeAll()} (${allOptions.size})",
        ButtonDefaults.INSTANCE.colors(SecondaryButtonStyle.Blue, composer, ButtonDefaults.`$stable` shl 3 or 6),
        E_2.h(i_2.a_5, 0.0f, 1, null),
        null,
        0.0f,
        false,
        composer,
        SecondaryButtonColors.`$stable` shl 6 or 0xc00,
        112,
      )
      if (o_2.I()) {
        o_2.T()
      }
    }
  }
}
