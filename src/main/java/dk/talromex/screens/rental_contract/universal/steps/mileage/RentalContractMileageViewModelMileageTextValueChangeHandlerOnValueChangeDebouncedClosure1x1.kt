/*
 * Turns the typed mileage string into a mileage value and then formats that value back into text.
 * It passes both results to the model's conditional contents update through two companion closures
 * built from the same pair.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import kotlinx.coroutines.CoroutineScope

internal class RentalContractMileageViewModelMileageTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
    private val model: RentalContractMileageViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mileageValue = model.toMileageValue(value)
        // If toMileageValue returns null, text stays null as well, so both closures get a null
        // pair and no formatting is attempted.
        val text = mileageValue?.let { model.toMileageText(it) }
        model.updateExistingContentsIfNeeded(
            RentalContractMileageViewModelMileageTextValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(mileageValue, text),
            RentalContractMileageViewModelMileageTextValueChangeHandlerOnValueChangeDebouncedClosure1x1x2(mileageValue, text)
        )
    }
}
