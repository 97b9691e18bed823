package dk.talromex.screens.rental_contract.universal.steps.condition

/** Tells whether a bottom sheet is currently shown. */
internal class RentalContractConditionViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalContractConditionScreenContents) -> Boolean {
    /**
     * A false result means no sheet is shown, so closing again needs no state change.
     */
    override suspend fun invoke(contents: RentalContractConditionScreenContents): Boolean =
        contents.bottomSheetContent != null
}
