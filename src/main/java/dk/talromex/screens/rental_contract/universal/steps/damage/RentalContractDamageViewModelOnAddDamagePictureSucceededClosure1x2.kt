/*
 * Returns a copy of the contents with the captured Uploading item appended to the end of the
 * picture list; list plus never deduplicates, so an item already present is added again.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal class RentalContractDamageViewModelOnAddDamagePictureSucceededClosure1x2(
    private val damagePictureItem: RentalContractDamagePictureItem.Uploading
) : suspend (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents {
    override suspend fun invoke(contents: RentalContractDamageScreenContents): RentalContractDamageScreenContents {
        return contents.copy(
            rentalContractDamagePictureItems = contents.rentalContractDamagePictureItems + damagePictureItem
        )
    }
}
