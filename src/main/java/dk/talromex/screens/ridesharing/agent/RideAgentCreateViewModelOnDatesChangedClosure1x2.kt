/*
 * Returns a copy of the screen contents whose ride agent draft has its dates replaced by the
 * captured list, while all other draft and content fields carry over.
 */
package dk.talromex.screens.ridesharing.agent

import java.time.LocalDate

internal class RideAgentCreateViewModelOnDatesChangedClosure1x2(
    private val dates: List<LocalDate>,
) : suspend (RideAgentCreateScreenContents) -> RideAgentCreateScreenContents {
    override suspend fun invoke(contents: RideAgentCreateScreenContents): RideAgentCreateScreenContents =
        contents.copy(
            rideAgentDraft = contents.rideAgentDraft.copy(
                dates = dates
            )
        )
}
