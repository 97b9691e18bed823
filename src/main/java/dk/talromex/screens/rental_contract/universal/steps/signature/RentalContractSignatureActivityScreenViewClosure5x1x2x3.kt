/*
 * Parameterless callback that invokes the captured input activity tracker each time it is called.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.utils.UserInputActivityTracker
import kotlin.Unit

internal class RentalContractSignatureActivityScreenViewClosure5x1x2x3(
    private val tracker: UserInputActivityTracker,
) : Function0<Unit> {

    override fun invoke() = tracker()
}
