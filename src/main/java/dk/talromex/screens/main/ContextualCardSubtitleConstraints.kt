/*
 * Places an element between subtitleRef.e() and the parent's e() edge using ConstrainScope.o, between the
 * parent's g() edge and illustrationRef.g() using ConstrainScope.p, and ties constrainAs.g() to the parent.
 */
package dk.talromex.screens.main

import dk.talromex.components.theme.SpacingTokens
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ContextualCardSubtitleConstraints(
    private val subtitleRef: ConstrainedLayoutReference,
    private val illustrationRef: ConstrainedLayoutReference,
) {
    operator fun invoke(constrainAs: ConstrainScope) {
        // 1.0f goes where the other ConstrainScope.o callers in these files pass 0.0f.
        ConstrainScope.o(constrainAs, subtitleRef.e(), constrainAs.j().e(), SpacingTokens.spacing4, SpacingTokens.spacing4, 0.0f, 0.0f, 1.0f, 48, null)
        ConstrainScope.p(constrainAs, constrainAs.j().g(), illustrationRef.g(), SpacingTokens.spacing4, SpacingTokens.spacing2, 0.0f, 0.0f, 0.0f, 48, null)
        HorizontalAnchorable.d(constrainAs.g(), constrainAs.j().e(), SpacingTokens.spacing4, 0.0f, 4, null)
    }
}
