package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalContractConditionPhotoFlowScreenContents) -> RentalContractConditionPhotoFlowScreenContents {

    override suspend fun invoke(
        screenContentsOrSetUnknownContentsError: RentalContractConditionPhotoFlowScreenContents,
    ): RentalContractConditionPhotoFlowScreenContents {
        // Clearing bottomSheetContent is the whole effect of closing the sheet; every other field
        // of the contents is carried over unchanged.
        return screenContentsOrSetUnknownContentsError.copy(
            bottomSheetContent = null,
        )
    }
}
