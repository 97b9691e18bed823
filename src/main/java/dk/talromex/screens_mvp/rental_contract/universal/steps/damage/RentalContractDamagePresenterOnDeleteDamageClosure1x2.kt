/*
 * Closes the presenter's view once the delete-damage request succeeds; if no view is attached, the
 * safe call does nothing.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

internal class RentalContractDamagePresenterOnDeleteDamageClosure1x2(
    private val presenter: RentalContractDamagePresenter
) : suspend (Unit) -> Unit {
    override suspend fun invoke(data: Unit) {
        presenter.view?.finish()
    }
}
