/*
 * Shows one highlighted feature as a Cell with a tinted icon and title in a row, an optional
 * subtitle and an optional trailing button. When the feature has an action, the whole cell becomes
 * clickable and passes that action to onAction. Without an action the cell gets a null click
 * handler and no trailing content, so it is display only.
 */
package dk.talromex.composables.highlighted_features

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import dk.talromex.backend.model.domain.HighlightedFeature
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

@Composable
fun HighlightedFeature(
    feature: HighlightedFeature,
    onAction: (HighlightedFeature.Action) -> Unit,
) =
    Cell(
        style = Cell.Style.Regular(),
        onClick = feature.action?.let {
            { onAction(it) }
        },
        content = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is loaded from its URL at 20dp and tinted, so the theme color replaces
                // the image's own colors; a null contentDescription marks it as decorative for
                // accessibility.
                AsyncImage(
                    model = feature.icon.url,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(color = when (feature.icon.color) {
                        // Each icon color maps to its 60 foreground token, except GRAY, which uses
                        // the 70 shade; the when has no else branch, so a new color value needs
                        // its own branch here.
                        HighlightedFeature.Icon.Color.RED -> TalroMexTheme.colors.foregroundRed60
                        HighlightedFeature.Icon.Color.GREEN -> TalroMexTheme.colors.foregroundGreen60
                        HighlightedFeature.Icon.Color.YELLOW -> TalroMexTheme.colors.foregroundYellow60
                        HighlightedFeature.Icon.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
                        HighlightedFeature.Icon.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                    }),
                    contentDescription = null
                )
                Title(text = feature.title)
            }
            feature.subtitle?.let {
                // The subtitle is placed after the Row, not inside it, so it is not part of the
                // icon and title line.
                Subtitle(text = it)
            }
        },
        trailingContent = {
            feature.action?.let {
                // The button gets no click handler of its own and only shows the action's title;
                // the action is delivered through the cell's onClick.
                SecondaryXsButton(
                    text = it.title,
                    onClick = null,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                )
            }
        },
        trailingContentWidthFraction = 0.45f
    )
