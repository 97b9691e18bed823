/*
 * Click handler that forwards each tap to the view model's onTakePhoto with no arguments.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

internal class RentalContractFuelActivityPhotoDocumentationSectionClosure2(
    private val viewModel: RentalContractFuelViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onTakePhoto()
    }
}
