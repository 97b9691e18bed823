/*
 * Shows an optional action button under a radio delivery option and, for a change-address action,
 * opens the location picker for a result. The factory captures the control and the owning activity
 * in a body object and returns a composable lambda. When the composable runs, it reads the radio's
 * action. With no action, it draws nothing. With an action, it draws a full-width button labeled
 * with the action's title. A tap on that button starts the select-location screen as a modal,
 * seeded with the action's query. The picker's result comes back to the activity under the
 * location request code.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode

/**
 * Holds the activity so that a button tap can call navigate on it.
 */
internal class RentalBookingOptionsDeliveryActivityOptionElementViewClosure4Body(
    private val control: RentalBookingOptionsLocation.Section.Element.Option.Control,
    private val activity: RentalBookingOptionsDeliveryActivity,
) {
    @Composable
    operator fun invoke(cellScope: BoxScope) {
        // The same Radio cast applies here, so the control must be a radio for this cell to
        // render.
        val action = (control as RentalBookingOptionsLocation.Section.Element.Option.Control.Radio).action
        // A null action leaves the cell empty, with no button row at all.
        if (action != null) {
            ButtonRow(Modifier.fillMaxWidth()) {
                // The click lambda is the first positional argument, followed by the title and the
                // blue secondary colors.
                SecondaryMediumButton(
                    {
                        // Only the change-address action opens the location picker
                        when (val radioAction = action) {
                            is RentalBookingOptionsLocation.Section.Element.Option.Control.Radio.Action.ChangeAddress -> {
                                // Starting for a result with REQUEST_CODE_LOCATION lets the
                                // activity tell this picker's answer apart from other results it
                                // receives.
                                activity.navigate(
                                    ScreenNavigation.StartForResult(
                                        SelectLocationScreenArgs(
                                            LocationSelectionMode.BROAD,
                                            LocationSelectionStyle.GENERIC,
                                            true,
                                            emptyList(),
                                            false,
                                            false,
                                            radioAction.query,
                                            false,
                                            SelectLocationScreenMode.MODAL,
                                        ),
                                        RentalBookingOptionsDeliveryScreenConstants.REQUEST_CODE_LOCATION,
                                    ),
                                )
                            }

                            else -> Unit
                        }
                    },
                    action.actionTitle,
                    ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            }
        }
    }
}

/**
 * Returns a composable of BoxScope, so it can be slotted into a cell's box content like the other
 * option closures.
 */
internal fun RentalBookingOptionsDeliveryActivityOptionElementViewClosure4(control: RentalBookingOptionsLocation.Section.Element.Option.Control, activity: RentalBookingOptionsDeliveryActivity): @Composable (BoxScope) -> Unit {
    val body = RentalBookingOptionsDeliveryActivityOptionElementViewClosure4Body(control, activity)
    return { p1 -> body(p1) }
}
