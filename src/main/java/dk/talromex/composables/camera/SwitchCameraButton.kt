/*
 * Draws the rotate icon, tinted with the theme's foreground gray, as a circular button that calls
 * onClick on every tap.
 */
package dk.talromex.composables.camera

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

@Composable
fun SwitchCameraButton(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    // Clipping before clickable keeps the ripple circular. Padding after clickable falls inside
    // the touch area, so the spacing4 inset adds tappable space around the icon.
    Image(
        modifier =
        modifier
            .clip(TalroMexTheme.shapes.circle)
            .clickable(onClick = onClick)
            .padding(SpacingTokens.spacing4),
        colorFilter = ColorFilter.tint(color = TalroMexTheme.colors.foregroundGray0),
        painter = painterResource(id = Assets.Component.Camera.rotate.drawableResId),
        contentDescription = contentDescription,
    )
}
