package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.TextAreaDefaults
import dk.talromex.components.composables.TextAreaKt
import dk.talromex.components.composables.TextAreaScope
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.text.TextStyle as G_2
import o0.n1_2
import androidx.compose.runtime.MutableState as l0_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import z0.c_2

/**
 * Builds the text field of a Text option, with a placeholder taken from the control.
 */
internal class RentalBookingRentalDetailsActivityOptionElementViewClosure15(
    private val valueDelegate: l0_2<String>,
    private val activity: RentalBookingRentalDetailsActivity,
    private val optionElement: RentalBookingOptions.Section.LegacySection.Element.Option,
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control
) : Function3<TextAreaScope, l_2, Int, Unit> {
  override operator fun invoke(
    scope: TextAreaScope,
    composer: l_2,
    changed: Int,
  ) {
    var dirty: Int = changed
    // Same scope comparison as other slot lambdas: 4 means the scope differs from last time, 2
    // means it matches.
    if (changed and 0b1110 == 0) {
      dirty = dirty or if (composer.R(scope)) 4 else 2
    }
    if (dirty and 0b1011011 != 0b0010010 || !composer.s()) {
      if (o_2.I()) {
        o_2.U(
          1944681130, dirty, -1,
          """
              dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.OptionElementView.<anonymous> (RentalBookingRentalDetailsActivity.kt:674)
            """.trimIndent()
        )
      }
      TextAreaKt.TextAreaTextField_HXNGIdc(
        scope,
        RentalBookingRentalDetailsActivity.optionElementViewValue(this.valueDelegate),
        { it: String ->
          RentalBookingRentalDetailsActivity.setOptionElementViewValue(this.valueDelegate, it)
          // The value is stored in the delegate first and read back from it, so the view model
          // gets exactly what the field will show next.
          this.activity.viewModel.onOptionElementTextChanged(
            this.optionElement.serverKey,
            RentalBookingRentalDetailsActivity.optionElementViewValue(this.valueDelegate)
          )
        },
        null,
        null,
        c_2.b(
          composer,
          676921926,
          true,
          { placeholderComposer: l_2, placeholderChanged: Int ->
            if (placeholderChanged and 0b1011 != 0b0010 || !placeholderComposer.s()) {
              if (o_2.I()) {
                o_2.U(
                  676921926, placeholderChanged, -1,
                  """
                      dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.OptionElementView.<anonymous>.<anonymous> (RentalBookingRentalDetailsActivity.kt:682)
                    """.trimIndent()
                )
              }
              // The placeholder uses the text area style recoloured gray 40, to set it apart from
              // typed text; the cast throws if the control is not Text.
              n1_2.b(
                (control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Text).placeholder,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                G_2.c(
                  TextAreaDefaults.getTextStyle(
                    placeholderComposer,
                    TextAreaDefaults.`$stable`
                  ),
                  TalroMexTheme.getColors(
                    placeholderComposer,
                    TalroMexTheme.`$stable`
                  ).getForegroundGray40_0d7_KjU(),
                  0L,
                  null,
                  null,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  null,
                  0,
                  0,
                  0L,
                  null,
                  null,
                  null,
                  0,
                  0,
                  null,
                  16777214,
                  null
                ),
                placeholderComposer,
                0,
                0,
                65534
              )
              if (o_2.I()) {
                o_2.T()
              }
            } else {
              placeholderComposer.B()
            }
          }
        ) as Function2<l_2, Int, Unit>,
        null,
        0.0f,
        0.0f,
        composer,
        dirty and 14 or 196608,
        236
      )
      if (o_2.I()) {
        o_2.T()
      }
    } else {
      composer.B()
    }
  }
}
