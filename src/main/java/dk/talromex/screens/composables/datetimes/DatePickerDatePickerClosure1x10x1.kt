/*
 * Centres the constrained item horizontally by linking it between the parent's start and end
 * edges, with the default even bias.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainScope

internal object DatePickerDatePickerClosure1x10x1 : (ConstrainScope) -> Unit {
    override fun invoke(constraintScopeReceiver: ConstrainScope) {
        constraintScopeReceiver.linkTo(constraintScopeReceiver.parent.start, constraintScopeReceiver.parent.end)
    }
}
