/*
 * Stateless mapper that turns a fuel screen state into its work-in-progress indication through
 * toScreenWorkInProgressIndicationMinimal. Being an object, it is one shared instance that holds
 * no data between calls.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication

internal object RentalContractFuelActivityScreenViewClosure2 : (ScreenState<RentalContractFuelScreenContents>) -> ScreenWorkInProgressIndication {
    override fun invoke(screenState: ScreenState<RentalContractFuelScreenContents>): ScreenWorkInProgressIndication =
        screenState.toScreenWorkInProgressIndicationMinimal()
}
