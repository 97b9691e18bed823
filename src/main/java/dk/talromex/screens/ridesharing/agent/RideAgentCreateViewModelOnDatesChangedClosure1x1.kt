/*
 * Returns true when the captured dates differ, by equals, from the dates already in the draft, and
 * false when they match.
 */
package dk.talromex.screens.ridesharing.agent

import java.time.LocalDate

internal class RideAgentCreateViewModelOnDatesChangedClosure1x1(
    private val dates: List<LocalDate>,
) : suspend (RideAgentCreateScreenContents) -> Boolean {
    override suspend fun invoke(contents: RideAgentCreateScreenContents): Boolean =
        dates != contents.rideAgentDraft.dates
}
