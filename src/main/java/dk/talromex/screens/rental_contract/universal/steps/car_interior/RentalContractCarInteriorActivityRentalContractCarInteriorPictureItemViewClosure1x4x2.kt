/*
 * Fills the dropdown menu for one picture item. Every action first hides the menu by clearing
 * showDropDownMenu, then passes the item to the activity's view model. Preview and remove are
 * offered for every item. Retry upload and retake appear only for failed items, so a failed
 * picture lists four entries in the order retry, preview, retake, remove, and any other item lists
 * just preview and remove.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.utils.L10n

internal class RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x4x2Body(
    private val item: RentalContractCarInteriorPictureItem,
    private val activity: RentalContractCarInteriorActivity,
    private val showDropDownMenu: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        dropdownMenuScope: ColumnScope,
    ) {
        // The cast inside onClick cannot fail, because this check has already confirmed that the
        // item is Failed.
        if (item is RentalContractCarInteriorPictureItem.Failed) {
            DropdownMenuItem(
                text = {
                    Text(text = L10n.Rental.Contract.Steps.Photos.Actions.retryUpload)
                },
                onClick = {
                    showDropDownMenu.value = false
                    activity.viewModel.onRetryUploadingPicture(item as RentalContractCarInteriorPictureItem.Failed)
                },
            )
        }

        DropdownMenuItem(
            text = {
                Text(text = L10n.Rental.Contract.Steps.Photos.Actions.preview)
            },
            onClick = {
                showDropDownMenu.value = false
                activity.viewModel.onPreviewPicture(item)
            },
        )
        // The second Failed check places retake after preview, keeping the order of the entries
        // fixed.
        if (item is RentalContractCarInteriorPictureItem.Failed) {
            DropdownMenuItem(
                text = {
                    Text(text = L10n.Rental.Contract.Steps.Photos.Actions.retake)
                },
                onClick = {
                    showDropDownMenu.value = false
                    activity.viewModel.onRetakePicture(item as RentalContractCarInteriorPictureItem.Failed)
                },
            )
        }

        DropdownMenuItem(
            text = {
                Text(text = L10n.Rental.Contract.Steps.Photos.Actions.remove)
            },
            onClick = {
                showDropDownMenu.value = false
                activity.viewModel.onRemovePicture(item)
            },
        )
    }
}

/**
 * Returns a lambda bound to one body, so the item, the activity and the shared menu state are
 * fixed when the factory is called.
 */
internal fun RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x4x2(item: RentalContractCarInteriorPictureItem, activity: RentalContractCarInteriorActivity, showDropDownMenu: MutableState<Boolean>): @Composable (ColumnScope) -> Unit {
    val body = RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x4x2Body(item, activity, showDropDownMenu)
    return { p1 -> body(p1) }
}
