/*
 * Takes a state with contents, removes the given Uploading picture item, stores the result marked
 * UPDATE_PENDING, and only then asks the view model to update damage pictures.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractDamageViewModelOnAddDamagePictureSucceededClosure1x3x1x2x1(
    private val viewModel: RentalContractDamageViewModel,
    private val damagePictureItem: RentalContractDamagePictureItem.Uploading
) : suspend (ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>) -> Unit {
    override suspend fun invoke(contents: ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>) {
        viewModel.updateState(
            newState =
            contents
                .withNewContents(viewModel.withoutDamagePictureItem(contents = contents.contents, damagePictureItem = damagePictureItem))
                .onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        )

        // Runs after updateState, so the pending state without the Uploading item is already
        // stored when updateDamagePictures starts.
        viewModel.updateDamagePictures()
    }
}
