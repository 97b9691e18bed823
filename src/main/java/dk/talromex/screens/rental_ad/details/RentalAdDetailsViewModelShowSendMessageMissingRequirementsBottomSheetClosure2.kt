/*
 * Checks whether the screen contents show a bottom sheet other than the captured paragraph items.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelShowSendMessageMissingRequirementsBottomSheetClosure2(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalAdDetailsScreenContents) -> Boolean {
    /**
     * The check uses equals, so an equal but separate instance gives false.
     */
    override suspend fun invoke(contents: RentalAdDetailsScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
