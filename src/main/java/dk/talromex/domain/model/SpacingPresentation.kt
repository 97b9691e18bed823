/*
 * Converts the backend's spacing values into Compose Dp. A spacer dimension is either a raw dp
 * number or a Spacing token, and tokens are looked up in the theme's SpacingTokens, so both kinds
 * end up as a Dp.
 */
package dk.talromex.domain.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.theme.SpacingTokens

object SpacingPresentation {
    /**
     * A Dp dimension converts its number directly, so 8 becomes 8.dp. A Spacing dimension is
     * handed to the token mapping below.
     */
    fun Atom.Spacer.Dimension.toDp(): Dp =
        when (this) {
            is Atom.Spacer.Dimension.Dp -> value.dp
            is Atom.Spacer.Dimension.Spacing -> value.toDp()
        }

    /**
     * The when has no else branch, so it must cover all seven tokens, and a new Spacing value will
     * not compile until it is mapped here.
     */
    fun Spacing.toDp(): Dp =
        when (this) {
            Spacing.P0 -> SpacingTokens.spacing0
            Spacing.P1 -> SpacingTokens.spacing1
            Spacing.P2 -> SpacingTokens.spacing2
            Spacing.P3 -> SpacingTokens.spacing3
            Spacing.P4 -> SpacingTokens.spacing4
            Spacing.P5 -> SpacingTokens.spacing5
            Spacing.P6 -> SpacingTokens.spacing6
        }

    // The same, for callers that pass the spacing rather than call it on one.
    @JvmName("toDpOf")
    fun toDp(spacing: Spacing): Dp = spacing.toDp()
}
