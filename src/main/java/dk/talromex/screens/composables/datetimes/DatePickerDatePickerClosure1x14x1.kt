/*
 * Pins the constrained item's top edge to the parent's top edge and leaves its other edges
 * unconstrained.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainScope

internal object DatePickerDatePickerClosure1x14x1 : (ConstrainScope) -> Unit {
    override fun invoke(constraintScopeReceiver: ConstrainScope) {
        constraintScopeReceiver.top.linkTo(constraintScopeReceiver.parent.top)
    }
}
