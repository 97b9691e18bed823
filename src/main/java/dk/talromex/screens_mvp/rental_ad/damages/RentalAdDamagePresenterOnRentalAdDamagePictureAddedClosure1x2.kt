package dk.talromex.screens_mvp.rental_ad.damages

// Refreshes the damage pictures once a new picture has been added.
internal class RentalAdDamagePresenterOnRentalAdDamagePictureAddedClosure1x2(
    private val presenter: RentalAdDamagePresenter
) : suspend (Unit) -> Unit {
    /**
     * The Unit result is ignored; any completed add simply triggers a fresh fetch of the pictures.
     */
    override suspend fun invoke(unit: Unit) {
        presenter.updatePictures()
    }
}
