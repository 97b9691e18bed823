/*
 * Builds the lazy-list item content for the features section heading, which shows only the
 * features title.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.SectionTitle

internal class RentalAdDetailsActivityFeaturesSectionItemsClosureBody(private val features: RentalAdDetails.Features) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The LazyItemScope argument is unused, so the heading depends only on features.
        SectionTitle(features.title)
    }

}

internal fun RentalAdDetailsActivityFeaturesSectionItemsClosure(features: RentalAdDetails.Features): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdDetailsActivityFeaturesSectionItemsClosureBody(features)
    // Wraps the body so the returned lambda carries the captured features.
    return { p1 -> body(p1) }
}
