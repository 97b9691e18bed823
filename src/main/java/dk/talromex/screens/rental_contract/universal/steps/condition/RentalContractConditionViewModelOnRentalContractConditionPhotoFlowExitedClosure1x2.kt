/*
 * Returns contents set to list mode, with every other field copied from the input.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

/** Switches the contents to list mode. */
internal class RentalContractConditionViewModelOnRentalContractConditionPhotoFlowExitedClosure1x2 :
    suspend (RentalContractConditionScreenContents) -> RentalContractConditionScreenContents {
    /**
     * Contents already in list mode come back as an equal copy.
     */
    override suspend fun invoke(contents: RentalContractConditionScreenContents): RentalContractConditionScreenContents =
        contents.copy(mode = RentalContractConditionScreenContents.Mode.LIST)
}
