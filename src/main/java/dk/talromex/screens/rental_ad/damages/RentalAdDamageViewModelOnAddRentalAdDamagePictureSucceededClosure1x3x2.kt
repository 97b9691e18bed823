/*
 * Clears the uploading flag on a copy of the contents, undoing the 1x2 transform; all other fields
 * keep their values.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamageViewModelOnAddRentalAdDamagePictureSucceededClosure1x3x2 :
    suspend (RentalAdDamageScreenContents) -> RentalAdDamageScreenContents {

    override suspend fun invoke(contents: RentalAdDamageScreenContents): RentalAdDamageScreenContents =
        contents.copy(uploadingRentalAdDamagePicture = false)
}
