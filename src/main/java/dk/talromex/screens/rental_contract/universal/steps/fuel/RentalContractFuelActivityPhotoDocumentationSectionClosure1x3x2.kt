/*
 * Builds the items of a photo's dropdown menu on the fuel step. The factory captures the photo
 * state, activity and shared menu flag in a body object, and returns a composable lambda that
 * passes the column scope on to it. Each item's click handler is its own class and gets the
 * activity and the same flag.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

/**
 * The captured values are fixed for this instance, so a changed photo state shows up only through
 * a new instance built by the factory.
 */
internal class RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2Body(
    private val photoState: RentalContractFuelScreenContentsPhotoState,
    private val activity: RentalContractFuelActivity,
    private val showDropDownMenuDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(dropdownScope: ColumnScope) {
        // At most one state-specific item comes before retake: Failed adds retry, Uploaded adds
        // preview, and Uploading or any other state adds nothing. For example, Failed yields retry
        // then retake, while Uploading yields only retake.
        when (photoState) {
            is RentalContractFuelScreenContentsPhotoState.Failed -> {
                DropdownMenuItem(
                    text = { Title(L10n.Rental.Contract.Steps.Photos.Actions.retry) },
                    onClick = RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2x1(activity, photoState, showDropDownMenuDelegate),
                )
            }
            is RentalContractFuelScreenContentsPhotoState.Uploaded -> {
                DropdownMenuItem(
                    text = { Title(L10n.Rental.Contract.Steps.Photos.Actions.preview) },
                    onClick = RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2x2(activity, photoState, showDropDownMenuDelegate),
                )
            }
            is RentalContractFuelScreenContentsPhotoState.Uploading -> {
            }
            else -> {
            }
        }

        DropdownMenuItem(
            text = { Title(L10n.Rental.Contract.Steps.Photos.Actions.retake) },
            onClick = RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2x3(activity, showDropDownMenuDelegate),
        )
    }
}

internal fun RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2(photoState: RentalContractFuelScreenContentsPhotoState, activity: RentalContractFuelActivity, showDropDownMenuDelegate: MutableState<Boolean>): @Composable (ColumnScope) -> Unit {
    val body = RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2Body(photoState, activity, showDropDownMenuDelegate)
    return { p1 -> body(p1) }
}
