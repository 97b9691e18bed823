package dk.talromex.components.composables.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews in light and in dark mode.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewTalroMexDarkLight
