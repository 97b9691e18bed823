/*
 * Anchors a wrap-content element in the card's bottom-start corner, within the space below the
 * subtitle and before the illustration.
 */
package dk.talromex.screens.main

import dk.talromex.components.theme.SpacingTokens
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

internal class SearchRentalTabViewContextualCardClosure2x3x1(
    private val subtitleRef: ConstrainedLayoutReference,
    private val illustrationRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        // Bottom-aligned below the subtitle, start-aligned left of the illustration
        scope.linkTo(subtitleRef.bottom, parent.bottom, SpacingTokens.spacing4, SpacingTokens.spacing4, bias = 1f)
        // Width is not set, so the element wraps its content, and bias 0 leaves any spare
        // horizontal room on its right.
        scope.linkTo(parent.start, illustrationRef.start, SpacingTokens.spacing4, SpacingTokens.spacing2, bias = 0f)
        scope.bottom.linkTo(parent.bottom, SpacingTokens.spacing4)
    }
}
