/*
 * After a photo succeeds, calls load with the fuel level held in the current screen contents. This
 * only runs when contents are present.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

internal class RentalContractFuelViewModelOnPhotoTakenClosure1x3(
    private val viewModel: RentalContractFuelViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.withStateSnapshotRequireContents { contents ->
            viewModel.load(contents.contents.rentalContractFuel.level)
        }
    }
}
