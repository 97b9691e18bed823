/*
 * Renders the rules section heading from the title stored on the rules object this instance was
 * built with.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.SectionTitle

internal class RulesSectionTitleContent(
    private val rules: RentalAdDetails.Rules
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        SectionTitle(text = rules.title)
    }
}
