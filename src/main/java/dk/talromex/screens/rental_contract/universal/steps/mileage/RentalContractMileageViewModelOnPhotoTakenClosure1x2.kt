package dk.talromex.screens.rental_contract.universal.steps.mileage

internal class RentalContractMileageViewModelOnPhotoTakenClosure1x2(
    private val model: RentalContractMileageViewModel,
) : suspend (Unit) -> Unit {
    /**
     * Reads the current state snapshot, which must hold contents, and reloads with its mileage
     * value, which may be null.
     */
    override suspend fun invoke(unit: Unit) {
        // Reload the mileage currently held in the screen state
        model.withStateSnapshotRequireContents { contents ->
            model.load(contents.contents.rentalContractMileage.value)
        }
    }
}
