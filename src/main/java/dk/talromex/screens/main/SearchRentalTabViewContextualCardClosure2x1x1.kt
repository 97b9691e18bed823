/*
 * Constrains one card text block between the card's start edge and the illustration, filling that
 * width. Its vertical anchoring depends on whether a subtitle or action will follow it.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.theme.SpacingTokens
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

internal class SearchRentalTabViewContextualCardClosure2x1x1(
    private val subtitle: String?,
    private val action: UserSearchRental.Card.Action?,
    private val illustrationRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        if (subtitle == null && action == null) {
            // Nothing is placed below, so span the full container height
            scope.linkTo(parent.top, parent.bottom, SpacingTokens.spacing4, SpacingTokens.spacing4, bias = 0f)
        } else {
            scope.top.linkTo(parent.top, SpacingTokens.spacing4)
        }
        scope.start.linkTo(parent.start, SpacingTokens.spacing4)
        // Margins are spacing4 on the start side and spacing2 before the illustration, and with
        // fillToConstraints the width is whatever remains between those two anchors.
        scope.end.linkTo(illustrationRef.start, SpacingTokens.spacing2)
        scope.width = Dimension.fillToConstraints
    }
}
