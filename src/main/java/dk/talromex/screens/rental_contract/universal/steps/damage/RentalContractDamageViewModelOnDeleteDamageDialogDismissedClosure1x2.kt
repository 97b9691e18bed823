/*
 * Suspend transform that returns a copy of the screen contents with showDeleteDamageDialog set to
 * false and every other property carried over.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal class RentalContractDamageViewModelOnDeleteDamageDialogDismissedClosure1x2 :
    suspend (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents {
    override suspend fun invoke(contents: RentalContractDamageScreenContents): RentalContractDamageScreenContents {
        return contents.copy(showDeleteDamageDialog = false)
    }
}
