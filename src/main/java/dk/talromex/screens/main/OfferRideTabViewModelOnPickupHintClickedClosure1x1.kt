/*
 * Suspend predicate that holds a paragraph-items sheet and returns true when it is not equal to
 * the contents' current bottom sheet, including when none is shown.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnPickupHintClickedClosure1x1(
    private val bottomSheetContent: OfferRideTabScreenContents.BottomSheetContent.ParagraphItems
) : suspend (OfferRideTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: OfferRideTabScreenContents) =
        bottomSheetContent != contents.bottomSheetContent
}
