/*
 * Yields true when the captured seats count differs from the draft's current seats count, and
 * false otherwise.
 */
package dk.talromex.screens.ridesharing.agent

internal class RideAgentCreateViewModelOnSeatsCountChangedClosure1x1(
    private val seatsCount: Int,
) : suspend (RideAgentCreateScreenContents) -> Boolean {

    override suspend fun invoke(contents: RideAgentCreateScreenContents): Boolean =
        seatsCount != contents.rideAgentDraft.seatsCount
}
