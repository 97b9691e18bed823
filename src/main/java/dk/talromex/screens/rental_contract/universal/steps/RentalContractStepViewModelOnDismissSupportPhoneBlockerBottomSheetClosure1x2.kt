/*
 * Acts as a suspend transform on the step contents that writes null through the model's support
 * phone blocker lens.
 */
package dk.talromex.screens.rental_contract.universal.steps

internal class RentalContractStepViewModelOnDismissSupportPhoneBlockerBottomSheetClosure1x2<
        Args : RentalContractStepScreenArgs,
        Contents : RentalContractStepContents>(
    private val model: RentalContractStepViewModel<Args, Contents>
) : suspend (Contents) -> Contents {
    // Returns the contents with the support phone blocker cleared
    override suspend fun invoke(contents: Contents): Contents {
        // The copy, if any, is built entirely by the lens's set; no other field is touched here.
        return model.contentsSupportPhoneBlockerLens.set(contents, null)
    }
}
