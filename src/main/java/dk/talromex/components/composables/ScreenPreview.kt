package dk.talromex.components.composables

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a screen part in light and in dark mode, with the system bars around it.
 */
@Preview(name = "Light", showBackground = true, showSystemUi = true)
@Preview(name = "Dark", showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ScreenPreview
