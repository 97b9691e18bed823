/*
 * Builds screen contents that copy the old ones with only the picture-upload flag replaced.
 */
package dk.talromex.screens_mvp.rental_ad.damages

internal class RentalAdDamagePresenterChangeUploadingRentalAdDamagePictureInStateClosure2(
    private val uploadingRentalAdDamagePicture: Boolean,
) : Function1<RentalAdDamageScreenContents, RentalAdDamageScreenContents> {
    /**
     * The old contents object is not changed, because copy returns a new value.
     */
    override fun invoke(oldContents: RentalAdDamageScreenContents): RentalAdDamageScreenContents =
        oldContents.copy(
            uploadingRentalAdDamagePicture = uploadingRentalAdDamagePicture,
        )
}
