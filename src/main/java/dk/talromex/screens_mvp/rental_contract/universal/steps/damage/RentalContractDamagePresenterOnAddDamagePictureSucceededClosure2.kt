/*
 * Appends the given uploading item to the end of the contents' picture items and copies every
 * other field unchanged; adding the same item twice gives two entries.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

internal class RentalContractDamagePresenterOnAddDamagePictureSucceededClosure2(
    private val damagePictureItem: RentalContractDamagePictureItem.Uploading,
) : (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents by
    { oldContents ->
        oldContents.copy(
            rentalContractDamagePictureItems = oldContents.rentalContractDamagePictureItems + damagePictureItem,
        )
    }
