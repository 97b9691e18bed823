/*
 * Marks the contents as uploading a damage picture by copying them, so every other field keeps its
 * value; 1x3x2 undoes this.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamageViewModelOnAddRentalAdDamagePictureSucceededClosure1x2 :
    suspend (RentalAdDamageScreenContents) -> RentalAdDamageScreenContents {

    override suspend fun invoke(contents: RentalAdDamageScreenContents): RentalAdDamageScreenContents =
        contents.copy(uploadingRentalAdDamagePicture = true)
}
