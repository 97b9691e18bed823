/*
 * Retry action for the photo menu: it closes the menu, then asks the view model to retry the
 * upload from the failed photo's file path.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.runtime.MutableState

internal class RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2x1(
    private val activity: RentalContractFuelActivity,

    private val photoState: RentalContractFuelScreenContentsPhotoState?,

    private val showDropDownMenuDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDropDownMenuDelegate.value = false
        // Valid only while photoState is Failed; any other value, including null, makes this cast
        // throw.
        activity.viewModel.onRetryUpload(
            (photoState as RentalContractFuelScreenContentsPhotoState.Failed).pictureFilePath,
        )
    }
}
