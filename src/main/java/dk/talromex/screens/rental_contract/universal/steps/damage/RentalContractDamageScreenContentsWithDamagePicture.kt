/*
 * Returns a copy of the contents with the uploading item appended to the end of the picture list.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal fun RentalContractDamageScreenContents.withDamagePicture(
    item: RentalContractDamagePictureItem.Uploading
): RentalContractDamageScreenContents {
    return copy(rentalContractDamagePictureItems = rentalContractDamagePictureItems + item)
}
