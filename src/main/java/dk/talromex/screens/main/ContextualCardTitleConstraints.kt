/*
 * Places the element that follows titleRef. Whether it is also bound to the parent's e() edge
 * depends only on whether an action exists.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.theme.SpacingTokens
import androidx.constraintlayout.compose.HorizontalAnchorable as A_2
import androidx.constraintlayout.compose.VerticalAnchorable as L_2
import androidx.constraintlayout.compose.ConstrainScope as h_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as i_2
import androidx.constraintlayout.compose.Dimension as w_2

class ContextualCardTitleConstraints(
    private val action: UserSearchRental.Card.Action?,
    private val titleRef: i_2,
    private val illustrationRef: i_2,
) {
    operator fun invoke(constrainAs: h_2) {
        // With an action, constrainAs.l() is tied to titleRef.e() with no margin. Without one,
        // h_2.o places the element between titleRef.e() and constrainAs.j().e(), with spacing4 on
        // the second link only.
        if (action != null) {
            A_2.d(constrainAs.l(), titleRef.e(), 0.0f, 0.0f, 6, null)
        } else {
            h_2.o(constrainAs, titleRef.e(), constrainAs.j().e(), 0.0f, SpacingTokens.spacing4, 0.0f, 0.0f, 0.0f, 52, null)
        }
        // The L_2.b links match those in the text constraints: spacing4 to the parent and spacing2
        // to illustrationRef.
        L_2.b(constrainAs.k(), constrainAs.j().g(), SpacingTokens.spacing4, 0.0f, 4, null)
        L_2.b(constrainAs.i(), illustrationRef.g(), SpacingTokens.spacing2, 0.0f, 4, null)
        constrainAs.v(w_2.a.a())
    }
}
