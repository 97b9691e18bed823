/*
 * Sets a new flexibility value on the ride agent draft. It converts hours to minutes and changes
 * the contents only when the stored minutes differ.
 */
package dk.talromex.screens.ridesharing.agent

import kotlinx.coroutines.CoroutineScope

internal class RideAgentCreateViewModelOnFlexibilityHoursChangedClosure internal constructor(
    private val flexibilityHours: Int,
    private val viewModel: RideAgentCreateViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The draft keeps minutes, so 3 hours becomes 180.
        val flexibilityMinutes = flexibilityHours * 60

        viewModel.updateExistingContentsIfNeeded(
            { contents -> flexibilityMinutes != contents.rideAgentDraft.flexibilityMinutes },
            { contents -> contents.copy(rideAgentDraft = contents.rideAgentDraft.copy(flexibilityMinutes = flexibilityMinutes)) }
        )
    }
}
