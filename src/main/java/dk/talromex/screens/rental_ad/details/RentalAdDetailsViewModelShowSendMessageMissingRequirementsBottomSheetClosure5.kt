/*
 * Builds new screen contents that hold the captured paragraph items as their bottom sheet.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelShowSendMessageMissingRequirementsBottomSheetClosure5(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalAdDetailsScreenContents) -> RentalAdDetailsScreenContents {
    /**
     * Only bottomSheetContent is replaced, and the result is a new contents object, so the
     * passed-in contents stay as they were.
     */
    override suspend fun invoke(contents: RentalAdDetailsScreenContents): RentalAdDetailsScreenContents =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
