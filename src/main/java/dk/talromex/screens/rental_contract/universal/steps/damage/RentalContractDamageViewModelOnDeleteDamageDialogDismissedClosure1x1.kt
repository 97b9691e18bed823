/*
 * Suspend predicate that returns the contents' showDeleteDamageDialog flag as it is, so it is true
 * only while that flag is set.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal class RentalContractDamageViewModelOnDeleteDamageDialogDismissedClosure1x1 :
    suspend (RentalContractDamageScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractDamageScreenContents): Boolean {
        return contents.showDeleteDamageDialog
    }
}
