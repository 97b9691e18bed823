/*
 * Returns true when the captured ParagraphItems bottom sheet differs, by equals, from the sheet in
 * the given contents. Equal sheets give false.
 */
package dk.talromex.screens.rental_ad.details

internal class RentalAdDetailsViewModelOnSendMessageReadyClosure1x1x1(
    private val bottomSheetContent: RentalAdDetailsScreenContents.BottomSheetContent.ParagraphItems
) : suspend (RentalAdDetailsScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: RentalAdDetailsScreenContents): Boolean {
        return bottomSheetContent != contents.bottomSheetContent
    }

}
