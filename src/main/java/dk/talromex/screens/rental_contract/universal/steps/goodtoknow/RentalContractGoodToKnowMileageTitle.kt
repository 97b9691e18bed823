/*
 * Renders the localized mileage title with the shared Title text composable.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

/**
 * Its ColumnScope receiver restricts it to Column content, unlike the lazy-item headings beside
 * it.
 */
internal val RentalContractGoodToKnowMileageTitle: @Composable ColumnScope.() -> Unit = {
    Title(text = L10n.Rental.Contract.Steps.GoodToKnow.Mileage.title)

}
