/*
 * Reports, as a suspend predicate, whether the model's support phone blocker lens reads a non-null
 * blocker from the given contents.
 */
package dk.talromex.screens.rental_contract.universal.steps

internal class RentalContractStepViewModelOnDismissSupportPhoneBlockerBottomSheetClosure1x1<
        Args : RentalContractStepScreenArgs,
        Contents : RentalContractStepContents>(
    private val model: RentalContractStepViewModel<Args, Contents>
) : suspend (Contents) -> Boolean {
    override suspend fun invoke(contents: Contents): Boolean {
        return (model.contentsSupportPhoneBlockerLens.get(contents) != null)
    }
}
