/*
 * Describes the contract summary step of a rental contract as decoded from backend JSON with
 * kotlinx.serialization, with snake_case keys mapped onto Kotlin properties through SerialName.
 * The top-level class groups nested value types for extra costs, fuel, mileage and rental details,
 * along with menu actions and the following step. The types hold no logic, and the whole extra
 * cost block and several notices may be null.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * nextStep names the RentalContractStep reached after this summary.
 */
@Serializable
data class RentalContractContractSummary(
    @SerialName("extra_costs")
    val extraCosts: ExtraCosts?,
    val fuel: Fuel,
    @SerialName("menu_actions")
    val menuActions: RentalContractMenuActions,
    val mileage: Mileage,
    @SerialName("next_step")
    val nextStep: RentalContractStep,
    @SerialName("rental_details")
    val rentalDetails: RentalDetails,
    @SerialName("show_agreement_alert")
    val showAgreementAlert: Boolean,
) {
    /**
     * Every amount arrives as an already formatted string, so nothing here computes values, and
     * totalFormatted is used as sent rather than summed from the other fields.
     */
    @Serializable
    data class ExtraCosts(
        val alert: Alert?,
        @SerialName("excess_fuel_formatted")
        val excessFuelFormatted: String?,
        @SerialName("exceeded_mileage_formatted")
        val exceededMileageFormatted: String?,
        @SerialName("late_return")
        val lateReturn: LateReturn?,
        @SerialName("missing_fuel_formatted")
        val missingFuelFormatted: String?,
        @SerialName("other_costs_formatted")
        val otherCostsFormatted: String?,
        @SerialName("total_formatted")
        val totalFormatted: String?,
    ) {
        @Serializable
        data class Alert(
            val color: Color,
            val subtitle: String,
            val title: String,
        ) {
            /**
             * Only the JSON strings info and warning decode; any other color fails decoding under
             * default Json settings.
             */
            @Serializable
            enum class Color {
                @SerialName("info")
                INFO,

                @SerialName("warning")
                WARNING,
            }
        }

        @Serializable
        data class LateReturn(
            val title: String,
            val value: String,
        )
    }

    /**
     * Initial and Final share the same shape, a title and a display value.
     */
    @Serializable
    data class Fuel(
        val final: Final,
        val initial: Initial,
        @SerialName("lower_notice")
        val lowerNotice: String?,
        val title: String,
    ) {
        @Serializable
        data class Final(
            val title: String,
            val value: String,
        )

        @Serializable
        data class Initial(
            val title: String,
            val value: String,
        )
    }

    @Serializable
    data class Mileage(
        @SerialName("exceeded_notice")
        val exceededNotice: String?,
        val included: String,
        val used: String,
    )

    /**
     * This property is decoded through BackendDateTimeSerializer, set explicitly on it.
     */
    @Serializable
    data class RentalDetails(
        @SerialName("car_damaged")
        val carDamaged: Boolean,
        @Serializable(BackendDateTimeSerializer::class)
        val end: BackendDateTime,
        val notice: String?,
    )
}
