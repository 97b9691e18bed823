/*
 * Failure handler for deleting a damage picture, which only shows the generic error and leaves
 * presenter state unchanged.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError

internal class RentalAdDamagePresenterOnDeleteRentalAdDamagePictureClosure1x1(
    private val presenter: RentalAdDamagePresenter,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        presenter.showMessageErrorUnknown()
    }
}
