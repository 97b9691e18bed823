/*
 * Predicate over screen contents: returns true when the captured photo item list is not equal to
 * the list in the contents, so a change is reported.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionViewModelUpdateRentalContractConditionPhotoItemsClosure1x1(
    private val rentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>
) : suspend (RentalContractConditionScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractConditionScreenContents): Boolean {
        return rentalContractConditionPhotoItems != contents.rentalContractConditionPhotoItems
    }
}
