/*
 * Places an element between subtitleRef.e() and the parent's e() edge using h_2.o, between the
 * parent's g() edge and illustrationRef.g() using h_2.p, and ties constrainAs.g() to the parent.
 */
package dk.talromex.screens.main

import dk.talromex.components.theme.SpacingTokens
import androidx.constraintlayout.compose.HorizontalAnchorable as A_2
import androidx.constraintlayout.compose.ConstrainScope as h_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as i_2

class ContextualCardSubtitleConstraints(
    private val subtitleRef: i_2,
    private val illustrationRef: i_2,
) {
    operator fun invoke(constrainAs: h_2) {
        // 1.0f goes where the other h_2.o callers in these files pass 0.0f.
        h_2.o(constrainAs, subtitleRef.e(), constrainAs.j().e(), SpacingTokens.spacing4, SpacingTokens.spacing4, 0.0f, 0.0f, 1.0f, 48, null)
        h_2.p(constrainAs, constrainAs.j().g(), illustrationRef.g(), SpacingTokens.spacing4, SpacingTokens.spacing2, 0.0f, 0.0f, 0.0f, 48, null)
        A_2.d(constrainAs.g(), constrainAs.j().e(), SpacingTokens.spacing4, 0.0f, 4, null)
    }
}
