/*
 * Turns one mileage entry into a lazy-list item that shows only mileage.description in a TextCell.
 * It uses the same capture-and-forward pattern as the other item factories of this screen.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.components.composables.TextCell

internal class RentalContractGoodToKnowActivityMileageSectionItemsClosure2Body(
    private val mileage: RentalContractGoodToKnow.Mileage,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The item scope is not used here.
        TextCell(text = mileage.description)
    }
}

internal fun RentalContractGoodToKnowActivityMileageSectionItemsClosure2(mileage: RentalContractGoodToKnow.Mileage): @Composable (LazyItemScope) -> Unit {
    val body = RentalContractGoodToKnowActivityMileageSectionItemsClosure2Body(mileage)
    return { p1 -> body(p1) }
}
