/*
 * Predicate on the screen contents that is true only while valueValidation is still false.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal class RentalContractMileageViewModelOnActionButtonClickedClosure1x1 :
    suspend (RentalContractMileageScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractMileageScreenContents): Boolean = !contents.valueValidation
}
