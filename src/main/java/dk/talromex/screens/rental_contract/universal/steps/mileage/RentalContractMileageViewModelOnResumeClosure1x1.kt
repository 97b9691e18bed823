/*
 * Compares the view model's current locale with the locale stored in the given screen contents and
 * returns true when they differ.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal class RentalContractMileageViewModelOnResumeClosure1x1(
    private val model: RentalContractMileageViewModel,
) : suspend (RentalContractMileageScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractMileageScreenContents): Boolean =
        model.locale != contents.locale
}
