/*
 * Rebuilds screen contents under the view model's current locale by storing that locale and
 * re-deriving the mileage text from the held mileage value. When that value is null, the mileage
 * text becomes null too. All other fields are carried over unchanged by copy.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal class RentalContractMileageViewModelOnResumeClosure1x2(
    private val model: RentalContractMileageViewModel,
) : suspend (RentalContractMileageScreenContents) -> RentalContractMileageScreenContents {
    override suspend fun invoke(contents: RentalContractMileageScreenContents): RentalContractMileageScreenContents =
        contents.copy(
            locale = model.locale,
            mileageText = contents.rentalContractMileage.value?.let { model.toMileageText(it) },
        )
}
