/*
 * A second callback of the same shape, also forwarding each call to the captured tracker's invoke
 * operator.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.utils.UserInputActivityTracker
import kotlin.Unit

internal class RentalContractSignatureActivityScreenViewClosure5x1x2x4(
    private val tracker: UserInputActivityTracker,
) : Function0<Unit> {

    override fun invoke() = tracker()
}
