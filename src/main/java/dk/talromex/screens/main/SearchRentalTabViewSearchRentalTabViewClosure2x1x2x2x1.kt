package dk.talromex.screens.main

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins top and bottom to the parent and centres horizontally in it.
 */
internal object SearchRentalTabViewSearchRentalTabViewClosure2x1x2x2x1 : Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.top.linkTo(parent.top)
        scope.bottom.linkTo(parent.bottom)
        scope.centerHorizontallyTo(parent)
    }
}
