/*
 * Success handler for deleting the damage, which closes the screen.
 */
package dk.talromex.screens_mvp.rental_ad.damages

internal class RentalAdDamagePresenterDeleteRentalAdDamageClosure1x2(private val presenter: RentalAdDamagePresenter) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        // Does nothing when no view is attached.
        presenter.view?.finish()
    }
}
