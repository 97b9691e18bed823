package dk.talromex.screens.rental_ad.edit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextCell

/**
 * Content shown inside animated visibility for an expanded paragraph body.
 */
internal class RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x4Body(private val paragraph: RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph) {
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // There is no skip check here, so the body text is emitted on every invocation.
        // Trailing 6 leaves the two omitted arguments at their defaults.
        TextCell(paragraph.body)
    }
}

internal fun RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x4(paragraph: RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph): @Composable (AnimatedVisibilityScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x4Body(paragraph)
    return { p1 -> body(p1) }
}
