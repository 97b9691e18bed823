/*
 * A predicate over damage screen contents that accepts every input, returning true no matter what
 * contents it is given.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal class RentalContractDamageViewModelOnAddDamagePictureSucceededClosure1x1 :
    suspend (RentalContractDamageScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractDamageScreenContents): Boolean {
        return true
    }
}
