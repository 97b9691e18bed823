/*
 * A suspend function object that stamps one fixed take-photo configuration onto whatever screen
 * contents it is given.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowViewModelOnShutterButtonClickedClosure1x2(
    private val takePhotoConfiguration: RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration,
) : suspend (RentalContractConditionPhotoFlowScreenContents) -> RentalContractConditionPhotoFlowScreenContents {
    override suspend fun invoke(photoFlow: RentalContractConditionPhotoFlowScreenContents): RentalContractConditionPhotoFlowScreenContents {
        // Only that field changes, and the configuration captured at construction is reused on
        // every call.
        return photoFlow.copy(takePhotoConfiguration = takePhotoConfiguration)
    }
}
