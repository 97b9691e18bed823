/*
 * Supplies the scaffold's default container color, read from the active TalroMexTheme on each
 * composable access.
 */
package dk.talromex.screens.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.ui.graphics.Color

public object ScreenScaffoldDefaults {
	public val containerColor: Color
		@Composable get() = TalroMexTheme.colors.backgroundPlain
}
