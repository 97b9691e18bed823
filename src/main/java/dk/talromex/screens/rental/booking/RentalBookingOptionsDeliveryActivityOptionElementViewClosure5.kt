/*
 * Renders the text column of one delivery option. It shows the title when one is present. It then
 * shows the subtitle when one is present, mapping the subtitle's color enum to a theme color. The
 * factory captures the option element and returns a lambda that takes a ColumnScope, which is
 * never used, so the two texts stack in the caller's column.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

internal class RentalBookingOptionsDeliveryActivityOptionElementViewClosure5Body(
    private val optionElement: RentalBookingOptionsLocation.Section.Element.Option,
) {
    @Composable
    operator fun invoke(cellTextScope: ColumnScope) {
        // Each part is optional on its own, so an option may show only a title, only a subtitle,
        // or neither.
        val title = optionElement.title
        if (title != null) {
            Title(title)
        }
        val subtitle = optionElement.subtitle
        if (subtitle != null) {
            val text = subtitle.text
            // DEFAULT keeps the standard subtitle color and RED uses the theme's red foreground.
            val it =
                subtitle.color.let { color ->
                    when (color) {
                        RentalBookingOptionsLocation.Section.Element.Option.Subtitle.Color.DEFAULT -> SubtitleDefaults.color
                        RentalBookingOptionsLocation.Section.Element.Option.Subtitle.Color.RED -> TalroMexTheme.colors.foregroundRed60
                    }
                }
            Subtitle(text, color = it)
        }
    }
}

internal fun RentalBookingOptionsDeliveryActivityOptionElementViewClosure5(optionElement: RentalBookingOptionsLocation.Section.Element.Option): @Composable (ColumnScope) -> Unit {
    val body = RentalBookingOptionsDeliveryActivityOptionElementViewClosure5Body(optionElement)
    return { p1 -> body(p1) }
}
