/*
 * Checks whether the screen contents show a bottom sheet other than the captured paragraph items.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelShowSendMessageMissingRequirementsBottomSheetClosure4(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalAdDetailsScreenContents) -> Boolean {
    /**
     * Because != calls equals, an equal value counts as already shown and gives false.
     */
    override suspend fun invoke(contents: RentalAdDetailsScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
