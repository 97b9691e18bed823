/*
 * After a successful upload, removes the uploading placeholder, publishes the state with
 * UPDATE_PENDING, and then calls updateDamagePictures.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractDamageViewModel.onPictureUploadPending(
    contents: ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>,
    damagePictureItem: RentalContractDamagePictureItem.Uploading
) {
    // The item is only removed here; no success item replaces it.
    val contentsWithoutDamagePictureItem = withoutDamagePictureItem(
        contents = contents.contents,
        damagePictureItem = damagePictureItem
    )

    val newState = contents
        .withNewContents(newContents = contentsWithoutDamagePictureItem)
        .onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_PENDING)
    updateState(newState = newState)

    // This runs only after the pending state has been passed to updateState.
    updateDamagePictures()
}
