/*
 * Returns a copy of the screen contents with only the photo item list replaced by the captured
 * list. Every other field is carried over from the given contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionViewModelUpdateRentalContractConditionPhotoItemsClosure1x2(
    private val rentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>
) : suspend (RentalContractConditionScreenContents) -> RentalContractConditionScreenContents {

    override suspend fun invoke(contents: RentalContractConditionScreenContents): RentalContractConditionScreenContents {
        return contents.copy(
            rentalContractConditionPhotoItems = rentalContractConditionPhotoItems
        )
    }
}
