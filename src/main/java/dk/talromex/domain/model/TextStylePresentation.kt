/*
 * Builds a Compose TextStyle from a backend text style and optional label alignment, color,
 * gradient and decoration. It first takes the base style from the theme typography. Alignment and
 * decoration override it only when they are given, and the color is resolved against the theme.
 * Last, it applies either a gradient brush or a plain color. It reads TalroMexTheme, so it is
 * @Composable and can only run during composition.
 */
package dk.talromex.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.Gradient
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.theme.TalroMexTheme

object TextStylePresentation {
    @Composable
    fun dk.talromex.backend.model.domain.TextStyle.toThemedTextStyle(
        alignment: Atom.Label.Alignment?,
        color: ForegroundColor?,
        gradient: Gradient? = null,
        decoration: Atom.Label.Decoration? = null,
    ): TextStyle {
        // Each backend style maps to one theme typography entry. The when has no else branch, so a
        // new backend style has to be added here before the code compiles.
        val extendedTextStyle: TextStyle =
            when (this) {
            dk.talromex.backend.model.domain.TextStyle.TitleL -> TalroMexTheme.typography.titleL
            dk.talromex.backend.model.domain.TextStyle.TitleLBrand -> TalroMexTheme.typography.titleLBrand
            dk.talromex.backend.model.domain.TextStyle.TitleMBrand -> TalroMexTheme.typography.titleMBrand
            dk.talromex.backend.model.domain.TextStyle.TitleXlBrand -> TalroMexTheme.typography.titleXlBrand
            dk.talromex.backend.model.domain.TextStyle.TitleM -> TalroMexTheme.typography.titleM
            dk.talromex.backend.model.domain.TextStyle.TitleS -> TalroMexTheme.typography.titleS
            dk.talromex.backend.model.domain.TextStyle.BodyLStrong -> TalroMexTheme.typography.bodyLStrong
            dk.talromex.backend.model.domain.TextStyle.BodyL -> TalroMexTheme.typography.bodyL
            dk.talromex.backend.model.domain.TextStyle.BodyMStrong -> TalroMexTheme.typography.bodyMStrong
            dk.talromex.backend.model.domain.TextStyle.BodyM -> TalroMexTheme.typography.bodyM
            dk.talromex.backend.model.domain.TextStyle.BodyS -> TalroMexTheme.typography.bodyS
            dk.talromex.backend.model.domain.TextStyle.BodySStrong -> TalroMexTheme.typography.bodySStrong
            dk.talromex.backend.model.domain.TextStyle.BodyXsStrong -> TalroMexTheme.typography.bodyXsStrong
            dk.talromex.backend.model.domain.TextStyle.BodyXs -> TalroMexTheme.typography.bodyXs
        }
        // A null alignment gives a null here, and the copy below then keeps the typography's own
        // alignment instead of clearing it.
        val textAlign: TextAlign? = alignment?.let { AtomPresentation.toTextAlign(it) }
        val textStyle =
            extendedTextStyle.copy(
                textAlign = textAlign ?: extendedTextStyle.textAlign,
                textDecoration =
                    when (decoration) {
                        is Atom.Label.Decoration.Strikethrough -> TextDecoration.LineThrough
                        is Atom.Label.Decoration.Underline -> TextDecoration.Underline
                        // When no decoration is given, the typography's own decoration is kept
                        // rather than removed.
                        null -> extendedTextStyle.textDecoration
                    },
            )
        // When no color is given, or it resolves to nothing, the style's existing color is used,
        // so the result always has a concrete color.
        val themedTextColor: Color =
            with(ForegroundColorPresentation) { color?.toThemedColor() }
                ?: textStyle.color

        return when {
            // A gradient takes precedence over a plain color. The resolved color is still passed
            // to toBrush, and the brush it returns is set on the style in place of the color.
            gradient != null -> {
                val brush = GradientPresentation.toBrush(gradient, themedTextColor)
                textStyle.copy(brush = brush)
            }
            else -> textStyle.copy(color = themedTextColor)
        }
    }
}
