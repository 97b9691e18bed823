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
 * Draws the checkmark indicator for a Checkbox option control; the cast to Checkbox throws for any
 * other control kind.
 */
internal class RentalBookingRentalDetailsActivityOptionElementViewClosure3(
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control
) : Function3<b_2, l_2, Int, Unit> {
  override operator fun invoke(
    it: b_2,
    composer: l_2,
    changed: Int,
  ) {
    // Skip check: with no changed parameters and a skippable composer, the previous output is
    // reused via composer.B().
    if ((changed and 0b0101_0001 != 0b0001_0000 || !composer.s())) {
      if (o_2.I()) {
        o_2.U(
          1421636789, changed, -1,
          """
              dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.OptionElementView.<anonymous> (RentalBookingRentalDetailsActivity.kt:463)
            """.trimIndent()
        )
      }
      x_2.a(
        e_2.d(
          if ((control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Checkbox).selected) {
            Assets.Component.Checkmark.selected.drawableResId
          } else {
            Assets.Component.Checkmark.unselected.drawableResId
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
          if ((control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Checkbox).selected) {
            // The two colour branches use separate group keys closed by composer.N(), keeping slot
            // layout stable when the checked state flips.
            composer.e(940965649)
            TalroMexTheme.getColors(
              composer,
              TalroMexTheme.`$stable`
            ).getForegroundBlue60_0d7_KjU().also {
              composer.N()
            }
          } else {
            composer.e(940965728)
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
