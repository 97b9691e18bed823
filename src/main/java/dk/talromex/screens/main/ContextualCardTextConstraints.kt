/*
 * Places a text element in a layout. Its first anchoring depends on whether a subtitle or an
 * action exists, its other two links and constrainAs.v are the same in both cases.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.theme.SpacingTokens
import androidx.constraintlayout.compose.HorizontalAnchorable as A_2
import androidx.constraintlayout.compose.VerticalAnchorable as L_2
import androidx.constraintlayout.compose.ConstrainScope as h_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as i_2
import androidx.constraintlayout.compose.Dimension as w_2

class ContextualCardTextConstraints(
    private val subtitle: String?,
    private val action: UserSearchRental.Card.Action?,
    private val illustrationRef: i_2,
) {
    operator fun invoke(constrainAs: h_2) {
        // If either subtitle or action is present, only constrainAs.l() is tied to
        // constrainAs.j().h() with spacing4. If both are null, h_2.o links the element to both
        // constrainAs.j().h() and constrainAs.j().e() with spacing4 on each side.
        if (subtitle != null || action != null) {
            var bottomMargin1 = SpacingTokens.spacing4
            A_2.d(constrainAs.l(), constrainAs.j().h(), bottomMargin1, 0.0f, 4, null)
        } else {
            var dp2 = SpacingTokens.spacing4
            var bottomMargin2 = SpacingTokens.spacing4

            h_2.o(constrainAs, constrainAs.j().h(), constrainAs.j().e(), dp2, bottomMargin2, 0.0f, 0.0f, 0.0f, 48, null)
        }
        // These two L_2.b calls run in both branches and tie the element to the parent's g() edge
        // and to the illustration's g() edge.
        L_2.b(constrainAs.k(), constrainAs.j().g(), SpacingTokens.spacing4, 0.0f, 4, null)
        L_2.b(constrainAs.i(), illustrationRef.g(), SpacingTokens.spacing2, 0.0f, 4, null)
        constrainAs.v(w_2.a.a())
    }
}
