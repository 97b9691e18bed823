package dk.talromex.screens.ridesharing.agent

import dk.talromex.view.recycler.entity.EditableRideRouteItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onRideRouteItemEdit to the given view model; the receiver must be a
 * RideAgentCreateViewModel or invoke throws ClassCastException.
 */
internal class RideAgentCreateActivitySetupEditableRideRouteClosure(
    viewModel: Any?
) : FunctionReferenceImpl(
    2,
    viewModel,
    RideAgentCreateViewModel::class.java,
    "onRideRouteItemEdit",
    "onRideRouteItemEdit(Ldk/talromex/view/recycler/entity/EditableRideRouteItem;I)V",
    0
), (EditableRideRouteItem, Int) -> Unit {
    override fun invoke(p1: EditableRideRouteItem, p2: Int) {
        (receiver as RideAgentCreateViewModel).onRideRouteItemEdit(p1, p2)
    }
}
