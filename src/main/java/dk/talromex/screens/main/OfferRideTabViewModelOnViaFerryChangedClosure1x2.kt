/*
 * Returns a copy of the screen contents whose ride draft UI contents carry the new ferry flag,
 * with every other field kept as it was.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnViaFerryChangedClosure1x2(private val viaFerry: Boolean) : suspend (OfferRideTabScreenContents) -> OfferRideTabScreenContents {
    override suspend fun invoke(contents: OfferRideTabScreenContents): OfferRideTabScreenContents =
            contents.copy(
                    rideDraftUIContents = contents.rideDraftUIContents.copy(
                            viaFerry = viaFerry
                    )
            )
}
