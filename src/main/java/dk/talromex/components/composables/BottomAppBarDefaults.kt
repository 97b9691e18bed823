package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.talromex.components.theme.TalroMexTheme

/**
 * Provide and read default values for the [BottomAppBar] composable
 */
object BottomAppBarDefaults {
    /**
     * The bar colour, the same as the FixedButton bar's.
     */
    val containerColor: Color
        @Composable get() = TalroMexTheme.colors.backgroundBar
}
