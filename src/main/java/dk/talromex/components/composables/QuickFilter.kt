/*
 * Draws a selectable filter chip: a row with an optional icon and a text label, styled by
 * QuickFilterStyle and the selected flag. Colors are taken from the theme first. The row is then
 * wrapped in a CompositionLocalProvider that overrides layout direction, so the same child order
 * puts the icon on the left or the right. Local icons come from a drawable resource and remote
 * ones load through Coil, and both are tinted the same way. Taps go through clickableOption, and
 * the caller owns the selection state.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.components.assets.Assets
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * Stateless: selected is only read here, so after onClick the caller must recompose with the new
 * value. iconSize of Dp.Unspecified sets no size constraint, so the icon keeps its intrinsic size.
 */
@Composable
public fun QuickFilter(
    selected: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    reference: ImageReference? = null,
    position: IconPosition = IconPosition.LEFT,
    iconSize: Dp = Dp.Unspecified,
    style: QuickFilterStyle = QuickFilterStyle.Outline,
    onClick: (() -> Unit)? = null,
) {
    // Outline uses the same text color in both states, and only Card switches it when selected.
    val foregroundColor = when (style) {
        QuickFilterStyle.Card -> if (selected) TalroMexTheme.colors.foregroundActive else TalroMexTheme.colors.foregroundGray100
        QuickFilterStyle.Outline -> TalroMexTheme.colors.foregroundGray100
    }
    // Card fills with an active color when selected. Outline always uses the plain background and
    // shows selection through its border instead.
    val backgroundColor = when (style) {
        QuickFilterStyle.Card -> if (selected) TalroMexTheme.colors.backgroundActive else TalroMexTheme.colors.backgroundGray10
        QuickFilterStyle.Outline -> TalroMexTheme.colors.backgroundGray0
    }
    // Tint for the icon; falls back to the text color
    val backgroundColorComponent = color ?: foregroundColor
    // The label uses the same foregroundColor, so with no color argument the text and icon tint
    // match.
    val textStyle = TalroMexTheme.typography.bodyMStrong.copy(color = foregroundColor)

    // The layout direction decides on which side of the label the icon is placed
    CompositionLocalProvider(
        LocalLayoutDirection provides when (position) {
            IconPosition.LEFT -> LayoutDirection.Ltr
            // Under Rtl the Row puts its first child, the icon, at the right end, and the padding
            // and spacing stay symmetric.
            IconPosition.RIGHT -> LayoutDirection.Rtl
        },
    ) {
        // Modifier order matters. Clip comes before clickableOption and background, so the click
        // feedback and the rectangle fill are both cut to the inner shape. The border comes after
        // the background, so it draws over the fill. The two paddings stack, so the content sits
        // 2.dp plus spacing3 from the sides and 2.dp plus spacing2 from the top and bottom.
        Row(
            modifier = modifier
                .clip(TalroMexTheme.shapes.inner)
                .clickableOption(onClick = onClick)
                .background(color = backgroundColor, shape = RectangleShape)
                .then(
                    when (style) {
                        // Card adds no border, and the empty Modifier leaves the chain unchanged.
                        QuickFilterStyle.Card -> Modifier
                        QuickFilterStyle.Outline -> {
                            // The selected and unselected borders come from CellDefaults, and each
                            // supplies its own width and brush.
                            val outline = if (selected) {
                                CellDefaults.cellOutlineSelectedBorder
                            } else {
                                CellDefaults.cellOutlineDefaultBorder
                            }

                            // The border uses the same inner shape as the clip, so the stroke
                            // follows the clipped edge.
                            Modifier.border(
                                width = outline.width,
                                brush = outline.brush,
                                shape = TalroMexTheme.shapes.inner,
                            )
                        }
                    },
                )
                .padding(2.dp)
                .padding(
                    horizontal = SpacingTokens.spacing3,
                    vertical = SpacingTokens.spacing2,
                ),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The reference type picks the image composable. Both branches tint with
            // backgroundColorComponent, so the image's own colors are replaced while its alpha is
            // kept.
            when (reference) {
                is ImageReference.Local -> {
                    // The drawable id comes from the local asset. contentDescription is null, so
                    // the label alone describes the chip.
                    Image(
                        painter = painterResource(id = reference.asset.drawableResId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize),
                        colorFilter = ColorFilter.tint(backgroundColorComponent),
                    )
                }

                is ImageReference.Remote -> {
                    // Coil loads reference.url asynchronously through a request built with the
                    // current Context.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(reference.url)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize),
                        colorFilter = ColorFilter.tint(backgroundColorComponent),
                    )
                }

                // With no icon the Row holds only the Text, and spacedBy adds no gap because it
                // only separates children.
                null -> Unit
            }

            Text(
                text = label,
                style = textStyle,
            )
        }
    }
}

/**
 * Rendered once for each IconPosition from the provider. The first chip has no icon, so only the
 * second shows where the icon goes.
 */
@Composable
@Preview
private fun QuickFilterCardPreview(
    @PreviewParameter(IconPositionPreviewParameterProvider::class) position: IconPosition,
) {
    TalroMexTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
        ) {
            QuickFilter(
                selected = false,
                label = "QuickFilter",
                style = QuickFilterStyle.Card,
            )
            QuickFilter(
                selected = true,
                label = "QuickFilter",
                reference = ImageReference.Local(Assets.Rental.SearchResults.arrowDown),
                position = position,
                style = QuickFilterStyle.Card,
            )
        }
    }
}

/**
 * The same pair for Outline, where selection changes only the border and not the colors.
 */
@Composable
@Preview
private fun QuickFilterOutlinePreview(
    @PreviewParameter(IconPositionPreviewParameterProvider::class) position: IconPosition,
) {
    TalroMexTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
        ) {
            QuickFilter(
                selected = false,
                label = "QuickFilter",
                style = QuickFilterStyle.Outline,
            )
            QuickFilter(
                selected = true,
                label = "QuickFilter",
                reference = ImageReference.Local(Assets.Rental.SearchResults.arrowDown),
                position = position,
                style = QuickFilterStyle.Outline,
            )
        }
    }
}
