/*
 * Reports whether screen contents carry a locale other than the view model's current one, using
 * structural inequality.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

internal class RentalContractFuelViewModelOnResumeClosure1x1(
    private val viewModel: RentalContractFuelViewModel
) : suspend (RentalContractFuelScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: RentalContractFuelScreenContents): Boolean =
        viewModel.locale != contents.locale
}
