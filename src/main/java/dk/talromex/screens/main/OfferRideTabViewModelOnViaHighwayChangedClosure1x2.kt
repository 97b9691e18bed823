/*
 * Returns a copy of the screen contents whose ride draft UI contents carry the new highway flag,
 * with every other field kept as it was.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnViaHighwayChangedClosure1x2(private val viaHighway: Boolean) : suspend (OfferRideTabScreenContents) -> OfferRideTabScreenContents {
    override suspend fun invoke(contents: OfferRideTabScreenContents): OfferRideTabScreenContents =
            contents.copy(
                    rideDraftUIContents = contents.rideDraftUIContents.copy(
                            viaHighway = viaHighway
                    )
            )
}
