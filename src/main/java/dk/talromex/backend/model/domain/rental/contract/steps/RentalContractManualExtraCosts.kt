/*
 * Describes the manual extra-costs step of a rental contract as kotlinx.serialization classes:
 * each cost section is an optional nested class, with snake_case JSON keys mapped by SerialName,
 * next to the fuel type, the maximum automatic amount, the menu actions and the next step.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable properties have no defaults, so under default Json settings their keys must still be
 * present, with null marking an absent section.
 */
@Serializable
data class RentalContractManualExtraCosts(
  @SerialName("excess_fuel") val excessFuel: ExcessFuel?,
  val fuel: Fuel?,
  @SerialName("fuel_type") val fuelType: FuelType,
  @SerialName("late_return") val lateReturn: LateReturn?,
  @SerialName("low_battery") val lowBattery: LowBattery?,
  @SerialName("maximum_automatic_amount") val maximumAutomaticAmount: Money,
  @SerialName("menu_actions") val menuActions: RentalContractMenuActions,
  val mileage: Mileage?,
  @SerialName("next_step") val nextStep: RentalContractStep,
  @SerialName("other_costs") val otherCosts: OtherCosts?,
) {
  @Serializable
  data class LateReturn(
    val amount: Money,
    val footer: String,
    @SerialName("section_title") val sectionTitle: String,
    val title: String,
    val waive: Waive?,
  ) {
    /**
     * Unlike the LowBattery waive, this one also carries an Action with an explanation.
     */
    @Serializable
    data class Waive(
      val action: Action,
      val title: String,
      val value: Boolean,
    ) {
      @Serializable
      data class Action(
        val explanation: String,
        val title: String,
      )
    }
  }

  @Serializable
  data class LowBattery(
    val amount: Money,
    val footer: String,
    @SerialName("section_title") val sectionTitle: String,
    val title: String,
    val waive: Waive?,
  ) {
    @Serializable data class Waive(val title: String, val value: Boolean)
  }

  @Serializable
  data class Mileage(
    val amount: Money,
    @SerialName("exceeded_value") val exceededValue: String,
    @SerialName("extra_per_km") val extraPerKm: Money,
  )

  /**
   * Amount may be null here and in Fuel, while the other sections require it.
   */
  @Serializable data class OtherCosts(val amount: Money?)

  @Serializable
  data class Fuel(
    val amount: Money?,
    @SerialName("missing_level") val missingLevel: String,
  )

  @Serializable
  data class ExcessFuel(
    val amount: Money,
    @SerialName("excess_level") val excessLevel: String,
  )

  @Serializable
  enum class FuelType {
    /**
     * Decoding accepts only the strings electric and fossil, so under default settings any other
     * value fails.
     */
    @SerialName("electric") Electric,
    @SerialName("fossil") Fossil,
  }
}
