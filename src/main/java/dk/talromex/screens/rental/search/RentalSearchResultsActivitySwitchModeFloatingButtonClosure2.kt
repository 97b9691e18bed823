/*
 * Draws the icon for the mode-switch floating button, picking the map or list asset from the mode
 * held in the given contents and tinting it with the theme's gray foreground.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal class RentalSearchResultsActivitySwitchModeFloatingButtonClosure2Body(
    private val contents: RentalSearchResultsScreenContents
) {

    @Composable
    operator fun invoke() {
        // The button shows the icon of the mode the user can switch to.
        val res = when (contents.rentalSearchResultsMode) {
            RentalSearchResultsMode.LIST -> Assets.Rental.SearchResults.map
            RentalSearchResultsMode.MAP -> Assets.Rental.SearchResults.list
        }
        Icon(
            painter = painterResource(res.drawableResId),
            contentDescription = null,
            tint = TalroMexTheme.colors.foregroundGray0
        )
    }

}

internal fun RentalSearchResultsActivitySwitchModeFloatingButtonClosure2(contents: RentalSearchResultsScreenContents): @Composable () -> Unit {
    val body = RentalSearchResultsActivitySwitchModeFloatingButtonClosure2Body(contents)
    // The lambda holds one body built from these contents, so a changed mode shows only after this
    // function is called again with new contents.
    return { body() }
}
