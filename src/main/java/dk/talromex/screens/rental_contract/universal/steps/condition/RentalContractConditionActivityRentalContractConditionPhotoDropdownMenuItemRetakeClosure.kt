/*
 * Click handler for the Retake entry in a photo's dropdown menu: it closes the menu, then sends
 * the same item to the view model's take-photo call.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionActivityRentalContractConditionPhotoDropdownMenuItemRetakeClosure(
    private val hideDropDownMenu: () -> Unit,
    private val activity: RentalContractConditionActivity,
    private val item: RentalContractConditionPhotoItem
) : () -> Unit {
    override fun invoke() {
        hideDropDownMenu()
        activity.viewModel.onTakePhoto(item)
    }
}
