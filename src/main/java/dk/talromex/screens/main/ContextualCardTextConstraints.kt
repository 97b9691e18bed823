/*
 * Places a text element in a layout. Its first anchoring depends on whether a subtitle or an
 * action exists, its other two links and constrainAs.v are the same in both cases.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.theme.SpacingTokens
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ContextualCardTextConstraints(
    private val subtitle: String?,
    private val action: UserSearchRental.Card.Action?,
    private val illustrationRef: ConstrainedLayoutReference,
) {
    operator fun invoke(constrainAs: ConstrainScope) {
        // If either subtitle or action is present, only constrainAs.l() is tied to
        // constrainAs.j().h() with spacing4. If both are null, ConstrainScope.o links the element to both
        // constrainAs.j().h() and constrainAs.j().e() with spacing4 on each side.
        if (subtitle != null || action != null) {
            var bottomMargin1 = SpacingTokens.spacing4
            HorizontalAnchorable.d(constrainAs.l(), constrainAs.j().h(), bottomMargin1, 0.0f, 4, null)
        } else {
            var dp2 = SpacingTokens.spacing4
            var bottomMargin2 = SpacingTokens.spacing4

            ConstrainScope.o(constrainAs, constrainAs.j().h(), constrainAs.j().e(), dp2, bottomMargin2, 0.0f, 0.0f, 0.0f, 48, null)
        }
        // These two VerticalAnchorable.b calls run in both branches and tie the element to the parent's g() edge
        // and to the illustration's g() edge.
        VerticalAnchorable.b(constrainAs.k(), constrainAs.j().g(), SpacingTokens.spacing4, 0.0f, 4, null)
        VerticalAnchorable.b(constrainAs.i(), illustrationRef.g(), SpacingTokens.spacing2, 0.0f, 4, null)
        constrainAs.v(Dimension.a.a())
    }
}
