/*
 * Rebuilds screen contents for the view model's current locale, regenerating the fuel level text
 * and recording that locale; every other field is copied unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

internal class RentalContractFuelViewModelOnResumeClosure1x2(
    private val viewModel: RentalContractFuelViewModel
) : suspend (RentalContractFuelScreenContents) -> RentalContractFuelScreenContents {

    override suspend operator fun invoke(contents: RentalContractFuelScreenContents): RentalContractFuelScreenContents =
        contents.copy(
            fuelLevelText = contents.rentalContractFuel
                .level
                ?.run {
                    viewModel.toFuelLevelText(this)
                },
            locale = viewModel.locale
        )
}
