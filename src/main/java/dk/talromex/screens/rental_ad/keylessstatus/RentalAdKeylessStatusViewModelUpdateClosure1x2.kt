/*
 * Handles a newly delivered keyless status by replacing the view model's screen state with updated
 * normal contents, carrying over only the alert from the current snapshot.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.screens.ScreenState

internal class RentalAdKeylessStatusViewModelUpdateClosure1x2(
    private val viewModel: RentalAdKeylessStatusViewModel,
) : suspend (RentalAdKeylessStatus) -> Unit {
    override suspend fun invoke(newKeylessStatus: RentalAdKeylessStatus) {
        viewModel.withStateSnapshot { currentState ->
            val currentContents = currentState.contentsOrNull() as? RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents
            val currentAlert = currentContents?.alert

            viewModel.updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents(
                        currentAlert,
                        null,
                        newKeylessStatus,
                    ),
                ),
            )
        }
    }
}
