/*
 * Constraint block that pins an element to the parent's end edge and centers it vertically between
 * the parent's top and bottom.
 */
package dk.talromex.components.composables

import androidx.constraintlayout.compose.ConstrainScope

internal object FixedButtonFixedButtonClosure3x1x3x1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            linkTo(top = parent.top, bottom = parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
