/*
 * Handles a click on a checkbox option element. When the checkbox has a selected action, the click
 * either starts the extra driver screen for a result, with every field of the action copied into
 * its screen arguments, or asks the view model to open a list value selection with the action's
 * title, values, selected key and server key. Without an action, the click toggles the checkbox
 * through the view model.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.screens.ScreenNavigation

internal class RentalBookingRentalDetailsActivityOptionElementViewClosure(
    private val control: RentalBookingOptions.Section.LegacySection.Element.Option.Control,
    private val activity: RentalBookingRentalDetailsActivity,
    private val optionElement: RentalBookingOptions.Section.LegacySection.Element.Option,
) : () -> Unit {
    override fun invoke() {
        // The control must be a Checkbox; any other variant throws ClassCastException here.
        val onSelectedAction =
            (control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Checkbox).onSelectedAction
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
            // Sends the inverse of the current flag, so a checkbox with selected = true reports
            // false.
            activity.viewModel.onOptionElementCheckboxChanged(
                optionElement,
                !(control as RentalBookingOptions.Section.LegacySection.Element.Option.Control.Checkbox).selected,
            )
        }
    }
}
