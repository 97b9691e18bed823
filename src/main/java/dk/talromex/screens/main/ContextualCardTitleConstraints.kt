/*
 * Places the element that follows titleRef. Whether it is also bound to the parent's e() edge
 * depends only on whether an action exists.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.theme.SpacingTokens
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ContextualCardTitleConstraints(
    private val action: UserSearchRental.Card.Action?,
    private val titleRef: ConstrainedLayoutReference,
    private val illustrationRef: ConstrainedLayoutReference,
) {
    operator fun invoke(constrainAs: ConstrainScope) {
        // With an action, constrainAs.l() is tied to titleRef.e() with no margin. Without one,
        // ConstrainScope.o places the element between titleRef.e() and constrainAs.j().e(), with spacing4 on
        // the second link only.
        if (action != null) {
            HorizontalAnchorable.d(constrainAs.l(), titleRef.e(), 0.0f, 0.0f, 6, null)
        } else {
            ConstrainScope.o(constrainAs, titleRef.e(), constrainAs.j().e(), 0.0f, SpacingTokens.spacing4, 0.0f, 0.0f, 0.0f, 52, null)
        }
        // The VerticalAnchorable.b links match those in the text constraints: spacing4 to the parent and spacing2
        // to illustrationRef.
        VerticalAnchorable.b(constrainAs.k(), constrainAs.j().g(), SpacingTokens.spacing4, 0.0f, 4, null)
        VerticalAnchorable.b(constrainAs.i(), illustrationRef.g(), SpacingTokens.spacing2, 0.0f, 4, null)
        constrainAs.v(Dimension.a.a())
    }
}
