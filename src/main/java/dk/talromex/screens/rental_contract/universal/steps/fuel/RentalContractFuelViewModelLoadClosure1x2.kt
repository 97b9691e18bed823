/*
 * Builds the loaded fuel step's screen contents and stores them as an updated screen state. A
 * caller-supplied fuel level, when present, takes precedence over the loaded one.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import dk.talromex.screens.ScreenState

internal class RentalContractFuelViewModelLoadClosure1x2(
    private val overrideFuelLevel: Int?,
    private val viewModel: RentalContractFuelViewModel,
) : suspend (RentalContractFuel) -> Unit {
    override suspend fun invoke(fuel: RentalContractFuel) {
        // The override feeds both the level text and the stored fuel copy, so override 5 over
        // loaded 3 shows and keeps 5. If both are null, no text is built. A present photo URL is
        // shown as already uploaded.
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                RentalContractFuelScreenContents(
                    (overrideFuelLevel ?: fuel.level)?.let(viewModel::toFuelLevelText),
                    viewModel.locale,
                    fuel.photoUrl?.let(RentalContractFuelScreenContentsPhotoState::Uploaded),
                    fuel.copy(level = overrideFuelLevel ?: fuel.level),
                    null,
                    false,
                ),
            ),
        )
    }
}
