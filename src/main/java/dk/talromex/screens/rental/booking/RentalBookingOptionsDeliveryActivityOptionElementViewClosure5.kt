package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.ColumnScope as f_2
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Renders an option's optional title and optional subtitle; either can be null and is then left
 * out.
 */
internal class RentalBookingOptionsDeliveryActivityOptionElementViewClosure5(
    private val optionElement: RentalBookingOptionsLocation.Section.Element.Option,
) : Function3<f_2, Composer?, Int, Unit> {
    override operator fun invoke(
        cellTextScope: f_2,
        p1: Composer?,
        p2: Int,
    ) {
        val token = p1 as Composer
        val `$dirty` = p2
        if ((`$dirty` and `$dirty` and 0x51) != 16 || !token.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1277618380,
                    `$dirty`,
                    -1,
                    "dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity.OptionElementView.<anonymous> (RentalBookingOptionsDeliveryActivity.kt:327)",
                )
            }

            val title = optionElement.title
            // The group wraps the title even when it is absent, so the slot layout stays the same
            // whether or not a title is present.
            token.startReplaceableGroup(-941515998)
            if (title != null) {
                Title(title, null, 0L, token, 0, 6)
            }
            token.endReplaceableGroup()
            val subtitle = optionElement.subtitle
            if (subtitle != null) {
                val text = subtitle.text
                val it =
                    subtitle.color.let { color ->
                        when (color) {
                            RentalBookingOptionsLocation.Section.Element.Option.Subtitle.Color.DEFAULT -> {
                                token.startReplaceableGroup(-1277806326)
                                val value = SubtitleDefaults.getColor(token, SubtitleDefaults.`$stable`)
                                token.endReplaceableGroup()
                                value
                            }

                            RentalBookingOptionsLocation.Section.Element.Option.Subtitle.Color.RED -> {
                                token.startReplaceableGroup(-1277806166)
                                val value2 = TalroMexTheme.getColors(token, TalroMexTheme.`$stable`).foregroundRed60
                                token.endReplaceableGroup()
                                value2
                            }

                            else -> {
                                token.startReplaceableGroup(-1277819799)
                                token.endReplaceableGroup()
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                Subtitle(text, null, it, token, 0, 2)
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            token.skipToGroupEnd()
        }
    }
}
