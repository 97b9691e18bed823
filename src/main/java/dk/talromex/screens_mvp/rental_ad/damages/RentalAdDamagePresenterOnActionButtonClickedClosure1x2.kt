/*
 * Success handler for the action button request, which closes the screen when a view is attached.
 */
package dk.talromex.screens_mvp.rental_ad.damages

internal class RentalAdDamagePresenterOnActionButtonClickedClosure1x2(private val presenter: RentalAdDamagePresenter) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        presenter.view?.finish()
    }
}
