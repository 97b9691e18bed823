/*
 * Renders the text of the feedback cell as a composable that receives a ColumnScope. The factory
 * stores the feedback model in a body object. Each call emits the feedback title and then its
 * subtitle.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDelivery
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme

// Feedback cell text: title and subtitle in blue.
internal class RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x6Body(
    private val feedback: RentalAdEditDelivery.Feedback,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The title and subtitle take two different theme colours, foregroundBlue100 and
        // foregroundBlue80.
        Title(
            feedback.title,
            color = TalroMexTheme.colors.foregroundBlue100
        )
        Subtitle(
            feedback.subtitle,
            color = TalroMexTheme.colors.foregroundBlue80
        )
    }
}

internal fun RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x6(feedback: RentalAdEditDelivery.Feedback): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditDeliveryActivityRentalAdEditDeliveryViewClosure1x6Body(feedback)
    // The same body instance serves every invocation of the returned lambda.
    return { p1 -> body(p1) }
}
