/*
 * Turns a screen state into a work-in-progress indication through the state's minimal conversion,
 * as a stateless singleton that can be passed wherever such a mapper function is expected.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication

internal object RentalContractConditionActivityScreenViewClosure2 :
    (ScreenState<RentalContractConditionScreenContents>) -> ScreenWorkInProgressIndication {
    override fun invoke(contents: ScreenState<RentalContractConditionScreenContents>): ScreenWorkInProgressIndication {
        return contents.toScreenWorkInProgressIndicationMinimal()
    }

}
