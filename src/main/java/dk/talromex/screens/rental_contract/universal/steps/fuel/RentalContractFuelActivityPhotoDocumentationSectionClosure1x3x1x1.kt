/*
 * Callback object that only sets the shared menu visibility state to false, so calling it more
 * than once has the same effect as calling it once.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.runtime.MutableState

internal class RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x1x1(
    private val showDropDownMenuDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Hides the photo drop-down menu
        showDropDownMenuDelegate.value = false
    }
}
