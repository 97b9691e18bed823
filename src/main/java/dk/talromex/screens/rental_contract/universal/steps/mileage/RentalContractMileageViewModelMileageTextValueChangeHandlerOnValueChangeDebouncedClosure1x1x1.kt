/*
 * Decides whether a debounced edit must be committed, by comparing the new value and text with the
 * current contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal class RentalContractMileageViewModelMileageTextValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
    private val newMileageValue: Long?,
    private val newMileageText: String?
) : suspend (RentalContractMileageScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractMileageScreenContents): Boolean {
        val value = contents.rentalContractMileage.value
        // This returns true even when value and text already match while input is still in
        // progress, so the in-progress flag still gets cleared.
        return newMileageValue != value
            || newMileageText != contents.mileageText
            || contents.userInputInProgress
    }
}
