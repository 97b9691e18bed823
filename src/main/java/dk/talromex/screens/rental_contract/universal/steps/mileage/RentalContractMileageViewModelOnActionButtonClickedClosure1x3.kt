/*
 * Sends the entered mileage to the backend, but only when the screen logic allows proceeding, and
 * shows a loading HUD while the request runs. A failed request replaces the HUD with an unknown
 * error. A successful one dismisses the HUD and moves on if the response names a next step.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import arrow.core.raise.fold

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractMileageViewModelOnActionButtonClickedClosure1x3(
    private val model: RentalContractMileageViewModel
) : suspend (ScreenState.ScreenStateWithContents<RentalContractMileageScreenContents>) -> Unit {

    override suspend fun invoke(contents: ScreenState.ScreenStateWithContents<RentalContractMileageScreenContents>) {
        // When canProceed is false, nothing happens at all, and no HUD is shown.
        if (with(RentalContractMileageScreenLogic) { contents.canProceed }) {
            model.showProgressHUD(ProgressHUDState.Loading)
            // A missing mileage value is sent as 0L.
            val mileage = UpdateRentalContractMileage(null, contents.contents.rentalContractMileage.value ?: 0L)
            val request = RentalContractEndpoints.postRentalContractStepMileage(
                model.backendClient,
                model.args.rentalId,
                model.args.rentalContractPhase,
                mileage
            )
            // The first lambda handles the error branch and the second handles the successful
            // response.
            request.fold({
                model.showProgressHUD(ProgressHUDState.errorUnknown())
            }) {
                model.onDismissProgressHUD()
                // When nextStep is null, the HUD is dismissed but the screen does not move on.
                it.nextStep?.let { nextStep -> model.proceed(nextStep) }
            }
        }
    }
}
