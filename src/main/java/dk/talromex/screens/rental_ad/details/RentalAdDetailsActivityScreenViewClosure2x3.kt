/*
 * Renders the booking price block for a rental ad. The price title is always shown, with the
 * subtitle beneath it only when it has visible text. The factory wraps the details in a body
 * object and returns a composable lambda that calls it.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdDetailsActivityScreenViewClosure2x3Body(
    private val rentalAdDetails: RentalAdDetails,
) {
    @Composable
    operator fun invoke() {
        val contents = rentalAdDetails
        Column {
            Text(contents.bookingDetails.price.title, style = TalroMexTheme.typography.titleM)
            // isBlank is true for both empty and whitespace-only subtitles, so either case skips
            // the second Text.
            if (!contents.bookingDetails.price.subtitle.isBlank()) {
                Text(contents.bookingDetails.price.subtitle, style = TalroMexTheme.typography.bodyXs)
            }
        }
    }
}

internal fun RentalAdDetailsActivityScreenViewClosure2x3(rentalAdDetails: RentalAdDetails): @Composable () -> Unit {
    val body = RentalAdDetailsActivityScreenViewClosure2x3Body(rentalAdDetails)
    return { body() }
}
