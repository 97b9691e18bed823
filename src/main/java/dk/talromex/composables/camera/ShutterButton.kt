/*
 * Draws a circular camera shutter image that calls onClick when tapped unless disabled, and can
 * lay a translucent spinner centred over it while loading. The two previews show the enabled idle
 * state and the disabled loading state, and each sends taps to a toast that uses the context
 * captured during composition.
 */
package dk.talromex.composables.camera

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Spinner
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun ShutterButton(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    Box(
        modifier = modifier,
    ) {
        // The image is centred in the Box and clipped to the theme's circle shape before
        // clickable, so the touch ripple stays circular; with enabled false, taps are ignored but
        // the image draws unchanged.
        Image(
            modifier =
            Modifier
                .align(Alignment.Center)
                .clip(TalroMexTheme.shapes.circle)
                .clickable(
                    enabled = enabled,
                    onClick = onClick,
                ),
            painter = painterResource(id = Assets.Component.Camera.shutter.drawableResId),
            contentDescription = contentDescription,
        )

        // Loading does not turn off clicks by itself, so callers also pass enabled false, as the
        // second preview does. The spinner is drawn after the image so it sits on top, in the
        // foreground gray at 80 percent alpha.
        if (loading) {
            Spinner(
                color = TalroMexTheme.colors.foregroundGray0.copy(alpha = 0.8f),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

private fun showEnabledPreviewToast(context: Context) {
    Toast.makeText(
        context,
        "Taking photo...",
        Toast.LENGTH_SHORT,
    ).show()
}

private fun showDisabledPreviewToast(context: Context) {
    Toast.makeText(
        context,
        "Taking photo...",
        Toast.LENGTH_SHORT,
    ).show()
}

@Preview
@Composable
private fun ShutterButtonPreviewEnabledNotLoading() {
    // The context is read here in composition because LocalContext.current is composable and
    // cannot be read inside the plain onClick lambda.
    val context = LocalContext.current
    TalroMexThemePreview {
        ShutterButton(
            onClick = { showEnabledPreviewToast(context = context) },
            contentDescription = "Take photo",
            enabled = true,
            loading = false,
        )
    }
}

@Preview
@Composable
private fun ShutterButtonPreviewDisabledLoading() {
    val context = LocalContext.current
    TalroMexThemePreview {
        ShutterButton(
            onClick = { showDisabledPreviewToast(context = context) },
            contentDescription = "Take photo",
            enabled = false,
            loading = true,
        )
    }
}
