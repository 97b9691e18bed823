/*
 * Stateless predicate that maps a fuel screen state to whether user interaction is enabled, by
 * delegating to shouldUserInteractionBeEnabled with true.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.screens.ScreenState

internal object RentalContractFuelActivityScreenViewClosure : (ScreenState<RentalContractFuelScreenContents>) -> Boolean {
    override fun invoke(screenState: ScreenState<RentalContractFuelScreenContents>): Boolean =
        screenState.shouldUserInteractionBeEnabled(true)
}
