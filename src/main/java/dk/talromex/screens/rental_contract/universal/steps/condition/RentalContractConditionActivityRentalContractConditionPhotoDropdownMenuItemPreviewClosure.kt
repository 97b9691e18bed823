/*
 * Click handler for the Preview entry in a photo's dropdown menu: it closes the menu first, then
 * asks the activity's view model to preview that item.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionActivityRentalContractConditionPhotoDropdownMenuItemPreviewClosure(
    private val hideDropDownMenu: () -> Unit,
    private val activity: RentalContractConditionActivity,
    private val item: RentalContractConditionPhotoItem
) : () -> Unit {
    override fun invoke() {
        hideDropDownMenu()
        activity.viewModel.onPreviewPhoto(item)
    }
}
