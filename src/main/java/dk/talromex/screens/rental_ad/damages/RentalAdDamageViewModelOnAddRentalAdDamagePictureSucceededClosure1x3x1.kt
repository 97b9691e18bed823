/*
 * Returns true only while a damage picture upload is marked in progress, which is the state the
 * 1x2 transform sets.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamageViewModelOnAddRentalAdDamagePictureSucceededClosure1x3x1 :
    suspend (RentalAdDamageScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdDamageScreenContents): Boolean =
        contents.uploadingRentalAdDamagePicture
}
