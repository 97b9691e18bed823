package dk.talromex.screens.rental.booking

import androidx.compose.ui.Modifier as i_2
import Y.b_2
import androidx.compose.foundation.layout.E_2
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.ButtonRowKt
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.SecondaryMediumButtonKt
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.screens.ScreenNavigation
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import z0.c_2

/**
 * Renders the optional action button of a Radio control; when action is null nothing is drawn
 * inside this content.
 */
internal class RentalBookingRentalDetailsActivityOptionElementViewClosure14(
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control,
    private val activity: RentalBookingRentalDetailsActivity
) : Function3<b_2, l_2, Int, Unit> {
  override operator fun invoke(
    it: b_2,
    composer: l_2,
    changed: Int,
  ) {
    if ((changed and 0b0101_0001 != 0b0001_0000 || !composer.s())) {
      if (o_2.I()) {
        o_2.U(
          -846746291, changed, -1,
          """
              dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.OptionElementView.<anonymous> (RentalBookingRentalDetailsActivity.kt:625)
            """.trimIndent()
        )
      }
      (control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio).action?.also { button ->
        ButtonRowKt.ButtonRow(
          E_2.h(i_2.a_5, 0.0f, 1, null),
          c_2.b(
            composer,
            1159101866,
            true,
            { scope: ButtonRowScope, rowComposer: l_2, rowChanged: Int ->
              var dirty: Int = rowChanged
              // When the scope bit is unset, compare the scope to the stored one: 4 marks it
              // changed, 2 marks it the same, which feeds the skip test below.
              if (rowChanged and 0b1110 == 0) {
                dirty = dirty or if (rowComposer.R(scope)) 4 else 2
              }
              if (dirty and 0b1011011 != 0b0010010 || !rowComposer.s()) {
                if (o_2.I()) {
                  o_2.U(
                    1159101866, dirty, -1,
                    """
                        dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.OptionElementView.<anonymous>.<anonymous> (RentalBookingRentalDetailsActivity.kt:629)
                      """.trimIndent()
                  )
                }
                SecondaryMediumButtonKt.SecondaryMediumButton_PfoAEA0(
                  scope,
                  {
                    // ExtraDriver opens the extra driver screen for a result under request code
                    // 230; the prefilled arguments carry the current driver fields and the limits
                    // to check.
                    if (button is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action.ExtraDriver) {
                      activity.navigate(
                        ScreenNavigation.StartForResult(
                          RentalBookingRentalDetailsExtraDriverScreenArgs(
                            button.age,
                            button.licenseIssueDate,
                            button.minimumLicenseYears,
                            button.licenseNumber,
                            button.licenseNumberRequired,
                            button.minimumAge,
                            button.name,
                            button.notice
                          ),
                          230
                        )
                      )
                    } else {
                      // List hands the title, values and current key to the view model to show a
                      // picker; any other action kind does nothing on click.
                      if (button is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action.List) {
                        activity.viewModel.onOptionElementListValueSelectionClicked(
                          button.bottomSheetTitle,
                          button.values,
                          button.selectedValueKey,
                          button.serverKey
                        )
                      }
                    }
                  },
                  button.actionTitle,
                  ButtonDefaults.colors(
                    SecondaryButtonStyle.Blue,
                    rowComposer,
                    ButtonDefaults.`$stable` shl 3 or 6
                  ),
                  null,
                  0.0f,
                  false,
                  rowComposer,
                  (dirty and 14) or (SecondaryButtonColors.`$stable` shl 9),
                  56
                )
                if (o_2.I()) {
                  o_2.T()
                }
              } else {
                rowComposer.B()
              }
            }
          ) as Function3<ButtonRowScope, l_2, Int, Unit>,
          composer,
          54,
          0
        )
      }
      if (o_2.I()) {
        o_2.T()
      }
    } else {
      composer.B()
    }
  }
}
