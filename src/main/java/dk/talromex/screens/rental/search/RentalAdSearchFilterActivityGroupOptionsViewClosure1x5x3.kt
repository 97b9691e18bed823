package dk.talromex.screens.rental.search

import androidx.compose.ui.graphics.ColorFilter as s0_2

import U.x_2

import Y.b_2

import b1.e_2

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Composable content lambda for the checkmark icon of one option. The selected flag picks both the
 * drawable and its tint.
 */
internal class RentalAdSearchFilterActivityGroupOptionsViewClosure1x5x3(
  private val selected: Boolean,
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
        o_2.U(-1266136448, changed, -1, "dk.talromex.screens.rental.search.RentalAdSearchFilterActivity.GroupOptionsView.<anonymous>.<anonymous>.<anonymous> (RentalAdSearchFilterActivity.kt:539)")
      }
      x_2.a(
        e_2.d(
          if (selected) {
            Assets.Component.Checkmark.INSTANCE.getSelected().getDrawableResId()
          } else {
            Assets.Component.Checkmark.INSTANCE.getUnselected().getDrawableResId()
          },
          composer,
          0,
        ),
        null,
        null,
        null,
        null,
        0.0f,
        s0_2.a_2.b(
          s0_2.b,
          if (!selected) {
            // Each tint branch opens its own group with a distinct key before reading theme
            // colours. Recomposition can then tell the selected and unselected paths apart.
            composer.e(488002443)
            val tint = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`).getForegroundGray40_0d7_KjU()
            // Every composer.e call must be matched by composer.N before the value is returned, or
            // the group stack becomes unbalanced.
            composer.N()
            tint
          } else {
            composer.e(488002352)
            val tint = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`).getForegroundBlue60_0d7_KjU()
            composer.N()
            tint
          },
          0,
          2,
          null,
        ),
        composer,
        56,
        60,
      )
      if (o_2.I()) {
        o_2.T()
      }
    }
  }
}
