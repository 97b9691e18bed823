/*
 * Reports whether the requested highway flag differs from the one the screen contents currently
 * show.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnViaHighwayChangedClosure1x1(private val viaHighway: Boolean) : suspend (OfferRideTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: OfferRideTabScreenContents): Boolean = viaHighway != contents.rideDraftUIContents.viaHighway
}
