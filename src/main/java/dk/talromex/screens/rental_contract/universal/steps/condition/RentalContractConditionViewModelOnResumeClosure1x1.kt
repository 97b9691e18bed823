/*
 * Collects lists of condition photo items and passes each emitted list unchanged to
 * updateRentalContractConditionPhotoItems on the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import kotlinx.coroutines.flow.FlowCollector

internal class RentalContractConditionViewModelOnResumeClosure1x1(
    private val viewModel: RentalContractConditionViewModel,
) : FlowCollector<List<RentalContractConditionPhotoItem>> {
    override suspend fun emit(value: List<RentalContractConditionPhotoItem>) {
        viewModel.updateRentalContractConditionPhotoItems(value)
    }
}
