/*
 * Success handler that ignores its Unit result and finishes the attached view; with no view
 * attached it does nothing.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

internal class RentalContractDamagePresenterOnActionButtonClickedClosure1x2(
    private val damagePresenter: RentalContractDamagePresenter,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        damagePresenter.view?.finish()
    }
}
