/*
 * Supplies the label of the floating mode-switch button. It names the mode the user would switch
 * to, so the list view offers the map and the map view offers the list, set in strong body text in
 * the gray0 foreground colour.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.material3.Text

internal class RentalSearchResultsActivitySwitchModeFloatingButtonClosureBody(
    private val contents: RentalSearchResultsScreenContents,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = when (contents.rentalSearchResultsMode) {
                RentalSearchResultsMode.LIST -> L10n.RentalAds.Show.openMap
                RentalSearchResultsMode.MAP -> L10n.RentalAds.Show.openList
            },
            style = TalroMexTheme.typography.bodySStrong.copy(
                color = TalroMexTheme.colors.foregroundGray0
            ),
        )
    }
}

/**
 * Captures the contents so the label matches the mode at the time the closure was built.
 */
internal fun RentalSearchResultsActivitySwitchModeFloatingButtonClosure(contents: RentalSearchResultsScreenContents): @Composable () -> Unit {
    val body = RentalSearchResultsActivitySwitchModeFloatingButtonClosureBody(contents)
    return { body() }
}
