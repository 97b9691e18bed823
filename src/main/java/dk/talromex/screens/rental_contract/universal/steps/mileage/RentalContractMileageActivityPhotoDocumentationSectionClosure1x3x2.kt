/*
 * Builds the contents of a photo's drop-down menu as a composable lambda. The body class keeps the
 * photo state, the activity and the menu-visibility flag, and each call adds items that depend on
 * the state. A failed photo gets a retry item and an uploaded photo gets a preview item. Any other
 * state adds no extra item. A retake item always comes last. Each click handler is built from the
 * same activity and visibility flag, and the retry and preview handlers also get the narrowed
 * photo state.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal class RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2Body(
    private val photoState: RentalContractMileageScreenContentsPhotoState,
    private val activity: RentalContractMileageActivity,
    private val showDropDownMenu: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(dropdownScope: ColumnScope) {
        // Only the Failed and Uploaded branches add an item, so an uploading photo or any other
        // state shows retake alone.
        when (photoState) {
            is RentalContractMileageScreenContentsPhotoState.Failed -> {
                DropdownMenuItem(
                    text = { Title(L10n.Rental.Contract.Steps.Photos.Actions.retry) },
                    onClick = RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2x1(activity, photoState, showDropDownMenu),
                )
            }
            is RentalContractMileageScreenContentsPhotoState.Uploaded -> {
                DropdownMenuItem(
                    text = { Title(L10n.Rental.Contract.Steps.Photos.Actions.preview) },
                    onClick = RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2x2(activity, photoState, showDropDownMenu),
                )
            }
            is RentalContractMileageScreenContentsPhotoState.Uploading -> {
            }
            else -> {
            }
        }

        // This item sits outside the when, so it appears in every state, after any state-specific
        // item.
        DropdownMenuItem(
            text = { Title(L10n.Rental.Contract.Steps.Photos.Actions.retake) },
            onClick = RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2x3(activity, showDropDownMenu),
        )
    }
}

internal fun RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2(photoState: RentalContractMileageScreenContentsPhotoState, activity: RentalContractMileageActivity, showDropDownMenu: MutableState<Boolean>): @Composable (ColumnScope) -> Unit {
    // The body is created once for each call of this function, so the returned lambda always
    // renders the state it was given here.
    val body = RentalContractMileageActivityPhotoDocumentationSectionClosure1x3x2Body(photoState, activity, showDropDownMenu)
    return { p1 -> body(p1) }
}
