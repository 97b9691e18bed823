/*
 * Holds one photo state and reports, for given screen contents, whether their photo state differs
 * from it. The comparison uses equals through !=, so equal values count as unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal class RentalContractMileageViewModelUpdatePhotoStateClosure1x1(
    private val photoState: RentalContractMileageScreenContentsPhotoState,
) : suspend (RentalContractMileageScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalContractMileageScreenContents): Boolean =
        contents.photoState != photoState
}
