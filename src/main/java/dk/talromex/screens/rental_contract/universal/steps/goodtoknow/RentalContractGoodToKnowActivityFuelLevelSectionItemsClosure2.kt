/*
 * Builds a list item that shows the fuel level's description as a text cell, wrapping the body
 * class in a lambda that captures the fuel level.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.components.composables.TextCell

internal class RentalContractGoodToKnowActivityFuelLevelSectionItemsClosure2Body(
    private val fuelLevel: RentalContractGoodToKnow.FuelLevel,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = TextCell(fuelLevel.description)
}

/**
 * A new body is created on each call, so each returned lambda keeps the fuel level it was given.
 */
internal fun RentalContractGoodToKnowActivityFuelLevelSectionItemsClosure2(fuelLevel: RentalContractGoodToKnow.FuelLevel): @Composable (LazyItemScope) -> Unit {
    val body = RentalContractGoodToKnowActivityFuelLevelSectionItemsClosure2Body(fuelLevel)
    return { p1 -> body(p1) }
}
