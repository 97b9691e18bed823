/*
 * Fills the dropdown menu of a condition photo cell with the actions that suit the photo's state.
 * The body holds the item, the activity and a hide callback. Inside with(activity), the activity's
 * extension composables for the menu entries come into scope, and every entry gets the same hide
 * callback.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x6x1Body(
    private val item: RentalContractConditionPhotoItem,
    private val activity: RentalContractConditionActivity,
    private val hideDropdownMenu: () -> Unit
) {
    @Composable
    operator fun invoke(dropdownMenu: ColumnScope) {
        when (item) {
            is RentalContractConditionPhotoItem.Failed -> {
                with(activity) {
                    RentalContractConditionPhotoDropdownMenuItemRetry(item, hideDropdownMenu)
                    RentalContractConditionPhotoDropdownMenuItemPreview(item, hideDropdownMenu)
                    RentalContractConditionPhotoDropdownMenuItemRetake(item, hideDropdownMenu)
                }
            }

            is RentalContractConditionPhotoItem.Uploaded, is RentalContractConditionPhotoItem.Processed -> {
                with(activity) {
                    RentalContractConditionPhotoDropdownMenuItemPreview(item, hideDropdownMenu)
                    RentalContractConditionPhotoDropdownMenuItemRetake(item, hideDropdownMenu)
                    RentalContractConditionPhotoDropdownMenuItemRemove(item, hideDropdownMenu)
                }
            }
            is RentalContractConditionPhotoItem.Processing, is RentalContractConditionPhotoItem.Removing, is RentalContractConditionPhotoItem.Missing -> Unit
        }
    }

}

internal fun RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x6x1(item: RentalContractConditionPhotoItem, activity: RentalContractConditionActivity, hideDropdownMenu: () -> Unit): @Composable (ColumnScope) -> Unit {
    val body = RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x6x1Body(item, activity, hideDropdownMenu)
    return { p1 -> body(p1) }
}
