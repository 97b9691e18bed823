/*
 * Turns a loaded mileage record into fresh screen contents and publishes them as an Updated state.
 * An override mileage, when present, replaces the loaded value both in the displayed text and in
 * the stored record.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.screens.ScreenState

internal class RentalContractMileageViewModelLoadClosure1x2(
    private val overrideMileage: Long?,
    private val model: RentalContractMileageViewModel,
    private val stateSnapshot: ScreenState<RentalContractMileageScreenContents>
) : suspend (RentalContractMileage) -> Unit {

    override suspend fun invoke(mileage: RentalContractMileage) {
        // The override wins even when the record has its own value: an override of 1200 with a
        // loaded 900 yields 1200, and a null override keeps 900.
        val finalValue = overrideMileage ?: mileage.value

        val locale = model.locale
        val mileageText = finalValue?.let { model.toMileageText(it) }
        val photoState = mileage.photoUrl?.let {
            RentalContractMileageScreenContentsPhotoState.Uploaded(it)
        }
        // The stored record carries the chosen value, so later edit checks compare against it.
        val newMileage = mileage.copy(value = finalValue)
        val contentsIfExists = stateSnapshot.contentsOrNull()

        val content = RentalContractMileageScreenContents(
            null,
            locale,
            mileageText,
            photoState,
            newMileage,
            null,
            false,
            contentsIfExists?.valueValidation ?: false
        )
        model.updateState(ScreenState.ScreenStateWithContents.Updated(content))
    }
}
