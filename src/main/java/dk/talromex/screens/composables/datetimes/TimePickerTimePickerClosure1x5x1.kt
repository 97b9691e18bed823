/*
 * Centres an element vertically between the parent's top and bottom using the default bias.
 */
package dk.talromex.screens.composables.datetimes

import androidx.constraintlayout.compose.ConstrainScope

internal object TimePickerTimePickerClosure1x5x1 : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.linkTo(p1.parent.top, p1.parent.bottom)
    }
}
