/*
 * Opens the full screen image pager at the photo the user tapped. Each photo item in the current
 * contents becomes a full screen image, and items that yield null are dropped. The tapped item's
 * image is then looked up in that list to choose the starting page, and a failed lookup emits an
 * unknown error instead.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import kotlinx.coroutines.CoroutineScope

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs

/** Opens the full screen pager on the given photo, or reports an error if it has no image. */
internal class RentalContractConditionViewModelOnPreviewPhotoClosure(
    private val item: RentalContractConditionPhotoItem,
    private val viewModel: RentalContractConditionViewModel,
) : suspend (CoroutineScope, ScreenState.ScreenStateWithContents<RentalContractConditionScreenContents>) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<RentalContractConditionScreenContents>
    ) {
        val photo = with(RentalContractConditionPhotoItem) { item.toFullScreenImageOrNull() }
        // For items A without an image, then B and C, tapping C gives photos [B, C] and index 1.
        val photos = contents.contents.rentalContractConditionPhotoItems.mapNotNull {
            with(RentalContractConditionPhotoItem) { it.toFullScreenImageOrNull() }
        }
        // indexOf compares by equality, so a null photo is never found, and equal duplicates
        // resolve to the first one.
        val index = photos.indexOf(photo)
        if (index != -1) {
            viewModel.navigate(
                ScreenNavigation.Start(
                    FullScreenImagePagerScreenArgs(
                        photos,
                        index
                    )
                )
            )
        } else {
            viewModel.emitMessageErrorUnknown()
        }
    }
}
