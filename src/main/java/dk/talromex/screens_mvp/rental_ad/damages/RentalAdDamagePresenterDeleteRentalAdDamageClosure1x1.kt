package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError

/**
 * Failure handler for deleting the damage: shows the generic error and leaves state and screen
 * untouched.
 */
internal class RentalAdDamagePresenterDeleteRentalAdDamageClosure1x1(
    private val presenter: RentalAdDamagePresenter,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        presenter.showMessageErrorUnknown()
    }
}
