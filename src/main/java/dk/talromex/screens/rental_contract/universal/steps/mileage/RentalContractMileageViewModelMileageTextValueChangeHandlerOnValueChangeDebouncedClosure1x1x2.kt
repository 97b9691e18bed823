/*
 * Commits a debounced edit by storing the new text and value in the contents and clearing the
 * in-progress flag.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal class RentalContractMileageViewModelMileageTextValueChangeHandlerOnValueChangeDebouncedClosure1x1x2(
    private val newMileageValue: Long?,
    private val newMileageText: String?
) : suspend (RentalContractMileageScreenContents) -> RentalContractMileageScreenContents {

    override suspend fun invoke(contents: RentalContractMileageScreenContents): RentalContractMileageScreenContents =
        contents.copy(
            mileageText = newMileageText,
            rentalContractMileage = contents.rentalContractMileage.copy(
                value = newMileageValue ?: 0
            ),
            userInputInProgress = false
        )
}
