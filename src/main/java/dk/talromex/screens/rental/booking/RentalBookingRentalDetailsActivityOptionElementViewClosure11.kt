/*
 * Handles a click on a radio option element. When the radio has a selected action, the click
 * either starts the extra driver screen for a result, with all of the action's driver fields as
 * its arguments, or asks the view model to open a list value selection with the action's title,
 * values, selected key and server key. Without an action, the view model receives the radio
 * control and its element.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.screens.ScreenNavigation

internal class RentalBookingRentalDetailsActivityOptionElementViewClosure11(
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control,
    private val activity: RentalBookingRentalDetailsActivity,
    private val optionElement: RentalBookingOptions.Section.LegacySection.Element.Option,
) : () -> Unit {
    override fun invoke() {
        // The control must be a Radio; any other variant throws ClassCastException here.
        val onSelectedAction =
            (control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio).onSelectedAction
        if (onSelectedAction != null) {
            // An action that is neither ExtraDriver nor List makes the click do nothing.
            if (onSelectedAction is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action.ExtraDriver) {
                // 230 is the request code the extra driver screen reports its result under
                activity.navigate(
                    ScreenNavigation.StartForResult(
                        RentalBookingRentalDetailsExtraDriverScreenArgs(
                            onSelectedAction.age,
                            onSelectedAction.licenseIssueDate,
                            onSelectedAction.minimumLicenseYears,
                            onSelectedAction.licenseNumber,
                            onSelectedAction.licenseNumberRequired,
                            onSelectedAction.minimumAge,
                            onSelectedAction.name,
                            onSelectedAction.notice,
                        ),
                        RentalBookingRentalDetailsScreenConstants.REQUEST_CODE_EXTRA_DRIVER,
                    ),
                )
            } else if (onSelectedAction is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action.List) {
                val viewModel: RentalBookingRentalDetailsViewModel = activity.viewModel
                // Only asks for the selection to be shown; the picked value arrives later through
                // the list bottom sheet handler.
                viewModel.onOptionElementListValueSelectionClicked(
                    onSelectedAction.bottomSheetTitle,
                    onSelectedAction.values,
                    onSelectedAction.selectedValueKey,
                    onSelectedAction.serverKey,
                )
            }
        } else {
            // Unlike the checkbox click, no new selected flag is computed here; the view model
            // gets the radio itself and decides the new state.
            activity.viewModel.onOptionElementRadioChanged(
                (control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio),
                optionElement,
            )
        }
    }
}
