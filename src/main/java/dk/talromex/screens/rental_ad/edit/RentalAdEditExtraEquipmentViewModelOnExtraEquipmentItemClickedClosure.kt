/*
 * A suspend lambda object that handles a click on one extra equipment item. It receives a
 * CoroutineScope but never uses it. It holds the item, the view model and the item's category
 * name. Depending on the item's enabled flag, it either starts the equipment edit screen for a
 * result or sends a turned-off copy of the item back to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenArgs
import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditExtraEquipmentViewModelOnExtraEquipmentItemClickedClosure internal constructor(
    private val extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
    private val viewModel: RentalAdEditExtraEquipmentViewModel,
    private val category: String,
) : suspend (CoroutineScope) -> Unit {

    // Disabled equipment opens the editor; enabled equipment is switched off directly.
    override suspend fun invoke(scope: CoroutineScope) {
        if (extraEquipment.enabled.not()) {
            viewModel.navigate(
                ScreenNavigation.StartForResult(
                    RentalAdEditExtraEquipmentEditEquipmentScreenArgs(
                        category,
                        extraEquipment,
                    ),
                    1981,
                )
            )
        } else {
            // Only the enabled flag changes: the copy keeps every other field, and the category
            // string is passed so the view model can locate the item.
            viewModel.onExtraEquipmentItemChanged(
                category,
                extraEquipment.copy(enabled = false)
            )
        }
    }
}
