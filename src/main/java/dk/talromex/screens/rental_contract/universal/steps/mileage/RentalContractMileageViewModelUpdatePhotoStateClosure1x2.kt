/*
 * Returns a copy of the given screen contents with the photo state replaced by the one held here.
 * It does not compare the two first, and every other field stays unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal class RentalContractMileageViewModelUpdatePhotoStateClosure1x2(
    private val photoState: RentalContractMileageScreenContentsPhotoState,
) : suspend (RentalContractMileageScreenContents) -> RentalContractMileageScreenContents {
    override suspend fun invoke(contents: RentalContractMileageScreenContents): RentalContractMileageScreenContents =
        contents.copy(photoState = photoState)
}
