package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.components.composables.TextCell

/**
 * Item that shows the fuel level description as a plain text cell.
 */
internal class RentalContractGoodToKnowActivityFuelLevelSectionItemsClosure2(
    private val fuelLevel: RentalContractGoodToKnow.FuelLevel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) = TextCell(fuelLevel.description)
}
