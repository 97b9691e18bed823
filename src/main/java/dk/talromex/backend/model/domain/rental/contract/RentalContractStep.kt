/*
 * Lists each step a rental contract flow can point to, as used by the startable reply. Each step
 * is written and read as the lowercase snake_case text in its SerialName, not the Kotlin constant
 * name.
 */
package dk.talromex.backend.model.domain.rental.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Renaming a SerialName changes the wire format for every client. With default Json settings,
 * decoding a name that is not listed here throws a SerializationException.
 */
@Serializable
enum class RentalContractStep {
    @SerialName("automatic_extra_costs")
    AUTOMATIC_EXTRA_COSTS,

    @SerialName("car_charging")
    CAR_CHARGING,

    @SerialName("check_car_interior")
    CHECK_CAR_INTERIOR,

    @SerialName("close")
    CLOSE,

    @SerialName("complete")
    COMPLETE,

    @SerialName("condition")
    CONDITION,

    /**
     * Summary, review and signature steps each have separate owner and renter values, so the flow
     * can send each party to its own screen.
     */
    @SerialName("contract_summary_owner")
    CONTRACT_SUMMARY_OWNER,

    @SerialName("contract_summary_renter")
    CONTRACT_SUMMARY_RENTER,

    @SerialName("fuel")
    FUEL,

    @SerialName("good_to_know")
    GOOD_TO_KNOW,

    @SerialName("handover_phone")
    HANDOVER_PHONE,

    @SerialName("identity_verification")
    IDENTITY_VERIFICATION,

    @SerialName("key_return")
    KEY_RETURN,

    @SerialName("lock_gsm")
    LOCK_GSM,

    @SerialName("manual_extra_costs")
    MANUAL_EXTRA_COSTS,

    @SerialName("mileage")
    MILEAGE,

    @SerialName("report_incidents")
    REPORT_INCIDENTS,

    @SerialName("review_contract_owner")
    REVIEW_CONTRACT_OWNER,

    @SerialName("review_contract_renter")
    REVIEW_CONTRACT_RENTER,

    @SerialName("review_damage")
    REVIEW_DAMAGE,

    @SerialName("signature_owner")
    SIGNATURE_OWNER,

    @SerialName("signature_renter")
    SIGNATURE_RENTER,

    @SerialName("unlock_extra")
    UNLOCK_EXTRA,

    @SerialName("unlock_gsm")
    UNLOCK_GSM,

    @SerialName("wait")
    WAIT,
}
