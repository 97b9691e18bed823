/*
 * Success handler for deleting a damage picture, which asks the presenter to refresh the pictures.
 */
package dk.talromex.screens_mvp.rental_ad.damages

internal class RentalAdDamagePresenterOnDeleteRentalAdDamagePictureClosure1x2(private val presenter: RentalAdDamagePresenter) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        presenter.updatePictures()
    }
}
