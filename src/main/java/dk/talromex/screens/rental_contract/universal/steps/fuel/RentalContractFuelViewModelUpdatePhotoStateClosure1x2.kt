/*
 * Returns a copy of the screen contents in which only the photo state is replaced by the one given
 * at construction.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

internal class RentalContractFuelViewModelUpdatePhotoStateClosure1x2(
    private val photoState: RentalContractFuelScreenContentsPhotoState
) : suspend (RentalContractFuelScreenContents) -> RentalContractFuelScreenContents {

    override suspend operator fun invoke(contents: RentalContractFuelScreenContents): RentalContractFuelScreenContents =
        contents.copy(photoState = photoState)
}
