/*
 * Shows a Material3 snackbar message as a text HUD from ProgressHUDSurface, centered across the
 * full width. Only visuals.message is read, so the action label, duration and dismiss option of
 * the snackbar data have no effect here. The preview passes a stub SnackbarData whose only working
 * member is the message.
 */
package dk.talromex.screens.composables

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.preview.PreviewTalroMexDarkLight
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun Snackbar(snackbarData: SnackbarData) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The HUD gets the largest possible Long as its duration and no user dismissal, so
        // visuals.duration plays no part in how long the text is shown.
        ProgressHUDSurface(
            state = ProgressHUDState.Text(
                duration = Long.MAX_VALUE,
                text = snackbarData.visuals.message,
                userDismissible = false
            ),
        )
    }
}


@Composable
@PreviewTalroMexDarkLight
fun SnackbarPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Snackbar(
            object : SnackbarData {
                // Only message returns a value here, which is enough because Snackbar reads
                // nothing else from this object.
                override val visuals: SnackbarVisuals
                    get() = object : SnackbarVisuals {
                        override val actionLabel: String
                            get() = TODO("Not yet implemented")
                        override val duration: SnackbarDuration
                            get() = TODO("Not yet implemented")
                        override val message: String
                            get() = "Loading..."
                        override val withDismissAction: Boolean
                            get() = TODO("Not yet implemented")
                    }

                override fun dismiss() {
                    TODO("Not yet implemented")
                }

                override fun performAction() {
                    TODO("Not yet implemented")
                }

            }
        )
    }
}
