/*
 * Handles a click on an option action and sends it according to the action's type. An ExtraDriver
 * action opens the extra-driver screen for a result tagged with REQUEST_CODE_EXTRA_DRIVER. A List
 * action hands its sheet data to the view model.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.screens.ScreenNavigation

/**
 * Implementing Function0 lets an instance be passed wherever a () -> Unit click handler is
 * expected.
 */
internal class RentalBookingRentalDetailsActivityOptionElementViewClosure4x1x1(
    private val action: RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action,
    private val activity: RentalBookingRentalDetailsActivity
) : Function0<Unit> {
  override operator fun invoke() {
    // The check smart-casts action, which is how the ExtraDriver fields below become readable.
    if (action is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action.ExtraDriver) {
      // The arguments are passed by position and must follow the parameter order of the args
      // class.
      this.activity.navigate(
        ScreenNavigation.StartForResult(
          RentalBookingRentalDetailsExtraDriverScreenArgs(
            action.age,
            action.licenseIssueDate,
            action.minimumLicenseYears,
            action.licenseNumber,
            action.licenseNumberRequired,
            action.minimumAge,
            action.name,
            action.notice
          ),
          RentalBookingRentalDetailsScreenConstants.REQUEST_CODE_EXTRA_DRIVER
        )
      )
    } else {
      // Any other action type is ignored.
      if (action is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action.List) {
        this.activity.viewModel.onOptionElementListValueSelectionClicked(
          action.bottomSheetTitle,
          action.values,
          action.selectedValueKey,
          action.serverKey
        )
      }
    }
  }
}
