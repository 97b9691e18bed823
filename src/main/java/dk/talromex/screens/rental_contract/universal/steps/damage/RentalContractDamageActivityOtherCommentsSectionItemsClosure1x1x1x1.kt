/*
 * Wraps RentalContractDamageViewModel.onOtherCommentsChanged as a (String) -> Any? function that
 * forwards each string to the receiver view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RentalContractDamageActivityOtherCommentsSectionItemsClosure1x1x1x1(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    RentalContractDamageViewModel::class.java,
    "onOtherCommentsChanged",
    "onOtherCommentsChanged(Ljava/lang/String;)V",
    0,
), (String) -> Any? {
    /**
     * A null receiver, or one of another type, makes this cast throw when invoked.
     */
    override operator fun invoke(p0: String) {
        (receiver as RentalContractDamageViewModel).onOtherCommentsChanged(p0)
    }
}
