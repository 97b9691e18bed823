/*
 * Maps a mileage screen state to whether user interaction is enabled by calling
 * shouldUserInteractionBeEnabled with true. It is a single stateless instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.screens.ScreenState

internal object RentalContractMileageActivityScreenViewClosure : (ScreenState<RentalContractMileageScreenContents>) -> Boolean {

    override fun invoke(screenState: ScreenState<RentalContractMileageScreenContents>) =
        screenState.shouldUserInteractionBeEnabled(true)
}
