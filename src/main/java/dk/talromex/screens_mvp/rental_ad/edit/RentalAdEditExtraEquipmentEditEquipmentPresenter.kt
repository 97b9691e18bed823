/*
 * Drives a screen for editing one extra equipment item of a rental ad. On create it fills the
 * state from the arguments. Price-option clicks and quantity changes then swap in copied
 * equipment, and the action button sends the edited item to the view as the result.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class RentalAdEditExtraEquipmentEditEquipmentPresenter @Inject constructor() :
    ScreenPresenter<RentalAdEditExtraEquipmentEditEquipmentScreenArgs, RentalAdEditExtraEquipmentEditEquipmentScreenContents, RentalAdEditExtraEquipmentEditEquipmentScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The handlers below read and copy these contents, so they must be in place before any
        // click or quantity change arrives.
        state = ScreenState.ScreenStateWithContents.Updated(
            RentalAdEditExtraEquipmentEditEquipmentScreenContents(
                category = args.category,
                extraEquipment = args.extraEquipment
            )
        )
    }

    /**
     * Only the price is taken from the clicked option. Clicking the option that matches the
     * current price makes the predicate false.
     */
    fun onPriceOptionItemClicked(priceOptionItem: RentalAdEditExtraEquipmentPriceOptionItem) {
        updateExistingContentsIfNeeded(
            predicate = { oldContents ->
                priceOptionItem.priceOption.price != oldContents.extraEquipment.price
            },
            update = { oldContents ->
                oldContents.copy(
                    extraEquipment = oldContents.extraEquipment.copy(
                        price = priceOptionItem.priceOption.price
                    )
                )
            }
        )
    }

    /**
     * quantityConfiguration must be non-null here. A null one compares unequal to any quantity,
     * and then requireNotNull throws.
     */
    fun onQuantityChanged(quantity: Int) {
        updateExistingContentsIfNeeded(
            // In case the value is equal to the old value we cancel the update
            predicate = { oldContents ->
                oldContents.extraEquipment.quantityConfiguration?.value != quantity
            },
            update = { oldContents ->
                oldContents.copy(
                    extraEquipment = oldContents.extraEquipment.copy(
                        quantityConfiguration = requireNotNull(oldContents.extraEquipment.quantityConfiguration)
                            .copy(value = quantity)
                    )
                )
            }
        )
    }

    /**
     * The result always has enabled set to true, whatever the flag was before. If no view is
     * attached, the result is dropped.
     */
    override fun onActionButtonClicked() {
        val contents = state.requireContents()

        view?.finishWithResult(
            RentalAdEditExtraEquipmentEditEquipmentScreenResult(
                category = contents.category,
                extraEquipment = contents.extraEquipment.copy(enabled = true)
            )
        )
    }

}
