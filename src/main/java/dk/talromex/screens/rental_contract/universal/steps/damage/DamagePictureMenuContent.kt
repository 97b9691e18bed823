/*
 * Builds the entries of a damage picture's dropdown from the activity's view model, one picture
 * item and the shared flag that keeps the menu open. Each entry first sets that flag to false so
 * the menu closes, then passes the same picture item to one view model handler. The order of the
 * entries on screen follows the order of the calls in invoke.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import dk.talromex.R

// Items of the dropdown menu shown for a damage picture; some are only offered for failed pictures.
private class DamagePictureMenuContent(
    private val activity: RentalContractDamageActivity,
    private val rentalContractDamagePictureItem: RentalContractDamagePictureItem,
    private val showDropdownMenuDelegate: MutableState<Boolean>
) {

    /**
     * Emits retry, show, retake and remove for a Failed item, but only show and remove for any
     * other item, so the menu has either four entries or two.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Retry upload is offered only when the item is the Failed subtype.
        if (rentalContractDamagePictureItem is RentalContractDamagePictureItem.Failed) {
            DropdownMenuItem(
                text = {
                    Text(text = stringResource(id = R.string.rental_contract_damage_picture_retry_upload))
                },
                onClick = {
                    showDropdownMenuDelegate.value = false
                    activity.viewModel.onRetryDamagePictureUpload(rentalContractDamagePictureItem)
                }
            )
        }
        // Show is offered for every item, whatever its upload state.
        DropdownMenuItem(
            text = {
                Text(text = stringResource(id = R.string.rental_contract_damage_picture_show))
            },
            onClick = {
                showDropdownMenuDelegate.value = false
                activity.viewModel.onShowDamagePicture(rentalContractDamagePictureItem)
            }
        )
        // Retake is also limited to Failed items and sits between show and remove.
        if (rentalContractDamagePictureItem is RentalContractDamagePictureItem.Failed) {
            DropdownMenuItem(
                text = {
                    Text(text = stringResource(id = R.string.rental_contract_damage_picture_retake))
                },
                onClick = {
                    showDropdownMenuDelegate.value = false
                    activity.viewModel.onRetakeDamagePicture(rentalContractDamagePictureItem)
                }
            )
        }
        // Remove is always the last entry, so it appears in both layouts.
        DropdownMenuItem(
            text = {
                Text(text = stringResource(id = R.string.rental_contract_damage_picture_remove))
            },
            onClick = {
                showDropdownMenuDelegate.value = false
                activity.viewModel.onRemoveDamagePicture(rentalContractDamagePictureItem)
            }
        )
    }
}
