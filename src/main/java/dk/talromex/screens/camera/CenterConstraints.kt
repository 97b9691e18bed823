/*
 * Constraint block that centers the shutter button horizontally in the parent. It captures no
 * state, so a single object serves every use.
 */
package dk.talromex.screens.camera

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.centerHorizontallyTo(constrain.parent)
    }
}
