/*
 * Suspend transform that returns a copy of the screen contents whose bottom sheet is the
 * detour-preference selection given at construction, replacing whatever sheet was there.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnDetourPreferenceClickedClosure1x2(
    private val bottomSheetContent: OfferRideTabScreenContents.BottomSheetContent.DetourPreferenceSelection
) : suspend (OfferRideTabScreenContents) -> OfferRideTabScreenContents {
    override suspend fun invoke(contents: OfferRideTabScreenContents) =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
