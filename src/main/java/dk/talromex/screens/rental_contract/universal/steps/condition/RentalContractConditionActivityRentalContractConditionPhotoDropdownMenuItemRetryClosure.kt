/*
 * Click handler for the Retry entry, typed to accept only Failed photo items: it closes the menu,
 * then asks the view model to upload again.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionActivityRentalContractConditionPhotoDropdownMenuItemRetryClosure(
    private val hideDropDownMenu: () -> Unit,
    private val activity: RentalContractConditionActivity,
    private val item: RentalContractConditionPhotoItem.Failed
) : () -> Unit {
    override fun invoke() {
        hideDropDownMenu()
        activity.viewModel.onRetryUpload(item)
    }
}
