/*
 * Returns a copy of the screen contents with valueValidation set to true and every other field
 * unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal class RentalContractMileageViewModelOnActionButtonClickedClosure1x2 :
    suspend (RentalContractMileageScreenContents) -> RentalContractMileageScreenContents {

    override suspend fun invoke(contents: RentalContractMileageScreenContents): RentalContractMileageScreenContents =
        contents.copy(valueValidation = true)
}
