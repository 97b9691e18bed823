/*
 * Action that hides the existing-damage cell's dropdown menu by setting its shared visibility
 * state to false when invoked.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.compose.runtime.MutableState

internal class RentalContractReviewDamageActivityExistingDamageCellClosure1x2x1x1(
	private val showDropDownMenu: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		// Closes the dropdown menu
		showDropDownMenu.value = false
	}
}
