/*
 * Handles the Retry choice: it closes the row's dropdown, then asks the view model to upload the
 * item again, casting it to Failed, which throws for any other state.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.MutableState

internal class RentalContractDamagePictureRetryAction(
    private val activity: RentalContractDamageActivity,
    private val item: RentalContractDamagePictureItem,
    private val showDropdownMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDropdownMenu.value = false
        activity.viewModel.onRetryUploadingDamagePicture(item as RentalContractDamagePictureItem.Failed)
    }
}
