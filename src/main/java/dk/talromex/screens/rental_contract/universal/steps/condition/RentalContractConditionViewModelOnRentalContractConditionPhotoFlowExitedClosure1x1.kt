package dk.talromex.screens.rental_contract.universal.steps.condition

/** Tells whether the contents are not in list mode. */
internal class RentalContractConditionViewModelOnRentalContractConditionPhotoFlowExitedClosure1x1 :
    suspend (RentalContractConditionScreenContents) -> Boolean {
    /**
     * Returns false when already in list mode, so exiting twice leaves the state untouched.
     */
    override suspend fun invoke(contents: RentalContractConditionScreenContents): Boolean =
        RentalContractConditionScreenContents.Mode.LIST != contents.mode
}
