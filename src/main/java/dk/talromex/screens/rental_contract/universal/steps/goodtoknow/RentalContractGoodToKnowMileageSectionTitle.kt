/*
 * Shows the localized mileage heading as one lazy-list item, using the shared SectionTitle
 * composable.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.SectionTitle
import dk.talromex.utils.L10n

/**
 * Takes no parameters and holds no state, so one instance can serve wherever the list places this
 * heading.
 */
internal val RentalContractGoodToKnowMileageSectionTitle: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(
        title = L10n.Rental.Contract.Steps.GoodToKnow.Mileage.sectionTitle
    )

}
