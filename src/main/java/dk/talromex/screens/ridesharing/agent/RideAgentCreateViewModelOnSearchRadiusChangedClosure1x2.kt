/*
 * Produces new screen contents whose ride agent draft range is replaced by the captured search
 * radius; every other field is carried over.
 */
package dk.talromex.screens.ridesharing.agent

internal class RideAgentCreateViewModelOnSearchRadiusChangedClosure1x2(
    private val searchRadius: Int,
) : suspend (RideAgentCreateScreenContents) -> RideAgentCreateScreenContents {

    override suspend fun invoke(contents: RideAgentCreateScreenContents): RideAgentCreateScreenContents =
        contents.copy(rideAgentDraft = contents.rideAgentDraft.copy(range = searchRadius))
}
