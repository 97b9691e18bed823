/*
 * Draws the top-bar close icon as a circular tappable button tinted with the theme's
 * foregroundGray0 colour. The caller's modifier comes first, then clip makes the ripple and touch
 * feedback circular. The padding after clickable lies inside the click area, so the tap target is
 * larger than the icon itself.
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
fun CloseButton(
    onClick: () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Image(
        painter = painterResource(id = Assets.Navigation.TopBar.close.drawableResId),
        contentDescription = contentDescription,
        modifier = modifier
            .clip(shape = TalroMexTheme.shapes.circle)
            .clickable(
                enabled = enabled,
                onClick = onClick
            )
            .padding(SpacingTokens.spacing2),
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray0)
    )
}
