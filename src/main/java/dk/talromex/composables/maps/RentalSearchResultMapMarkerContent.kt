/*
 * Draws the rounded, shadowed pill that wraps a map marker's content, styled by two flags. When
 * highlighted it is filled with the active background color and has no border; otherwise it shows
 * the plain background with a faint active-colored border. When selected, its padding is replaced
 * by a fixed 24 by 16 dp size.
 */
package dk.talromex.composables.maps

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

@Composable
fun RentalSearchResultMapMarkerContent(
    selected: Boolean,
    highlighted: Boolean,
    content: @Composable () -> Unit,
) {
    // The 3 dp padding comes first in the chain, so it lies outside the shadow and border and
    // leaves room around them.
    Row(
        modifier = Modifier
            .padding(3.dp)
            .shadow(
                elevation = 1.dp,
                shape = TalroMexTheme.shapes.inner,
                ambientColor = Color(0x26000000),
                spotColor = Color(0x26000000),
            )
            .then(
                if (!highlighted) {
                    // Border alpha goes from 0.2 to 0.3 when selected, so a selected marker that
                    // is not highlighted gets a slightly stronger outline.
                    Modifier.border(1.dp, TalroMexTheme.colors.backgroundActive.copy(alpha = if (selected) 0.3f else 0.2f), TalroMexTheme.shapes.inner)
                } else {
                    Modifier
                }
            )
            .clip(TalroMexTheme.shapes.inner)
            .background(if (highlighted) TalroMexTheme.colors.backgroundActive else TalroMexTheme.colors.backgroundPlain)
            .then(
                if (selected) {
                    // The fixed size replaces the content padding, so a selected marker no longer
                    // grows with its content.
                    Modifier
                        .width(24.dp)
                        .height(16.dp)
                } else {
                    Modifier.padding(vertical = 5.dp, horizontal = 11.dp)
                }
            ),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Children are spaced by spacing1 and centered horizontally and vertically.
        content()
    }
}
