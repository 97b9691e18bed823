/*
 * Wraps cell content in two nested boxes around a Material3 Surface, with spacing, shape, colour,
 * border and padding all picked from the Cell.Style variant. The outer Box handles width and the
 * spacing outside the cell. The Surface draws the shape, background and border. The inner Box
 * carries the click modifier and the inner padding before the content is composed. Each property
 * is chosen by an exhaustive when over the style, so adding a new style variant means adding a
 * branch to every one of them.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

@Composable
fun CellOuterLayout(
    style: Cell.Style,
    modifier: Modifier = Modifier,
    startPadding: Dp? = null,
    endPadding: Dp? = null,
    fillWidth: Boolean = true,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // When fillWidth is false, no width modifier is added and the cell keeps the width its content
    // and constraints give it.
    val horizontalFillModifier = if (fillWidth) Modifier.fillMaxWidth() else Modifier

    // Raw cells ignore the start/end overrides.
    val paddingStart = when (style) {
        is Cell.Style.Card, is Cell.Style.Outline, is Cell.Style.Input -> startPadding ?: SpacingTokens.spacing4
        is Cell.Style.Raw -> SpacingTokens.spacing0
        is Cell.Style.Regular,
        is Cell.Style.Standalone,
        -> startPadding ?: SpacingTokens.spacing2
    }

    // Follows the same rules as the start padding. For example, a Regular style with startPadding
    // = 8.dp and no endPadding gets 8.dp at the start and spacing2 at the end.
    val paddingEnd = when (style) {
        is Cell.Style.Card, is Cell.Style.Outline, is Cell.Style.Input -> endPadding ?: SpacingTokens.spacing4
        is Cell.Style.Raw -> SpacingTokens.spacing0
        is Cell.Style.Regular,
        is Cell.Style.Standalone,
        -> endPadding ?: SpacingTokens.spacing2
    }

    // Only the Card, Outline and Input styles get vertical outer spacing; the other styles sit
    // flush top and bottom.
    val paddingVertical = when (style) {
        is Cell.Style.Card, is Cell.Style.Outline, is Cell.Style.Input -> SpacingTokens.spacing1
        is Cell.Style.Raw -> SpacingTokens.spacing0
        is Cell.Style.Regular,
        is Cell.Style.Standalone,
        -> SpacingTokens.spacing0
    }

    // The caller's modifier comes first in the chain, so anything it sets lies outside the style
    // padding. propagateMinConstraints passes the filled minimum width down, so the Surface
    // stretches to the full width.
    Box(
        modifier = modifier
            .then(horizontalFillModifier)
            .padding(
                start = paddingStart,
                end = paddingEnd,
            )
            .padding(vertical = paddingVertical),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        // Card and Outline fall back to their own default shapes only when shapeOverride is null.
        // Input always uses the theme's outer shape.
        val shape = when (style) {
            is Cell.Style.Card -> style.shapeOverride ?: CellDefaults.cellCardOuterShape
            is Cell.Style.Outline -> style.shapeOverride ?: TalroMexTheme.shapes.outer
            is Cell.Style.Input -> TalroMexTheme.shapes.outer
            is Cell.Style.Raw,
            is Cell.Style.Regular,
            is Cell.Style.Standalone,
            -> TalroMexTheme.shapes.default
        }

        // Raw and Input ignore any style colour and always use CellDefaults.BackgroundColor.
        val containerColor = when (style) {
            is Cell.Style.Card -> style.backgroundColor
            is Cell.Style.Outline -> style.backgroundColor
            is Cell.Style.Raw, is Cell.Style.Input -> CellDefaults.BackgroundColor
            is Cell.Style.Regular -> style.backgroundColor
            is Cell.Style.Standalone -> style.backgroundColor
        }

        // An Outline cell switches between its selected and default border whenever its selected
        // flag changes. Raw, Regular and Standalone are drawn without a border.
        val border = when (style) {
            is Cell.Style.Card -> style.borderStroke
            is Cell.Style.Outline -> if (style.selected) {
                CellDefaults.cellOutlineSelectedBorder
            } else {
                CellDefaults.cellOutlineDefaultBorder
            }
            is Cell.Style.Input -> CellDefaults.cellOutlineDefaultBorder
            is Cell.Style.Raw -> null
            is Cell.Style.Regular -> null
            is Cell.Style.Standalone -> null
        }

        // For Regular, a null topPadding or bottomPadding falls back to
        // CellRegularVerticalPadding, while the horizontal sides always use
        // CellRegularHorizontalPadding.
        val innerPadding = when (style) {
            is Cell.Style.Card -> style.padding
            is Cell.Style.Outline -> style.padding
            is Cell.Style.Raw -> PaddingValues(0.dp)
            is Cell.Style.Input -> PaddingValues(
                horizontal = CellDefaults.CellOutlineHorizontalPadding,
                vertical = CellDefaults.CellOutlineVerticalPadding,
            )
            is Cell.Style.Regular -> PaddingValues(
                start = CellDefaults.CellRegularHorizontalPadding,
                top = style.topPadding ?: CellDefaults.CellRegularVerticalPadding,
                end = CellDefaults.CellRegularHorizontalPadding,
                bottom = style.bottomPadding ?: CellDefaults.CellRegularVerticalPadding,
            )
            is Cell.Style.Standalone -> PaddingValues(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp,
            )
        }

        Surface(
            shape = shape,
            color = containerColor,
            border = border,
        ) {
            // Standalone has zero innerPadding, so these constants are its only inner inset; every
            // other style adds 0.dp here.
            val innerHorizontalPadding = when (style) {
                is Cell.Style.Card, is Cell.Style.Outline, is Cell.Style.Raw, is Cell.Style.Regular, is Cell.Style.Input -> 0.dp
                is Cell.Style.Standalone -> CellDefaults.CellStandaloneHorizontalPadding
            }

            val innerVerticalPadding = when (style) {
                is Cell.Style.Card, is Cell.Style.Outline, is Cell.Style.Raw, is Cell.Style.Regular, is Cell.Style.Input -> 0.dp
                is Cell.Style.Standalone -> CellDefaults.CellStandaloneVerticalPadding
            }

            // clickableOption comes before both paddings in the chain, so whatever it adds covers
            // the padded area inside the Surface and not only the content.
            Box(
                modifier = Modifier.clickableOption(onClick)
                    .padding(innerPadding)
                    .padding(
                        horizontal = innerHorizontalPadding,
                        vertical = innerVerticalPadding,
                    ),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true,
            ) {
                content()
            }
        }
    }
}
