/*
 * Edit callback handed to the route adapter that forwards the item and its position unchanged to
 * the view model's edit handler.
 */
package dk.talromex.screens.main

import dk.talromex.view.recycler.entity.EditableRideRouteItem

internal class RideRouteItemEditFunction(
    private val viewModel: OfferRideTabViewModel,
) : Function2<EditableRideRouteItem, Int, Unit> {
    override fun invoke(
        item: EditableRideRouteItem,
        position: Int,
    ) {
        viewModel.onRideRouteItemEdit(item, position)
    }
}
