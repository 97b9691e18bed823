/*
 * Suspend transform that returns a copy of the screen contents whose bottom sheet is the
 * paragraph-items content given at construction, replacing any sheet already present.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnPickupHintClickedClosure1x2(
    private val bottomSheetContent: OfferRideTabScreenContents.BottomSheetContent.ParagraphItems
) : suspend (OfferRideTabScreenContents) -> OfferRideTabScreenContents {
    override suspend fun invoke(contents: OfferRideTabScreenContents) =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
