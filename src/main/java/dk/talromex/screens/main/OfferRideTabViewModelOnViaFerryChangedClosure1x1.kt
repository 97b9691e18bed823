/*
 * Reports whether the requested ferry flag differs from the one the screen contents currently
 * show.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnViaFerryChangedClosure1x1(private val viaFerry: Boolean) : suspend (OfferRideTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: OfferRideTabScreenContents): Boolean = viaFerry != contents.rideDraftUIContents.viaFerry
}
