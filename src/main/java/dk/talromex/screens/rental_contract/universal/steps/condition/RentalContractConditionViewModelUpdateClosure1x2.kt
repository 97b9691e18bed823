/*
 * Applies a newly loaded rental condition to the screen state inside a state snapshot. Only on the
 * first load, when no contents exist yet, the photo manager is configured from the condition's
 * image settings and the rental arguments. The manager then receives the exterior photos, and its
 * current photo items are read back from its flow. An existing mode is kept, and the result is
 * published as updated contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition
import dk.talromex.screens.ScreenState

internal class RentalContractConditionViewModelUpdateClosure1x2(
    private val model: RentalContractConditionViewModel
) : suspend (RentalContractCondition) -> Unit {

    override suspend fun invoke(condition: RentalContractCondition) {
        model.withStateSnapshot { state ->
            val exteriorPhotos = condition.exteriorPhotos
            val previousContents = state.contentsOrNull()
            var mode = previousContents?.mode
            // First load: set up the photo manager before feeding it photos
            if (previousContents == null) {
                model.rentalContractConditionPhotoManager.reconfigure(
                    condition.imageConfiguration.jpegCompressionQuality,
                    condition.imageConfiguration.maxWidth,
                    condition.exteriorPhotos,
                    model.args.rentalContractPhase,
                    model.args.rentalId
                )
            }
            model.rentalContractConditionPhotoManager.onNewRentalContractConditionPhotos(exteriorPhotos)
            val photoItems = model.rentalContractConditionPhotoManager.getRentalContractConditionPhotoItemsFlow().value
            // With no earlier mode, photos that allow the photo flow give PHOTO_FLOW; otherwise
            // the mode is LIST.
            if (mode == null) {
                mode = when (model.canStartPhotoFlow(photoItems)) {
                    true -> RentalContractConditionScreenContents.Mode.PHOTO_FLOW
                    false -> RentalContractConditionScreenContents.Mode.LIST
                }
            }
            // Contents are built fresh rather than copied, so both null slots are cleared on every
            // load.
            model.updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    RentalContractConditionScreenContents(
                        null,
                        mode,
                        photoItems,
                        condition,
                        null
                    )
                )
            )
        }
    }
}
