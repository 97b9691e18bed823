/*
 * Returns true for every screen contents passed in, without inspecting them.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnUpdateWaypointClosure1x1() : suspend (OfferRideTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: OfferRideTabScreenContents): Boolean = true
}
