package dk.talromex.components.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmarks
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.rounded.Landscape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import dk.talromex.components.theme.TalroMexTheme

/**
 * Visual variants a cell can take; each variant carries only the settings that variant uses, and
 * the defaults come from CellDefaults.
 */
object Cell {
    sealed interface Style {
        data class Standalone(val backgroundColor: Color = CellDefaults.BackgroundColor) : Style

        /**
         * A null borderStroke means no border is set here, and a null shapeOverride leaves the
         * shape to whatever renders the card.
         */
        data class Card(
            val backgroundColor: Color = CellDefaults.BackgroundColor,
            val borderStroke: BorderStroke? = null,
            val padding: PaddingValues = PaddingValues(
                start = CellDefaults.CellCardHorizontalPadding,
                top = CellDefaults.CellCardVerticalPadding,
                end = CellDefaults.CellCardHorizontalPadding,
                bottom = CellDefaults.CellCardVerticalPadding
            ),
            val shapeOverride: Shape? = null
        ) : Style

        /**
         * selected has no default, so every Outline must state it; the other fields fall back to
         * CellDefaults.
         */
        data class Outline(
            val backgroundColor: Color = CellDefaults.BackgroundColor,
            val selected: Boolean,
            val shapeOverride: Shape? = null,
            val padding: PaddingValues = PaddingValues(
                start = CellDefaults.CellOutlineHorizontalPadding,
                top = CellDefaults.CellOutlineVerticalPadding,
                end = CellDefaults.CellOutlineHorizontalPadding,
                bottom = CellDefaults.CellOutlineVerticalPadding
            )
        ) : Style

        /**
         * Top and bottom padding are nullable and set separately, so either side can be given null
         * on its own.
         */
        data class Regular(
            val backgroundColor: Color = CellDefaults.BackgroundColor,
            val topPadding: Dp? = CellDefaults.CellRegularVerticalPadding,
            val bottomPadding: Dp? = CellDefaults.CellRegularVerticalPadding
        ) : Style

        /**
         * Raw carries no settings at all.
         */
        data object Raw : Style

        /**
         * Input frames an input field: the separator border and outer shape, with outline padding.
         */
        data object Input : Style
    }
}

/**
 * Content slots [startContent], [topContent], [endContent] and [bottomContent] are supplied with [RowScope]
 * and [ColumnScope] where applicable to allow you to use modifiers like e.g. Modifier.weight().
 *
 * @param style The style of the Cell
 * @param modifier The modifier to apply to this Cell
 * @param color The background color of the Cell. Leave null for no custom background color.
 * @param paddingStart The start padding overriding the default
 * @param paddingEnd The end padding overriding the default
 * @param showDivider Whether to show the divider at the bottom
 * @param onClick Click listener of the Cell, or null
 * @param startContent Content on the left e.g. an Icon
 * @param topContent Content in the top
 * @param endContent Content on the right e.g. an Icon
 * @param bottomContent Content on the bottom
 */
@Composable
fun Cell(
    style: Cell.Style,
    modifier: Modifier = Modifier,
    color: Color? = null,
    paddingStart: Dp? = null,
    paddingEnd: Dp? = null,
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null,
    startContent: @Composable RowScope.() -> Unit = {},
    topContent: @Composable ColumnScope.() -> Unit = {},
    endContent: @Composable RowScope.() -> Unit = {},
    bottomContent: @Composable ColumnScope.() -> Unit = {},
) = CellOuterLayout(
    style = style,
    modifier = color?.let { modifier.background(color = it) } ?: modifier,
    startPadding = paddingStart,
    endPadding = paddingEnd,
    onClick = onClick,
) {
    Column {
        CellInnerLayout(modifier = Modifier.fillMaxWidth(), startContent, topContent, endContent, bottomContent)
        // The divider runs along the bottom of the cell, under its content.
        if (showDivider) Divider()
    }
}

/**
 * A cell laid out as one row: [leadingContent], then [content] taking the width left over, then
 * [trailingContent]. With [trailingContentWidthFraction] the trailing content takes that share of
 * the row's width, measured before the content column.
 */
@Composable
fun Cell(
    style: Cell.Style,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    leadingContent: (@Composable BoxScope.() -> Unit)? = null,
    trailingContent: (@Composable BoxScope.() -> Unit)? = null,
    trailingContentWidthFraction: Float? = null,
    content: @Composable ColumnScope.() -> Unit,
) = CellOuterLayout(
    style = style,
    modifier = modifier,
    onClick = onClick,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingContent?.let { Box(contentAlignment = Alignment.Center, content = it) }
        Column(modifier = Modifier.weight(1F)) { content() }
        trailingContent?.let {
            Box(
                modifier = trailingContentWidthFraction?.let { fraction -> Modifier.fillMaxWidth(fraction) } ?: Modifier,
                contentAlignment = Alignment.CenterEnd,
                content = it,
            )
        }
    }
}

/*
 * The previews below come from the cell file's second part; each gives its content through the
 * slots of the first Cell overload.
 */

@PreviewLightDark
@Preview(group = "Small", showBackground = true)
@Composable
private fun CellPreviewRegular() = TalroMexTheme(isSystemInDarkTheme()) {
    // No vertical padding with a single line of text gives the compact small-cell variant.
    Cell(
        style = Cell.Style.Regular(topPadding = null, bottomPadding = null),
        topContent = { Text(text = "Some Text") },
    )
}

/**
 * The large start icon is centred vertically against the one-line text.
 */
@PreviewLightDark
@Preview(group = "Regular", showBackground = true)
@Composable
private fun CellPreviewRegularBigStartContent() = TalroMexTheme(isSystemInDarkTheme()) {
    Cell(
        style = Cell.Style.Regular(),
        startContent = { Icon(imageVector = Icons.Rounded.Landscape, contentDescription = null) },
        topContent = { Text(text = "Some Text") },
        endContent = { Text(text = "7,0") },
    )
}

/**
 * Shows a header title with a chevron end icon; end content stays at the right edge because the
 * top column takes the remaining width.
 */
@PreviewLightDark
@Preview(group = "Regular", showBackground = true)
@Composable
private fun CellPreviewRegularBigEndContent() = TalroMexTheme(isSystemInDarkTheme()) {
    Cell(
        style = Cell.Style.Regular(),
        topContent = {
            Text(text = "Admin", style = TalroMexTheme.typography.bodyXs)
            Text(text = "Example Street 1")
        },
        endContent = { Icon(imageVector = Icons.Default.ChevronRight, contentDescription = null) },
    )
}

/**
 * The background is applied to the outer modifier, so it covers the padded area as well;
 * paddingStart and paddingEnd replace the style's default horizontal padding.
 */
@PreviewLightDark
@Preview(group = "Regular", showBackground = true)
@Composable
private fun CellPreviewRegularWithBackground() = TalroMexTheme(isSystemInDarkTheme()) {
    Cell(
        Cell.Style.Regular(),
        color = TalroMexTheme.colors.backgroundBrand,
        paddingStart = SpacingTokens.spacing4,
        paddingEnd = SpacingTokens.spacing4,
        startContent = { Icon(imageVector = Icons.Default.Bookmarks, contentDescription = null) },
        topContent = { Text(text = "Bookmarks") },
    )
}

/**
 * Cell has no color here, so it adds no background of its own and the Card's surface shows
 * through.
 */
@PreviewLightDark
@Preview(group = "Card", showBackground = true)
@Composable
private fun CellPreviewCard() = TalroMexTheme(isSystemInDarkTheme()) {
    Card(
        modifier = Modifier
            .background(color = TalroMexTheme.colors.backgroundGray10)
            .padding(SpacingTokens.spacing6),
        shape = TalroMexTheme.shapes.outer,
    ) {
        Cell(
            style = Cell.Style.Regular(topPadding = null, bottomPadding = null),
            topContent = { Text(text = "Card style without background") },
        )
    }
}

/**
 * A cell shown on its own: no divider and no click handling.
 */
@PreviewLightDark
@Preview(group = "Standalone", showBackground = true, showSystemUi = true)
@Composable
private fun CellPreviewStandalone() = TalroMexTheme(isSystemInDarkTheme()) {
    Cell(
        Cell.Style.Regular(topPadding = null, bottomPadding = null),
        showDivider = false,
        onClick = null,
        topContent = { Text(text = "Standalone Cell") },
    )
}
