/*
 * Compares a new picture-upload flag with the flag in the screen contents and returns true only
 * when they differ.
 */
package dk.talromex.screens_mvp.rental_ad.damages

internal class RentalAdDamagePresenterChangeUploadingRentalAdDamagePictureInStateClosure(
    private val uploadingRentalAdDamagePicture: Boolean,
) : Function1<RentalAdDamageScreenContents, Boolean> {
    /**
     * For example, a flag of true against contents holding false gives true, while equal flags
     * give false.
     */
    override fun invoke(oldContents: RentalAdDamageScreenContents): Boolean =
        this.uploadingRentalAdDamagePicture != oldContents.uploadingRentalAdDamagePicture
}
