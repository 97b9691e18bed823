/*
 * Handles a successful backend call from the action button: it dismisses the progress HUD, then
 * marks the payout completed and passes model.update() as successUpdate.
 */
package dk.talromex.screens.account

internal class AccountPayoutViewModelOnActionButtonClickedClosure1x4(
    private val model: AccountPayoutViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        model.dismissProgressHUD()
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { it.copy(payoutCompleted = true) },
            successUpdate = { model.update() },
        )
    }
}
