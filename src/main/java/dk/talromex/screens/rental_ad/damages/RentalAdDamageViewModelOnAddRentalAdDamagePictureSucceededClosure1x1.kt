/*
 * Returns true only when no damage picture upload is in progress, the inverse of the 1x3x1 check.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamageViewModelOnAddRentalAdDamagePictureSucceededClosure1x1 :
    suspend (RentalAdDamageScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdDamageScreenContents): Boolean =
        !contents.uploadingRentalAdDamagePicture
}
