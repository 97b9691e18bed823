/*
 * Anchors an element to the parent's top at full parent width, with its height fixed at 30 percent
 * of the parent, for example 240 for an 800-high parent.
 */
package dk.talromex.screens.main

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope

internal object SearchRentalTabViewSearchRentalTabViewClosure2x1x2x1x1 : Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.linkTo(parent.top, parent.bottom, bias = 0f)
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.percent(0.3f)
    }
}
