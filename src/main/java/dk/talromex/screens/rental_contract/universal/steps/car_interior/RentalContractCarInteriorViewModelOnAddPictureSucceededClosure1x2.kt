/*
 * Returns contents with the captured Uploading item added to the picture items by plus.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

internal class RentalContractCarInteriorViewModelOnAddPictureSucceededClosure1x2(
    private val carInteriorPictureItem: RentalContractCarInteriorPictureItem.Uploading
) : suspend (RentalContractCarInteriorScreenContents) -> RentalContractCarInteriorScreenContents {

    override suspend fun invoke(contents: RentalContractCarInteriorScreenContents): RentalContractCarInteriorScreenContents {
        // Only the picture items are given to copy, so every other field comes from the input
        // contents.
        return contents.copy(
            rentalContractCarInteriorPictureItems =
            contents.rentalContractCarInteriorPictureItems + carInteriorPictureItem
        )
    }
}
