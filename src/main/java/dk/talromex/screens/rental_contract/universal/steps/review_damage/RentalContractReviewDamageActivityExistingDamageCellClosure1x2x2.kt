/*
 * Builds the two-item dropdown menu for an existing damage cell: one item to view its photos and
 * one to read its description. Each item's click handler first hides the menu through the shared
 * state, then passes the damage to the matching view-model handler. The factory function puts the
 * captured values into a body object and returns a composable lambda that takes the menu's column
 * scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal class RentalContractReviewDamageActivityExistingDamageCellClosure1x2x2Body(
	private val existingDamagePicturesCount: Int,
	private val activity: RentalContractReviewDamageActivity,
	private val existing: RentalContractReviewDamage.Existing,
	private val showDropDownMenu: MutableState<Boolean>
) {
	@Composable
	operator fun invoke(dropdownMenuScope: ColumnScope) {
		// The label uses the singular wording only when exactly one picture exists; zero or
		// several pictures use the plural.
		DropdownMenuItem(
			text = {
				Title(
					if (existingDamagePicturesCount == 1) L10n.Rental.Contract.Steps.ReviewDamage.Existing.ViewPhoto.singular else L10n.Rental.Contract.Steps.ReviewDamage.Existing.ViewPhoto.plural
				)
			},
			onClick = {
				showDropDownMenu.value = false
				activity.viewModel.onExistingViewPhotosClicked(existing)
			}
		)
		// The label text comes from a shared singleton composable lambda rather than being built
		// here.
		DropdownMenuItem(
			text = `ComposableSingletons$RentalContractReviewDamageActivityKt`.`lambda$-458859763`,
			onClick = {
				showDropDownMenu.value = false
				activity.viewModel.onExistingReadDescriptionClicked(existing)
			}
		)
	}
}

internal fun RentalContractReviewDamageActivityExistingDamageCellClosure1x2x2(existingDamagePicturesCount: Int, activity: RentalContractReviewDamageActivity, existing: RentalContractReviewDamage.Existing, showDropDownMenu: MutableState<Boolean>): @Composable (ColumnScope) -> Unit {
    val body = RentalContractReviewDamageActivityExistingDamageCellClosure1x2x2Body(existingDamagePicturesCount, activity, existing, showDropDownMenu)
    return { p1 -> body(p1) }
}
