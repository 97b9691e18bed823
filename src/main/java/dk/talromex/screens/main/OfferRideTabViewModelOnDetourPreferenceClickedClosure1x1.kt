/*
 * Suspend predicate that holds a detour-preference sheet and returns true when that sheet is not
 * equal to the contents' current bottom sheet, including when no sheet is shown.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnDetourPreferenceClickedClosure1x1(
    private val bottomSheetContent: OfferRideTabScreenContents.BottomSheetContent.DetourPreferenceSelection
) : suspend (OfferRideTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: OfferRideTabScreenContents) =
        bottomSheetContent != contents.bottomSheetContent
}
