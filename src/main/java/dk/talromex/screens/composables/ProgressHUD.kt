package dk.talromex.screens.composables

import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlinx.coroutines.delay

@Composable
fun ProgressHUD(state: ProgressHUDState, bottomInset: Dp, onDismiss: () -> Unit) {
    // Dismiss requests from back press, outside tap or a tap on the content only reach onDismiss
    // when the state allows the user to dismiss it; the lambda is rebuilt whenever the state or
    // the callback changes.
    val doDismissIfUserDismissible = remember(state, onDismiss) {
        {
            if (state.userDismissible) {
                onDismiss()
            }
        }
    }
    // Platform default width is off and decorations do not fit system windows, so the content can
    // fill the whole window for full-screen layout.
    Dialog(
        onDismissRequest = doDismissIfUserDismissible,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // don't dim the content behind the dialog
        val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        // The dialog window dims what is behind it by default, and clearing this flag keeps the
        // screen underneath at full brightness while the dialog is shown.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        ProgressHUDContentView(state = state, bottomInset = bottomInset, onDismiss = doDismissIfUserDismissible)

        // Determine if should dismiss automatically; a duration of -1 disables it
        LaunchedEffect(onDismiss, state) {
            if (state.duration != -1L) {
                delay(state.duration)
                onDismiss()
            }
        }
    }
}

/**
 * The HUD's content alone, without the dialog, its dismissal and its timer; the screen's snackbar
 * shows its messages in it.
 */
@Composable
fun ProgressHUDSurface(state: ProgressHUDState) = ProgressHUDContentView(state = state)

@Composable
private fun ProgressHUDContentView(
    state: ProgressHUDState,
    backgroundColor: Color = TalroMexTheme.colors.backgroundFloating,
    textColor: Color = TalroMexTheme.colors.foregroundGray0,
    bottomInset: Dp = 0.dp,
    onDismiss: () -> Unit = { },
) {
    // The full-size clickable layer catches taps anywhere in the dialog, with no ripple or other
    // indication, and routes them to the dismiss handler.
    val modifier = Modifier
        .fillMaxSize()
        .clickable(
            interactionSource = null,
            indication = null,
            onClick = onDismiss,
        )
        .then(
            when (state) {
                is ProgressHUDState.Image, is ProgressHUDState.ImageWithText, is ProgressHUDState.Text -> {
                    // Bottom-aligned states are lifted by bottomInset so they sit above whatever
                    // occupies the bottom of the screen; Loading is centred and needs no lift.
                    Modifier.padding(bottom = bottomInset)
                }
                is ProgressHUDState.Loading -> Modifier
            },
        )
        .padding(SpacingTokens.spacing5)
    val spacing = SpacingTokens.spacing2

    Box(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .align(
                    when (state) {
                        is ProgressHUDState.Image, is ProgressHUDState.ImageWithText, is ProgressHUDState.Text -> {
                            Alignment.BottomCenter
                        }
                        is ProgressHUDState.Loading -> Alignment.Center
                    },
                )
                .shadow(20.dp, TalroMexTheme.shapes.default)
                .background(backgroundColor)
                .wrapContentSize()
                .padding(SpacingTokens.spacing3),
            horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when (state) {
                is ProgressHUDState.Image -> {
                    Image(
                        painter = painterResource(state.asset.drawableResId),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(textColor),
                    )
                }
                is ProgressHUDState.ImageWithText -> {
                    Image(
                        painter = painterResource(state.asset.drawableResId),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(textColor),
                    )
                    Title(
                        text = state.text,
                        color = textColor,
                    )
                }
                is ProgressHUDState.Loading -> {
                    // The spinner is always tinted with the theme colour, so a textColor passed in
                    // does not change it.
                    Spinner(
                        Modifier.size(64.dp),
                        color = TalroMexTheme.colors.foregroundGray0,
                    )
                }
                is ProgressHUDState.Text -> {
                    Title(
                        text = state.text,
                        color = textColor,
                    )
                }
            }
        }
    }
}

/**
 * This renders only the inner content, so the dialog, its dismissal and its timer are not part of
 * the preview.
 */
@Composable
private fun ProgressHUDSurfacePreview(
    state: ProgressHUDState,
) = TalroMexThemePreview {
    ProgressHUDContentView(state = state)
}
