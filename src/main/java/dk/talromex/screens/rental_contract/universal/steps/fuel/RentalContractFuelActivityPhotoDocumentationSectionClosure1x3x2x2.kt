/*
 * Preview action for the photo menu: it closes the menu, then passes the uploaded photo's url to
 * the view model's preview handler.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.runtime.MutableState

internal class RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2x2(
    private val activity: RentalContractFuelActivity,

    private val photoState: RentalContractFuelScreenContentsPhotoState?,

    private val showDropDownMenuDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDropDownMenuDelegate.value = false
        // Requires photoState to be Uploaded; any other value, including null, makes this cast
        // throw.
        activity.viewModel.onPreviewPhoto(
            (photoState as RentalContractFuelScreenContentsPhotoState.Uploaded).url,
        )
    }
}
