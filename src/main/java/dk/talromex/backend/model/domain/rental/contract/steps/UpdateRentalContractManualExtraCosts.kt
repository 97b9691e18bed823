/*
 * Holds manually entered extra charges and waiver flags for a rental contract step, mapped to
 * snake_case names when serialized.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.Money
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so each charge or waiver can be sent as null instead of a value.
 */
@Serializable
data class UpdateRentalContractManualExtraCosts(
    @SerialName("excess_fuel_amount")
    val excessFuelAmount: Money?,
    @SerialName("missing_fuel_amount")
    val missingFuelAmount: Money?,
    @SerialName("other_costs")
    val otherCosts: Money?,
    @SerialName("waive_late_return")
    val waiveLateReturn: Boolean?,
    @SerialName("waive_low_battery")
    val waiveLowBattery: Boolean?,
)
