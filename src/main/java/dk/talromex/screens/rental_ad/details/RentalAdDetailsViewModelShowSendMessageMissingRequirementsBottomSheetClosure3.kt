/*
 * Builds new screen contents that hold the captured paragraph items as their bottom sheet.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelShowSendMessageMissingRequirementsBottomSheetClosure3(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalAdDetailsScreenContents) -> RentalAdDetailsScreenContents {
    /**
     * copy returns a new object, so the argument is not changed and every field except
     * bottomSheetContent keeps its value.
     */
    override suspend fun invoke(contents: RentalAdDetailsScreenContents): RentalAdDetailsScreenContents =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
