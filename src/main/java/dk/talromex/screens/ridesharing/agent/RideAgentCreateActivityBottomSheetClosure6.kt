/*
 * Turns the view model's time-of-day handler into a plain function value that forwards each picked
 * LocalTime to onTimeOfDayChanged.
 */
package dk.talromex.screens.ridesharing.agent

import java.time.LocalTime

@Suppress("ktlint:standard:class-naming")
internal class RideAgentCreateActivityBottomSheetClosure6(
    private val viewModel: RideAgentCreateViewModel,
) : (LocalTime) -> Unit {
    override fun invoke(it: LocalTime) {
        viewModel.onTimeOfDayChanged(it)
    }
}
