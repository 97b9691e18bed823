/*
 * Adapts RideAgentCreateViewModel.onRideRouteItemRemove to a two-argument function, passing the
 * route item and integer through unchanged.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.view.recycler.entity.EditableRideRouteItem

internal class RideAgentCreateActivitySetupEditableRideRouteClosure2(
    private val receiver: Any?
) : (EditableRideRouteItem, Int) -> Unit {
    /**
     * The receiver is cast on every call, so a receiver of another type fails here, not at
     * construction.
     */
    override fun invoke(p1: EditableRideRouteItem, p2: Int) {
        (receiver as RideAgentCreateViewModel).onRideRouteItemRemove(p1, p2)
    }
}
