/*
 * Draws a compact badge row: a gray-tinted globe icon, a small gap, then a tappable link whose
 * wording depends on whether translated text is currently shown. In the translated state a bold
 * "translated" label and separator come before a "show original" link; otherwise only a
 * "translate" link appears. The badge holds no state, so the caller owns the flag and must flip it
 * in the click handler for the wording to change.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.CellDefaults
import dk.talromex.composables.atoms.SelectedPreviewParameterProvider
import dk.talromex.components.composables.preview.PreviewTalroMexDarkLight
import dk.talromex.components.composables.web.LinkText
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.utils.L10n

/**
 * The same onClick goes to the link in both states, so a tap does whatever the caller supplies.
 */
@Composable
internal fun StreamTranslationBadge(
    translated: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val shape = TalroMexTheme.shapes.outer
    // Clipping comes before padding, so the shape covers the padded area; wrapContentSize keeps
    // the row only as large as its content.
    Row(
        modifier = modifier
            .wrapContentSize()
            .clip(shape)
            .padding(
                horizontal = CellDefaults.CellRegularHorizontalPadding,
                vertical = CellDefaults.CellRegularVerticalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the icon as decorative, so accessibility services
        // announce only the text.
        Image(
            painter = painterResource(id = Assets.Account.globe.drawableResId),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
        )
        Spacer(modifier = Modifier.width(SpacingTokens.spacing1))
        if (translated) {
            // Thin spaces around a middle dot set the label apart from the link that follows.
            Text(
                text = "${L10n.Shared.translated}\u2009\u00b7\u2009",
                style = TalroMexTheme.typography.bodySStrong,
            )
            LinkText(
                text = L10n.Shared.Translation.showOriginal,
                onClick = onClick,
            )
        } else
            LinkText(
                text = L10n.Shared.translate,
                onClick = onClick,
            )
    }
}

/**
 * Renders the badge in dark and light themes for each boolean from the parameter provider, with a
 * no-op click.
 */
@PreviewTalroMexDarkLight
@Composable
private fun StreamTranslationBadgePreview(
    @PreviewParameter(SelectedPreviewParameterProvider::class) translated: Boolean
) {
    TalroMexThemePreview {
        StreamTranslationBadge(
            translated = translated,
            onClick = {},
        )
    }
}
