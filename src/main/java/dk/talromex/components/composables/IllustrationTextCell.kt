/*
 * Shows an illustration with an optional centered title and subtitle stacked below it in a
 * full-width column. The image comes from the asset's drawable resource, and each text line is
 * drawn only when its value is non-null. A preview renders the cell inside the theme.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

@Composable
fun IllustrationTextCell(
    asset: Asset,
    title: String?,
    subtitle: String?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the full width, wrap height and spacing padding are
    // applied after whatever the caller supplies.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing5)
    ) {
        // With a null content description, accessibility services treat the image as decorative
        // and do not announce it.
        Image(
            painter = painterResource(asset.drawableResId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )
        // A null title is skipped entirely, so no empty text line or extra top padding is left
        // behind.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingTokens.spacing4),
                textAlign = TextAlign.Center,
                style = TalroMexTheme.typography.titleS
            )
        }
        // If both title and subtitle are null, the cell shows only the padded image.
        if (subtitle != null) {
            Text(
                text = subtitle,
                // Tighter spacing when the subtitle follows a title
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (title != null) SpacingTokens.spacing2 else SpacingTokens.spacing4),
                textAlign = TextAlign.Center,
                style = TalroMexTheme.typography.bodyM
            )
        }
    }
}

@Preview
@Composable
private fun IllustrationTextCellPreviewTitleSubtitle() {
    // The preview follows the system dark mode setting, so the same preview shows either theme.
    TalroMexTheme(isSystemInDarkTheme()) {
        IllustrationTextCell(
            asset = Assets.Rental.Other.car,
            title = "Title",
            subtitle = "Subtitle"
        )
    }
}
