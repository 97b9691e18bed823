/*
 * Applies a successful damage-picture update to the screen. It requires the current state to hold
 * contents, rebuilds the picture items from the damage that came back, and returns those contents
 * as an Updated state.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.screens.ScreenState

internal class RentalContractDamagePresenterUpdateDamagePicturesClosure1x2(
    private val presenter: RentalContractDamagePresenter
) : suspend (RentalContractDamage) -> ScreenState<RentalContractDamageScreenContents> {

    override suspend fun invoke(
        damage: RentalContractDamage
    ): ScreenState<RentalContractDamageScreenContents> {
        return with(presenter) {
            val requiredContents = state.requireContents()

            // The new list replaces the old one, and every item in it is Uploaded, so an empty
            // picture list gives an empty item list.
            val updatedPictureItems = damage.pictures.map { RentalContractDamagePictureItem.Uploaded(it) }
            // Only the pictures come from the returned damage, and every other field of the
            // current damage is kept.
            val updatedDamage = damage.pictures.let { pictures -> requiredContents.rentalContractDamage.copy(pictures = pictures) }

            val updatedContents = requiredContents.copy(
                rentalContractDamage = updatedDamage,
                rentalContractDamagePictureItems = updatedPictureItems
            )

            ScreenState.ScreenStateWithContents.Updated(updatedContents)
        }
    }
}
