/*
 * Tests whether a newly chosen search radius differs from the draft's stored range, and returns
 * false when the two are equal.
 */
package dk.talromex.screens.ridesharing.agent

internal class RideAgentCreateViewModelOnSearchRadiusChangedClosure1x1 internal constructor(
    private val searchRadius: Int
) : suspend (RideAgentCreateScreenContents) -> Boolean {

    override suspend fun invoke(contents: RideAgentCreateScreenContents): Boolean =
        searchRadius != contents.rideAgentDraft.range
}
