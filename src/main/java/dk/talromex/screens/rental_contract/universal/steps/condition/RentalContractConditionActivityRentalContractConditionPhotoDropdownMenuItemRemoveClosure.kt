/*
 * Click handler for the Remove entry in a photo's dropdown menu: it closes the menu first, then
 * asks the activity's view model to remove that item.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionActivityRentalContractConditionPhotoDropdownMenuItemRemoveClosure(
    private val hideDropDownMenu: () -> Unit,
    private val activity: RentalContractConditionActivity,
    private val item: RentalContractConditionPhotoItem
) : () -> Unit {
    override fun invoke() {
        hideDropDownMenu()
        activity.viewModel.onRemovePhoto(item)
    }
}
