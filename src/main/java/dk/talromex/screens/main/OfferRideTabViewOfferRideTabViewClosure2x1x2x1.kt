/*
 * Inflation callback for the inner contents layout. It inflates the binding, attaches the shared
 * route adapter, and wires each cell's click or checked-change listener to the matching view model
 * handler. It binds no screen data, so the cells stay empty until a separate update step fills
 * them. Listeners are set once for each inflation, and every new binding gets fresh ones.
 */
package dk.talromex.screens.main

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ViewOfferRideTabInnerContentsBinding
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteAdapter

internal class OfferRideTabViewOfferRideTabViewClosure2x1x2x1(
    private val adapter: EditableRideRouteAdapter,
    private val viewModel: OfferRideTabViewModel
) : (LayoutInflater, ViewGroup, Boolean) -> ViewOfferRideTabInnerContentsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ViewOfferRideTabInnerContentsBinding {
        // The attachToParent flag is passed through unchanged, so the caller decides whether the
        // inflated view joins the parent right away.
        val contents = ViewOfferRideTabInnerContentsBinding.inflate(inflater, parent, attachToParent)
        contents.editableRideRouteView.setAdapter(adapter)
        contents.duplicateRideCell.setOnClickListener {
            viewModel.onDuplicateRideClicked()
        }
        contents.addViaPointButton.setOnClickListener {
            viewModel.onAddViaPointButtonClicked()
        }
        contents.pickupHint.setOnClickListener { viewModel.onPickupHintClicked() }
        contents.dateTimesCell.setOnClickListener { viewModel.onDateTimesClicked() }
        // The highway and ferry toggles take view model method references directly. The
        // partial-route toggle below uses a lambda that forwards the checked value.
        contents.viaHighwayCell.checkedChangeListener = viewModel::onViaHighwayChanged
        contents.viaFerryCell.checkedChangeListener = viewModel::onViaFerryChanged
        contents.partialRouteCheck.checkedChangeListener = {
            viewModel.onAllowPartialRouteCheckChanged(it)
        }
        return contents
    }
}
