/*
 * Sealed set of arguments for the rental booking screens; each variant carries a rental id, uses
 * it as its identifier and builds its endpoint path from it.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.api.ApiScreenArgs
import kotlinx.serialization.Serializable

/**
 * Jackson reads and writes the subtype through a "type" property, using each variant's
 * JsonTypeName value, such as "location".
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
@Serializable
sealed interface RentalBookingScreenArgs : ApiScreenArgs, Identifiable<Long> {
    val rentalId: Long

    /**
     * Identity is the rental id alone, so different variants for the same rental share one
     * identifier.
     */
    override val identifier: Long
        get() = rentalId

    @JsonTypeName("main")
    @Serializable
    data class RentalBookingMainScreenArgs(
        override val rentalId: Long
    ) : RentalBookingScreenArgs {
        /**
         * Set once at construction, so rentalId 42 gives rental/42/booking; the other variants add
         * a sub-path to this.
         */
        override val endpointPath: String = "rental/$rentalId/booking"
    }

    @JsonTypeName("contract_summary")
    @Serializable
    data class RentalBookingContractSummary(
        override val rentalId: Long
    ) : RentalBookingScreenArgs {
        override val endpointPath: String = "rental/$rentalId/booking/contract_summary"
    }

    @JsonTypeName("location")
    @Serializable
    data class RentalBookingLocationScreenArgs(
        override val rentalId: Long
    ) : RentalBookingScreenArgs {
        override val endpointPath: String = "rental/$rentalId/booking/location"
    }

    @JsonTypeName("payment_information")
    @Serializable
    data class RentalBookingPaymentInformationScreenArgs(
        override val rentalId: Long
    ) : RentalBookingScreenArgs {
        override val endpointPath: String = "rental/$rentalId/booking/payment_information"
    }

    @JsonTypeName("how_it_works")
    @Serializable
    data class RentalBookingHowItWorks(
        override val rentalId: Long,
        val topic: String
    ) : RentalBookingScreenArgs {
        /**
         * With rentalId 42 and topic fees, this gives rental/42/booking/how_it_works/fees.
         */
        override val endpointPath: String = "rental/$rentalId/booking/how_it_works/$topic"
    }
}
