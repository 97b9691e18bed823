/*
 * Swaps an uploading picture item for a failed one built from the same file path, shows an error
 * HUD, and publishes one combined state. The removal and the append happen only on local copies,
 * so the state marked UPDATE_FAILED is the only one passed to updateState.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.io.files.Path

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

// Replaces the uploading item with a failed one so the user can retry it.
internal suspend fun RentalContractDamageViewModel.onPictureUploadFailed(
    contents: ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>,
    damagePictureItem: RentalContractDamagePictureItem.Uploading,
    pictureFilePath: Path
) {
    val contentsWithoutDamagePictureItem = withoutDamagePictureItem(
        contents = contents.contents,
        damagePictureItem = damagePictureItem
    )
    val stateWithoutDamagePictureItem = contents.withNewContents(newContents = contentsWithoutDamagePictureItem)

    // The HUD is shown before the new state is published.
    showProgressHUD(ProgressHUDState.errorUnknown())

    // The failed item is added at the end of the list, not at the position the removed item held.
    val rentalContractDamagePictureItemsWithFailedItem =
        stateWithoutDamagePictureItem.contents.rentalContractDamagePictureItems + RentalContractDamagePictureItem.Failed(
            pictureFilePath
        )
    val contentsWithFailedItem = stateWithoutDamagePictureItem.contents.copy(
        rentalContractDamagePictureItems = rentalContractDamagePictureItemsWithFailedItem
    )

    val newState = stateWithoutDamagePictureItem
        .withNewContents(newContents = contentsWithFailedItem)
        .onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_FAILED)

    updateState(newState = newState)
}
