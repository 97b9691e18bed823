/*
 * Builds the column content for a how-it-works paragraph. The factory wraps the paragraph in a
 * body object and returns a lambda that, given a ColumnScope, renders only the paragraph's title.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Title

internal class RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x2Body(private val paragraph: RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        Title(paragraph.title)
    }
}

internal fun RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x2(paragraph: RentalAdEditDeliveryRadius.HowItWorksSection.Paragraph): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x2Body(paragraph)
    // The ColumnScope argument is passed through, but the body ignores it.
    return { p1 -> body(p1) }
}
