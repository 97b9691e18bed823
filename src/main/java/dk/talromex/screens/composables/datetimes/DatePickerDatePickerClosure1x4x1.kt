/*
 * Pins the constrained item's bottom edge to the parent's bottom edge; its other edges are left
 * unconstrained here.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainScope

internal object DatePickerDatePickerClosure1x4x1 : (ConstrainScope) -> Unit {
    override fun invoke(constraintScopeReceiver: ConstrainScope) {
        constraintScopeReceiver.bottom.linkTo(constraintScopeReceiver.parent.bottom)
    }
}
