package dk.talromex.components.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmarks
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.rounded.Landscape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import dk.talromex.components.theme.TalroMexTheme

/**
 * Previews call Cell with a prebuilt Cell.Style as the first argument, an overload not declared in
 * this file; the style carries its own padding, divider and click settings.
 */
@PreviewLightDark
@Preview(group = "Small", showBackground = true)
@Composable
private fun CellPreviewRegular() = TalroMexTheme(isSystemInDarkTheme()) {
    // CELL_PADDING_NO_VERTICAL with a single line of text gives the compact small-cell variant.
    Cell(
        Cell.Style.smallOneLineTextOnly(
            manualTextProvider = staticTextProvider(text = "Some Text"),
            manualPadding = CELL_PADDING_NO_VERTICAL,
            ongoingProvider = staticOngoingProvider(),
        )
    )
}

/**
 * small = false shows the large start icon, which the row centres vertically against the one-line
 * text.
 */
@PreviewLightDark
@Preview(group = "Regular", showBackground = true)
@Composable
private fun CellPreviewRegularBigStartContent() = TalroMexTheme(isSystemInDarkTheme()) {
    Cell(
        style = Cell.Style.regularOneLine(
            startContentProvider = staticStartContentProvider(
                imageVector = Icons.Rounded.Landscape,
                small = false,
            ),
            mainTextProvider = staticTextProvider(text = "Some Text"),
            sideTextProvider = staticTextProvider(text = "7,0"),
            description = null,
            manualPadding = CELL_PADDING_AUTO
        )
    )
}

/**
 * Shows the header title with a chevron end icon; end content stays at the right edge because the
 * top column takes the remaining width.
 */
@PreviewLightDark
@Preview(group = "Regular", showBackground = true)
@Composable
private fun CellPreviewRegularBigEndContent() = TalroMexTheme(isSystemInDarkTheme()) {
    Cell(
        style = Cell.Style.regularOneLine(
            titleHeaderProviderSmall = staticTitleHeaderProviderSmall(titlePrefix = "Admin", title = "Example Street 1"),
            endContentProvider = staticEndContentProvider(imageVector = Icons.Default.ChevronRight, small = false),
            manualPadding = CELL_PADDING_AUTO,
        )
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
        Cell.Style.regularOneLine(
            startContentProvider = staticStartContentProvider(imageVector = Icons.Default.Bookmarks, small = false),
            mainTextProvider = staticTextProvider(text = "Bookmarks"),
            sideTextProvider = null,
            description = null,
            manualPadding = CELL_PADDING_AUTO,
        ),
        color = TalroMexTheme.colorScheme.primary,
        paddingStart = TalroMexTheme.spacing.spacing4,
        paddingEnd = TalroMexTheme.spacing.spacing4,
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
            .background(color = TalroMexTheme.colorScheme.background)
            .padding(TalroMexTheme.spacing.spacing6),
        shape = TalroMexTheme.shape.radiusLarge,
    ) {
        Cell(
            Cell.Style.smallOneLineTextOnly(
                manualTextProvider = staticTextProvider(text = "Card style without background"),
                manualPadding = CELL_PADDING_NO_VERTICAL,
                ongoingProvider = staticOngoingProvider(),
            )
        )
    }
}

/**
 * copy() turns off the divider and click handling for a cell shown on its own, and leaves the
 * other style values as the factory built them.
 */
@PreviewLightDark
@Preview(group = "Standalone", showBackground = true, showSystemUi = true)
@Composable
private fun CellPreviewStandalone() = TalroMexTheme(isSystemInDarkTheme()) {
    Cell(
        Cell.Style.smallOneLineTextOnly(
            manualTextProvider = staticTextProvider(text = "Standalone Cell"),
            manualPadding = CELL_PADDING_NO_VERTICAL,
            ongoingProvider = staticOngoingProvider(),
        ).copy(showDivider = false, onClick = null)
    )
}
