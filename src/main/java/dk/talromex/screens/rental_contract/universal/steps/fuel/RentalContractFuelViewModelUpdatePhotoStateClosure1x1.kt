/*
 * Reports whether the screen contents' photo state differs from the photo state given at
 * construction, using structural inequality.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

internal class RentalContractFuelViewModelUpdatePhotoStateClosure1x1(
    private val photoState: RentalContractFuelScreenContentsPhotoState
) : suspend (RentalContractFuelScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: RentalContractFuelScreenContents): Boolean =
        contents.photoState != photoState
}
