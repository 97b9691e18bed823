/*
 * Update callback that pushes one OfferRideTabScreenContents snapshot into an inner contents
 * binding that is already inflated. It configures the route adapter's pickup mode and items. It
 * then refreshes the duplicate-ride, via-point, pickup-hint, date-time and route-option views, and
 * the route options also receive the view model.
 */
package dk.talromex.screens.main

import dk.talromex.databinding.ViewOfferRideTabInnerContentsBinding
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteAdapter

internal class OfferRideTabViewOfferRideTabViewClosure2x1x2x2(
    private val contents: OfferRideTabScreenContents,
    private val adapter: EditableRideRouteAdapter,
    private val viewModel: OfferRideTabViewModel
) : (ViewOfferRideTabInnerContentsBinding) -> Unit {
    override fun invoke(binding: ViewOfferRideTabInnerContentsBinding) {
        binding.showDuplicateRide(contents)
        // This is set before items, so any refresh triggered by the new items sees the current
        // pickup mode.
        adapter.useWaypointAsPickup = contents.rideDraftUIContents.useWaypointsAsPickup
        adapter.items = contents.route
        binding.showAddViaPointButton(contents)
        binding.showPickupHint(contents)
        binding.showDateTimes(contents)
        binding.showRouteOptions(contents, viewModel)
    }
}
