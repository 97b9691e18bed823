/*
 * Shows a flash toggle icon for a camera screen, choosing both the drawable and the spoken
 * description from the current FlashState. The button keeps no state of its own: onClick only
 * reports the tap, and the caller must pass the new state back before the icon changes.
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
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.utils.L10n

@Composable
fun FlashButton(
    onClick: () -> Unit,
    state: FlashState?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // A null state emits nothing at all, not even empty space, so the button stays hidden until a
    // state is supplied.
    state?.let {
        Image(
            painter =
                painterResource(
                    id =
                        when (state) {
                            FlashState.OFF -> Assets.Component.Camera.Flash.off.drawableResId
                            FlashState.ON -> Assets.Component.Camera.Flash.on.drawableResId
                        }
                ),
            contentDescription =
                when (state) {
                    // The description names the action a tap performs, which is the opposite of
                    // the current state: OFF reads as turning the flash on.
                    FlashState.OFF -> L10n.Shared.Camera.turnFlashOn
                    FlashState.ON -> L10n.Shared.Camera.turnFlashOff
                },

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
}
