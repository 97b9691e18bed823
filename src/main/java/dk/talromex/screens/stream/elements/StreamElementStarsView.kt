/*
 * Draws a row of icons inside a rounded, bordered, padded background, tinting the first `rating`
 * of `count` icons yellow and the rest gray. When `onRatingClick` is supplied, each icon becomes
 * clickable and reports its 1-based position; otherwise the row only displays the rating.
 */
package dk.talromex.screens.stream.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * With count and rating both 5, every icon in this preview takes the yellow tint.
 */
@Preview
@Composable
private fun StreamElementRatingRequestViewPreview() {
    TalroMexThemePreview {
        Column {
            StreamElementStarsView(
                backgroundColor = TalroMexTheme.colors.backgroundPlain,
                borderColor = TalroMexTheme.colors.backgroundGray40,
                count = 5,
                rating = 5,
                asset = Assets.Stream.Action.ActionState.rate24,
            )
        }
    }
}

@Composable
fun StreamElementStarsView(
    backgroundColor: Color,
    borderColor: Color,
    count: Int,
    rating: Int,
    asset: Asset,
    modifier: Modifier = Modifier,
    onRatingClick: ((Int) -> Unit)? = null,
) {
    // Clipping before border and background makes both follow the outer shape; centered spacing
    // keeps the icons grouped mid-row when the row is wider than its content.
    Row(
        modifier = modifier
            .clip(TalroMexTheme.shapes.outer)
            .border(1.dp, borderColor, TalroMexTheme.shapes.outer)
            .background(backgroundColor)
            .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1, Alignment.CenterHorizontally),
    ) {
        // Positions run from 1 to count, so a count of zero or less draws nothing.
        for (i in 1..count) {
            // A null callback falls back to a bare Modifier, leaving the icons without click
            // handling.
            val localModifier = onRatingClick
                ?.let { onClick ->
                    Modifier.clickable {
                        // Each click lambda captures its own i, so tapping the third icon reports
                        // 3.
                        onClick(i)
                    }
                } ?: Modifier
            // SrcIn keeps the drawable's alpha shape and fills it with the chosen colour.
            Image(
                painter = painterResource(id = asset.drawableResId),
                contentDescription = null,
                modifier = localModifier,
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(
                    if (i <= rating) {
                        // With rating 3 and count 5, icons 1–3 are yellow and 4–5 gray; a rating
                        // of 0 leaves all gray.
                        TalroMexTheme.colors.foregroundYellow60
                    } else {
                        TalroMexTheme.colors.foregroundGray40
                    },
                    BlendMode.SrcIn,
                ),
            )
        }
    }
}
