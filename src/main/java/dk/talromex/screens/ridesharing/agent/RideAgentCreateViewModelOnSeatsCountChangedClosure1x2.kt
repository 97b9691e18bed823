/*
 * Builds new screen contents whose ride agent draft carries the captured seats count; the nested
 * copy replaces only that field and keeps the rest.
 */
package dk.talromex.screens.ridesharing.agent

internal class RideAgentCreateViewModelOnSeatsCountChangedClosure1x2(
    private val seatsCount: Int,
) : suspend (RideAgentCreateScreenContents) -> RideAgentCreateScreenContents {

    override suspend fun invoke(contents: RideAgentCreateScreenContents): RideAgentCreateScreenContents {
        return contents.copy(rideAgentDraft = contents.rideAgentDraft.copy(seatsCount = seatsCount))
    }
}
