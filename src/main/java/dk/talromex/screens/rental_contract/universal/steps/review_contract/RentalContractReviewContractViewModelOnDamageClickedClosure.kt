/*
 * Handles a tap on one damage entry of the contract review step. If the damage has pictures, it
 * tells the view model to navigate to the full-screen image pager opened on the first picture.
 * Otherwise it wraps the damage description in a single body paragraph and puts it in a bottom
 * sheet. That sheet is set through the view model's conditional content update, using the check
 * and copy helpers for bottom sheets.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenContents.BottomSheetContent
import dk.talromex.utils.L10n

import kotlinx.coroutines.CoroutineScope

/**
 * Opens the damage photos, or shows the damage description in a bottom sheet when there are no photos.
 */
internal class RentalContractReviewContractViewModelOnDamageClickedClosure(
    private val damage: RentalContractReviewContract.Damage,
    private val model: RentalContractReviewContractViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each URL becomes a remote image titled by its one-based position, so the first of three
        // pictures gets the localized title built from "1" and the last from "3".
        val images = damage.pictureUrls.mapIndexed { index, url ->
            FullScreenImage(
                source = FullScreenImage.Source.Remote(url = url),
                title = L10n.Rental.Contract.Steps
                    .Damage.Photos.photo((index + 1).toString()),
            )
        }
        // An empty picture list skips navigation and falls through to the description sheet.
        if (images.isNotEmpty()) {
            model.navigate(
                ScreenNavigation.Start(
                    FullScreenImagePagerScreenArgs(
                        fullScreenImages = images,
                        initialPage = 0,
                    ),
                ),
            )
        } else {
            val sheetContent = BottomSheetContent.ParagraphItems(
                paragraphs = listOf(
                    Paragraph(
                        content = Paragraph.Content.Body(
                            body = damage.description,
                        ),
                    ),
                ),
            )
            // The checker is false only when an equal paragraph sheet is already shown; the
            // producer sets this sheet on a copy of the contents.
            model.updateExistingContentsIfNeeded(
                updateNeededChecker = { it.isOtherBottomSheet(sheetContent) },
                newContentsProducer = { it.withBottomSheet(sheetContent) },
            )
        }
    }
}
