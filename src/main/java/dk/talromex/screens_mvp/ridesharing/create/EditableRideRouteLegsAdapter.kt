/*
 * Shows the legs of a ride route as a list of stepper cells, one per leg, for editing each leg's
 * price. Each cell's limits come from the shared pricing bounds, and its title shows the current
 * price, colored by the alert that the leg's price suggestions give for that price. Stepping
 * updates the title at once. After a 300 ms pause, a copy of the whole leg list with the changed
 * price is passed to the callback, while the adapter's own list is left as it is.
 */
package dk.talromex.screens_mvp.ridesharing.create

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.databinding.ItemEditableRideRouteLegBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.utils.extensions.getAlertForPrice
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.component.StepperCell

class EditableRideRouteLegsAdapter(
    private val onLegsUpdated: (List<Leg>) -> Unit,
    private val legSuggestions: List<List<RidePriceSuggestion.Alert>>,
    private val pricing: OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Pricing
) : GenericAdapter<Leg, ItemEditableRideRouteLegBinding>() {

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemEditableRideRouteLegBinding = ItemEditableRideRouteLegBinding.inflate(layoutInflater, parent, false).apply {
        // Bounds and step are set once at inflation, so every recycled cell shares the same
        // pricing limits.
        root.min = pricing.minimum.amount.intValue
        root.max = pricing.maximum.amount.intValue
        root.stepSize = pricing.step.amount.intValue
    }

    override fun bind(item: Leg, itemViewBinding: ItemEditableRideRouteLegBinding, position: Int) {
        // A null result, when there are fewer suggestion lists than legs, makes the title stay
        // black.
        val legSuggestion = legSuggestions.getOrNull(position)

        bindTitle(item, itemViewBinding, legSuggestion)
        itemViewBinding.root.setSubtitle(RideHelper.route(item.from, item.to))
        // Listeners are not notified here, so rebinding a recycled cell cannot report its restored
        // price as a user change.
        itemViewBinding.root.updateStep(item.price.amount.intValue, doNotNotifyListener = true)
        // Fires on every step and only recolors and retitles the cell with the stepped price; the
        // leg list itself is not touched.
        itemViewBinding.root.countChangedListener = { count: Int ->
            bindTitle(
                item.copy(price = item.price.copy(amount = Money.Amount.fromIntValue(count))),
                itemViewBinding,
                legSuggestion
            )
        }
        // Builds a copy of the current items with the leg at the bound position swapped for its
        // repriced copy and hands that copy to the callback.
        itemViewBinding.root.debouncedCountChangedListener = { count: Int ->
            items.toMutableList().apply {
                val updatedItem = item.copy(price = item.price.copy(amount = Money.Amount.fromIntValue(count)))
                set(position, updatedItem)
            }.also(onLegsUpdated)
        }
        itemViewBinding.root.debounceDelayMillis = 300
    }

    private fun bindTitle(
        item: Leg,
        itemViewBinding: ItemEditableRideRouteLegBinding,
        legSuggestion: List<RidePriceSuggestion.Alert>?
    ) {
        itemViewBinding.root.setTitle(
            L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(item.price)))
        // Only a high price alert is highlighted; no alert or a low one keeps the default color
        itemViewBinding.root.setTitleColor(
            when (legSuggestion?.getAlertForPrice(item.price.amount.intValue)?.level) {
                null, RidePriceSuggestion.Alert.AlertLevel.LOW -> StepperCell.TextColor.BLACK
                RidePriceSuggestion.Alert.AlertLevel.HIGH -> StepperCell.TextColor.ORANGE
            })
    }

    /**
     * Items count as the same when they sit at the same position, and as unchanged only when the
     * legs are equal.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<Leg>(
        { _, oldItemPosition, _, newItemPosition -> oldItemPosition == newItemPosition },
        { oldItem, _, newItem, _ -> oldItem == newItem },
    )

}
