/*
 * Click handler that sets the shared showDropDownMenuDelegate flag to true, so composables that
 * read that state recompose with the new value.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.runtime.MutableState

internal class RentalContractFuelActivityPhotoDocumentationSectionOnClickClosure1x1(
    private val showDropDownMenuDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDropDownMenuDelegate.value = true
    }
}
