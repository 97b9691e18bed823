/*
 * Draws the support icon from the account assets as a circular tappable button tinted
 * foregroundGray0. It uses the same modifier order as the other camera buttons: clip before
 * clickable keeps the ripple circular, and the spacing4 padding after it widens the tap area
 * around the icon, as in FlashButton.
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
fun QuestionMarkButton(
    onClick: () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // With enabled set to false, the icon stays visible but taps are ignored.
    Image(
        painter = painterResource(id = Assets.Account.support.drawableResId),
        contentDescription = contentDescription,
        modifier =
            modifier
                .clip(shape = TalroMexTheme.shapes.circle)
                .clickable(
                    enabled = enabled,
                    onClick = onClick
                )
                .padding(all = SpacingTokens.spacing4),
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray0)
    )
}
