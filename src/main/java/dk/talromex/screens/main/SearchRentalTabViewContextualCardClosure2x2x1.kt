/*
 * Places the block that follows the title on the title's horizontal span, and stretches its
 * vertical range to the card bottom only when no action comes after it.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.theme.SpacingTokens
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

internal class SearchRentalTabViewContextualCardClosure2x2x1(
    private val action: UserSearchRental.Card.Action?,
    private val titleRef: ConstrainedLayoutReference,
    private val illustrationRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        if (action != null) {
            // With an action present, only the top is anchored, directly under the title with no
            // margin, so the block keeps its own height.
            scope.top.linkTo(titleRef.bottom)
        } else {
            // Without an action, the block reaches down to the container's bottom
            scope.linkTo(titleRef.bottom, parent.bottom, bottomMargin = SpacingTokens.spacing4, bias = 0f)
        }
        scope.start.linkTo(parent.start, SpacingTokens.spacing4)
        scope.end.linkTo(illustrationRef.start, SpacingTokens.spacing2)
        scope.width = Dimension.fillToConstraints
    }
}
