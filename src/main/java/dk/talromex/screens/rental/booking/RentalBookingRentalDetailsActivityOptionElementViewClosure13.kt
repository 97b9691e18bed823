package dk.talromex.screens.rental.booking

import androidx.compose.ui.graphics.ColorFilter as s0_2
import U.x_2
import Y.b_2
import b1.e_2
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Draws the radio indicator for a Radio option control; the cast to Radio throws
 * ClassCastException if any other control kind is passed.
 */
internal class RentalBookingRentalDetailsActivityOptionElementViewClosure13(
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control
) : Function3<b_2, l_2, Int, Unit> {
  override operator fun invoke(
    it: b_2,
    composer: l_2,
    changed: Int,
  ) {
    // Skip check: when the changed mask shows no parameter changed and the composer can skip, the
    // body is left out and composer.B() keeps the previous output.
    if ((changed and 0b0101_0001 != 0b0001_0000 || !composer.s())) {
      if (o_2.I()) {
        o_2.U(
          -1082916114, changed, -1,
          """
              dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.OptionElementView.<anonymous> (RentalBookingRentalDetailsActivity.kt:606)
            """.trimIndent()
        )
      }
      // Icon and tint both follow the same selected flag, so a selected radio shows the selected
      // drawable tinted blue and an unselected one the gray drawable.
      x_2.a(
        e_2.d(
          if ((control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio).selected) {
            Assets.Component.Radio.selected.drawableResId
          } else {
            Assets.Component.Radio.unselected.drawableResId
          },
          composer,
          0
        ),
        null,
        null,
        null,
        null,
        0.0f,
        s0_2.a_2.b(
          s0_2.b,
          if ((control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio).selected) {
            // Each branch opens its own group with a distinct key and closes it with composer.N(),
            // so switching selection does not mix the slot tables of the two colour reads.
            composer.e(940971930)
            TalroMexTheme.getColors(
              composer,
              TalroMexTheme.`$stable`
            ).getForegroundBlue60_0d7_KjU().also {
              composer.N()
            }
          } else {
            composer.e(940972009)
            TalroMexTheme.getColors(
              composer,
              TalroMexTheme.`$stable`
            ).getForegroundGray40_0d7_KjU().also {
              composer.N()
            }
          },
          0,
          2,
          null
        ),
        composer,
        56,
        60
      )
      if (o_2.I()) {
        o_2.T()
      }
    } else {
      composer.B()
    }
  }
}
