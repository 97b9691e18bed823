/*
 * Follow-up step that ignores the contents it receives and simply runs the view model's update
 * routine again.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionViewModelUpdateRentalContractConditionPhotoItemsClosure1x3(
    private val model: RentalContractConditionViewModel
) : suspend (RentalContractConditionScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalContractConditionScreenContents) {
        model.update()
    }
}
