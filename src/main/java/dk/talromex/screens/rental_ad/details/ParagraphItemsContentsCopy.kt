/*
 * Produces a copy of the screen contents whose bottom sheet is the held paragraph items, keeping
 * every other field unchanged.
 */
package dk.talromex.screens.rental_ad.details

internal class ParagraphItemsContentsCopy(
    private val items: RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalAdDetailsScreenContents) -> RentalAdDetailsScreenContents {
    override suspend fun invoke(contents: RentalAdDetailsScreenContents): RentalAdDetailsScreenContents =
        contents.copy(bottomSheetContent = items)
}
