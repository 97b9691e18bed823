/*
 * Failure handler for adding a damage picture, which shows the generic error and clears the
 * uploading flag.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError

internal class RentalAdDamagePresenterOnRentalAdDamagePictureAddedClosure1x1(
    private val presenter: RentalAdDamagePresenter,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        presenter.showMessageErrorUnknown()
        // Clearing the flag keeps the contents from still reporting an upload after it has failed.
        presenter.changeUploadingRentalAdDamagePictureInState(uploadingRentalAdDamagePicture = false)
    }
}
