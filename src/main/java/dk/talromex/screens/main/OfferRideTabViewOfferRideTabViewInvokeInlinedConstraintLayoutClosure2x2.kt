/*
 * Builds the offer-ride tab inside a ConstraintLayout scope: a vertically scrolling column holding
 * a view-binding route list, a fixed "next" button, and two dialogs plus a bottom sheet driven by
 * the screen contents. The body class captures everything the lambda needs, and the top-level
 * factory wraps its invoke in a composable lambda. Route edit and remove events from the
 * remembered adapter, and button clicks, go to the view model through small closure objects. The
 * scope is reset before refs are created, and its helper hash is compared afterwards to report
 * helper changes.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.compose.ConstraintLayoutScope

import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteAdapter
import dk.talromex.utils.L10n

class OfferRideTabViewOfferRideTabViewInvokeInlinedConstraintLayoutClosure2x2Body(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val scrollState: ScrollState,
    private val screenStateWithContents: ScreenState.ScreenStateWithContents<OfferRideTabScreenContents>,
    private val contents: OfferRideTabScreenContents,
    private val viewModel: OfferRideTabViewModel,
) {
    @Composable
    operator fun invoke() {
        // Hash taken before reset so the end of invoke can tell whether this pass changed the
        // scope's helpers.
        val helperHash = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Refs are created again after every reset; the column is bound to contentRef and the
            // button to buttonRef.
            val (buttonRef, contentRef) = createRefs()
            // Remembered so one adapter instance is kept across recompositions and shared by both
            // the binding factory and the update callback.
            val adapter = remember {
                EditableRideRouteAdapter(
                    RideRouteItemEditFunction(viewModel),
                    RideRouteItemRemoveFunction(viewModel),
                    true,
                )
            }
            // The scrolling content is constrained against the button reference
            val constrainBlock = remember(buttonRef) {
                OfferRideTabViewOfferRideTabViewClosure2x1x1x1(buttonRef)
            }
            Column(
                modifier = Modifier
                    .constrainAs(contentRef, constrainBlock)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The factory builds the binding with the adapter, and update runs on
                // recomposition to push the current contents into it.
                AndroidViewBinding(
                    factory = OfferRideTabViewOfferRideTabViewClosure2x1x2x1(adapter, viewModel),
                    update = OfferRideTabViewOfferRideTabViewClosure2x1x2x2(contents, adapter, viewModel),
                )
            }
            val next = L10n.Ride.Create.next
            val buttonModifier = Modifier.constrainAs(buttonRef, OfferRideTabViewOfferRideTabViewClosure2x1x3)
            // Enabled state comes from the canProceed extension in OfferRideTabScreenLogic, which
            // is evaluated on the whole screen state rather than only on contents.
            val canProceed = with(OfferRideTabScreenLogic) { screenStateWithContents.canProceed }
            FixedButton(
                text = next,
                modifier = buttonModifier,
                onClick = OfferRideTabViewOfferRideTabViewClosure2x1x4(viewModel),
                enabled = canProceed,
            )
            // The dialogs and bottom sheet receive their own fields of contents on every
            // recomposition, along with the view model for callbacks.
            AddPickupPointsDialog(contents.showAddPickUpPointsDialog, viewModel)
            RideConflictDialog(contents.rideConflictDateTime, viewModel)
            BottomSheet(contents.bottomSheetContent, viewModel)
        }
        // A different hash means this pass changed the helper set, so the caller's
        // onHelpersChanged callback runs.
        if (scope.helpersHashCode != helperHash) {
            onHelpersChanged()
        }
    }
}

/**
 * Captures all arguments in a body object and returns a composable lambda that calls it.
 */
fun OfferRideTabViewOfferRideTabViewInvokeInlinedConstraintLayoutClosure2x2(scope: ConstraintLayoutScope, changed: Int, onHelpersChanged: () -> Unit, scrollState: ScrollState, screenStateWithContents: ScreenState.ScreenStateWithContents<OfferRideTabScreenContents>, contents: OfferRideTabScreenContents, viewModel: OfferRideTabViewModel): @Composable () -> Unit {
    val body = OfferRideTabViewOfferRideTabViewInvokeInlinedConstraintLayoutClosure2x2Body(scope, changed, onHelpersChanged, scrollState, screenStateWithContents, contents, viewModel)
    return { body() }
}
