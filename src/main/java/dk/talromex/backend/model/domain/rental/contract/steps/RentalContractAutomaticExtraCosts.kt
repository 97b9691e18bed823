/*
 * Models the automatic extra-costs step of a rental contract as kotlinx-serializable data: fuel or
 * battery state with its optional fees and refund, an optional late-return charge, mileage, and a
 * total, plus menu actions and the next step. SerialName annotations map snake_case keys such as
 * late_return and next_step to the camelCase properties.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * lateReturn is the only nullable top-level property; the other six are non-null.
 */
@Serializable
data class RentalContractAutomaticExtraCosts(
    val fuel: Fuel,
    @SerialName("late_return") val lateReturn: LateReturn?,
    @SerialName("menu_actions") val menuActions: RentalContractMenuActions,
    val mileage: Mileage,
    @SerialName("next_step") val nextStep: RentalContractStep,
    val title: String,
    val total: Total,
) {
    /**
     * Serves both battery and fossil vehicles, as Icon.Type shows; extraCosts, footer, refund and
     * both fees are nullable, so each can be null.
     */
    @Serializable
    data class Fuel(
        @SerialName("extra_costs") val extraCosts: ExtraCosts?,
        val footer: String?,
        val icon: Icon,
        val level: String,
        @SerialName("low_battery_fee") val lowBatteryFee: Fee?,
        @SerialName("not_plugged_in_fee") val notPluggedInFee: Fee?,
        val refund: Refund?,
        val title: String,
    ) {
        @Serializable
        data class ExtraCosts(
            val amount: Money,
            val subtitle: String,
        )

        /**
         * The fee amount is a plain String, unlike the Money amounts in ExtraCosts and Refund, so
         * code that needs a Money value cannot get one from this type.
         */
        @Serializable
        data class Fee(
            val amount: String,
            val subtitle: String,
            val title: String,
        )

        @Serializable
        data class Icon(
            val color: Color,
            val type: Type,
        ) {
            /**
             * Each constant's SerialName is its lowercase wire value, e.g. ALERT is read and
             * written as alert; by default an unknown value fails decoding.
             */
            @Serializable
            enum class Color {
                @SerialName("alert")
                ALERT,

                @SerialName("default")
                DEFAULT,
            }

            @Serializable
            enum class Type {
                @SerialName("battery_charging")
                BATTERY_CHARGING,

                @SerialName("battery_full")
                BATTERY_FULL,

                @SerialName("battery_high")
                BATTERY_HIGH,

                @SerialName("battery_low")
                BATTERY_LOW,

                @SerialName("battery_medium")
                BATTERY_MEDIUM,

                @SerialName("fossil")
                FOSSIL,
            }
        }

        @Serializable
        data class Refund(
            val amount: Money,
            val subtitle: String,
        )
    }

    @Serializable
    data class LateReturn(
        val amount: Money,
        val footer: String,
        @SerialName("section_title") val sectionTitle: String,
        val title: String,
    )

    @Serializable
    data class Mileage(
        @SerialName("extra_costs") val extraCosts: ExtraCosts?,
        val footer: String?,
        val value: String,
    ) {
        /**
         * This has the same shape as Fuel.ExtraCosts but is a separate type, so the two cannot be
         * used in place of each other.
         */
        @Serializable
        data class ExtraCosts(
            val amount: Money,
            val subtitle: String,
        )
    }

    @Serializable
    data class Total(
        val amount: Money,
        val subtitle: String?,
        val title: String,
    )
}
