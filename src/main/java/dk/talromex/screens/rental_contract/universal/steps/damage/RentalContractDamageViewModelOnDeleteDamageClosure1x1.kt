/*
 * Returns true only while the contents' delete-damage dialog flag is false, meaning the dialog is
 * not yet shown.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal class RentalContractDamageViewModelOnDeleteDamageClosure1x1 :
    suspend (RentalContractDamageScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractDamageScreenContents): Boolean =
        !contents.showDeleteDamageDialog
}
