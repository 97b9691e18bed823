/*
 * Gives map content a full-width, fixed-height card clipped to the theme's outer shape. When an
 * action is supplied, a transparent clickable box is laid over the content, so a tap anywhere on
 * the card triggers it.
 */
package dk.talromex.composables.maps

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun MapCardWrapper(
    modifier: Modifier = Modifier,
    bottomAction: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(MapDefaults.MAP_CARD_HEIGHT)
            .clip(TalroMexTheme.shapes.outer)
    ) {
        content()
        when {
            bottomAction != null -> {
                // This box is drawn after the content, so it sits on top and takes the taps the
                // map would otherwise receive.
                Box(
                    Modifier
                        .matchParentSize()
                        .clickable(onClick = bottomAction)
                )
            }
            else -> {

            }
        }
    }
}
