/*
 * Answers true when the screen's current bottom sheet differs from the held paragraph items,
 * meaning an update is needed.
 */
package dk.talromex.screens.rental_ad.details

internal class ParagraphItemsChangedCheck(
    private val items: RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalAdDetailsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdDetailsScreenContents): Boolean =
        items != contents.bottomSheetContent
}
