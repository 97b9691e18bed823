/*
 * Renders the label of one co-host action as a title whose colour depends on the action's colour
 * value. The factory wraps a body holding the action into a composable lambda that takes no
 * arguments, so it fits content slots that supply no scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditCoHostsActivityCoHostViewClosure1x6x2x1x1Body(
    private val action: RentalAdEditCoHosts.Section.Element.CoHost.Action
) {
    @Composable
    operator fun invoke() {
        val title = action.title
        // DEFAULT uses the standard title colour and RED the theme's red foreground.
        val color: Color = when (action.color) {
            RentalAdEditCoHosts.Section.Element.CoHost.Action.Color.DEFAULT -> {
                TitleDefaults.color
            }
            RentalAdEditCoHosts.Section.Element.CoHost.Action.Color.RED -> {
                TalroMexTheme.colors.foregroundRed60
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

        // Only the colour is passed by name, so every other Title parameter keeps its default.
        Title(title, color = color)
    }
}

internal fun RentalAdEditCoHostsActivityCoHostViewClosure1x6x2x1x1(action: RentalAdEditCoHosts.Section.Element.CoHost.Action): @Composable () -> Unit {
    val body = RentalAdEditCoHostsActivityCoHostViewClosure1x6x2x1x1Body(action)
    return { body() }
}
