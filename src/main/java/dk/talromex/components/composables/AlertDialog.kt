package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.components.theme.TalroMexTheme

/**
 * The app's dialog: the material dialog drawn with the theme's outer shape and colors, so every
 * screen's dialogs look alike. The buttons are the caller's own button components.
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    containerColor: Color = TalroMexTheme.colors.backgroundFloating,
) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        title = title,
        text = text,
        shape = TalroMexTheme.shapes.outer,
        containerColor = containerColor,
        titleContentColor = TalroMexTheme.colors.foregroundGray100,
        textContentColor = TalroMexTheme.colors.foregroundGray100,
    )
}
