/*
 * Handles a tap on one extra-equipment item. A disabled item opens the equipment editor for its
 * category and waits for a result. An enabled item is switched off directly through the view
 * model. The class is a suspend function value taking a coroutine scope, so the caller chooses
 * where it runs.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.screens.ScreenNavigation
import kotlinx.coroutines.CoroutineScope

internal class RentalAdEditBookableExtrasViewModelOnExtraEquipmentItemClickedClosure(
    private val extraEquipment: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment,
    private val viewModel: RentalAdEditBookableExtrasViewModel,
    private val category: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!extraEquipment.enabled) {
            // Opens the equipment editor and waits for its result (request code 1981)
            viewModel.navigate(ScreenNavigation.StartForResult(
                RentalAdEditExtraEquipmentEditEquipmentScreenArgs(
                    category = category,
                    extraEquipment = extraEquipment,
                ),
                1981
            ))
        } else {
            // Turning an item off needs no editor: a copy with enabled = false is passed to the
            // view model with its category.
            viewModel.onExtraEquipmentItemChanged(category, extraEquipment.copy(enabled = false))
        }
    }
}
