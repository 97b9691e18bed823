package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.screens.ScreenState

// Called when loading succeeds: the loaded equipment becomes both the edited and the initial value.
internal class RentalAdEditExtraEquipmentViewModelLoadClosure1x2(
    private val viewModel: RentalAdEditExtraEquipmentViewModel
) : suspend (RentalAdEditExtraEquipment) -> Unit {
    override suspend fun invoke(equipment: RentalAdEditExtraEquipment) {
        // Passing the same equipment twice makes edited and initial values equal, so a fresh load
        // starts with no unsaved changes.
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                RentalAdEditExtraEquipmentScreenContents(null, equipment, equipment)
            )
        )
    }
}
