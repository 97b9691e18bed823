/*
 * Provides a click handler with no arguments that forwards a take-photo tap to the view model's
 * onTakePhoto.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal class RentalContractMileageActivityPhotoDocumentationSectionClosure2(private val viewModel: RentalContractMileageViewModel) :
    Function0<Unit> {

    override fun invoke() {
        viewModel.onTakePhoto()
    }
}
