/*
 * Suspend predicate that returns true whenever the screen contents hold any bottom sheet content,
 * of any kind.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnBottomSheetClosedClosure1x1 :
    suspend (OfferRideTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: OfferRideTabScreenContents) = contents.bottomSheetContent != null
}
