/*
 * Handles a successful damage-picture update. Inside the view model's contents-requiring snapshot,
 * it copies the returned pictures into the screen contents and publishes them as an Updated state.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.screens.ScreenState

internal class RentalContractDamageViewModelUpdateDamagePicturesClosure1x2(
    private val viewModel: RentalContractDamageViewModel,
) : suspend (RentalContractDamage) -> Unit {

    override suspend fun invoke(newDamage: RentalContractDamage) {
        viewModel.withStateSnapshotRequireContents { screenState ->
            val contents: RentalContractDamageScreenContents = screenState.contents
            // The response list replaces both the damage's pictures and the picture items, with
            // each item wrapped as Uploaded. For example, two returned pictures give exactly two
            // Uploaded items, and any earlier item missing from the response is gone.
            val newPictures: List<RentalContractDamage.Picture> = newDamage.pictures
            val updatedContents: RentalContractDamageScreenContents = contents.copy(
                rentalContractDamage = contents.rentalContractDamage.copy(
                    pictures = newPictures,
                ),
                rentalContractDamagePictureItems = newPictures.map { RentalContractDamagePictureItem.Uploaded(it) },
            )
            viewModel.updateState(
                newState = ScreenState.ScreenStateWithContents.Updated(updatedContents),
            )
        }
    }
}
