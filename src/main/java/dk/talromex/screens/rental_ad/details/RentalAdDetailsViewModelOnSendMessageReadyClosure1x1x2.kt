/*
 * Returns a copy of the given screen contents whose bottom sheet is the captured ParagraphItems
 * value, with all other fields carried over. Applying it again to its own result yields equal
 * contents.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelOnSendMessageReadyClosure1x1x2(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems
) : suspend (RentalAdDetailsScreenContents) -> RentalAdDetailsScreenContents {

    override suspend operator fun invoke(contents: RentalAdDetailsScreenContents): RentalAdDetailsScreenContents {
        return contents.copy(bottomSheetContent = bottomSheetContent)
    }

}
