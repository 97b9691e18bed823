/*
 * After a picture is removed, marks the state UPDATE_PENDING first and then asks the presenter to
 * refresh the damage pictures.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenStateEvent

internal class RentalContractDamagePresenterOnRemoveDamagePictureClosure1x2(
    private val presenter: RentalContractDamagePresenter
) : suspend (Unit) -> Unit {
    override suspend fun invoke(data: Unit) {
        presenter.state = presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        presenter.updateDamagePictures()
    }
}
