/*
 * Pins an element to the card's end edge at a fixed width of contextualCardImageWidthInDp, filling
 * the full height between the parent's top and bottom.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope

internal object SearchRentalTabViewContextualCardClosure2x4x1 : Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.top.linkTo(parent.top)
        scope.bottom.linkTo(parent.bottom)
        scope.end.linkTo(parent.end)
        scope.width = Dimension.value(contextualCardImageWidthInDp)
        scope.height = Dimension.fillToConstraints
    }
}
