/*
 * Renders the localized car-interior explanation as a single lazy-list item through the shared
 * TextCell.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TextCell
import dk.talromex.utils.L10n

/**
 * Takes no parameters and holds no state, so its text comes only from the L10n entry.
 */
internal val RentalContractGoodToKnowCarInteriorExplanationItem: @Composable LazyItemScope.() -> Unit = {
    TextCell(
        text = L10n.Rental.Contract.Steps.GoodToKnow.CarInterior.explanation
    )

}
