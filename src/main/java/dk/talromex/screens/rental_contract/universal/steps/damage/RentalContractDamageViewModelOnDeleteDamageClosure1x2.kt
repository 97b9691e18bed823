/*
 * Returns a copy of the screen contents with the delete-damage dialog flag set to true and all
 * other fields unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal class RentalContractDamageViewModelOnDeleteDamageClosure1x2 :
    suspend (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents {

    override suspend fun invoke(contents: RentalContractDamageScreenContents): RentalContractDamageScreenContents =
        contents.copy(showDeleteDamageDialog = true)
}
