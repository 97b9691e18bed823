package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Edits one extra equipment item (its price option and quantity) and hands it back to the caller
 * as the screen result.
 */
class RentalAdEditExtraEquipmentEditEquipmentViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditExtraEquipmentEditEquipmentScreenArgs, RentalAdEditExtraEquipmentEditEquipmentScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditExtraEquipmentEditEquipmentScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditExtraEquipmentEditEquipmentScreenContents>>() {}

    // The contents start as a copy of the args, so the screen opens with the item as passed in.
    override suspend fun createInitialState(): ScreenState<RentalAdEditExtraEquipmentEditEquipmentScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            RentalAdEditExtraEquipmentEditEquipmentScreenContents(
                category = args.category,
                extraEquipment = args.extraEquipment,
            )
        )

    // Only the price is taken from the tapped option.
    fun onPriceOptionClicked(priceOption: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment.PriceOption) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { priceOption.price != it.extraEquipment.price },
                newContentsProducer = {
                    it.copy(extraEquipment = it.extraEquipment.copy(price = priceOption.price))
                },
            )
        }
    }

    // Only called for items with a quantity configuration.
    fun onQuantityChanged(quantity: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.extraEquipment.quantityConfiguration?.value != quantity },
                newContentsProducer = {
                    it.copy(
                        extraEquipment = it.extraEquipment.copy(
                            quantityConfiguration = requireNotNull(it.extraEquipment.quantityConfiguration).copy(value = quantity)
                        )
                    )
                },
            )
        }
    }

    // Confirming the edit also enables the item.
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val result = RentalAdEditExtraEquipmentEditEquipmentScreenResult(
                category = state.contents.category,
                extraEquipment = state.contents.extraEquipment.copy(enabled = true),
            )
            navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_OK, injectedObjectMapper.writeValueAsString(result)))
        }
    }
}
