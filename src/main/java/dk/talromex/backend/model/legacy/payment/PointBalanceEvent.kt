/*
 * Holds one point-balance event read from snake_case JSON, with names, a logo URL, a pending flag,
 * the point count and an optional timestamp. Three nested enums classify the event, and each enum
 * property defaults to UNDEFINED when its field is missing. Unknown strings also map to UNDEFINED
 * when the mapper enables Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature.
 */
package dk.talromex.backend.model.legacy.payment

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import okhttp3.HttpUrl

data class PointBalanceEvent(
    @JsonProperty("activity_type") val activityType: ActivityType = ActivityType.UNDEFINED,
    @JsonProperty("car_owner_name") @get:JsonProperty("car_owner_name") val carOwnerName: String?,
    @JsonProperty("driver_name") @get:JsonProperty("driver_name") val driverName: String?,
    @JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String?,
    @JsonProperty("logo") @get:JsonProperty("logo") val logoUrl: HttpUrl?,
    @JsonProperty("payable_type") val payableType: PayableType = PayableType.UNDEFINED,
    @JsonProperty("pending") @get:JsonProperty("pending") val pending: Boolean,
    @JsonProperty("points") @get:JsonProperty("points") val points: Int,
    @JsonProperty("source_type") val sourceType: SourceType = SourceType.UNDEFINED,
    @JsonProperty("timestamp") @get:JsonProperty("timestamp") val timestamp: BackendDateTime?
) {
    /**
     * Kind of balance change; for example, the JSON value "allocation" becomes ALLOCATION through
     * the per-constant JSON names.
     */
    enum class ActivityType {
        @JsonProperty("allocation") ALLOCATION,
        @JsonProperty("expiration") EXPIRATION,
        @JsonProperty("payment") PAYMENT,
        @JsonEnumDefaultValue @JsonProperty("undefined") UNDEFINED
    }

    /**
     * What the points relate to; an absent payable_type yields UNDEFINED through the constructor
     * default.
     */
    enum class PayableType {
        @JsonProperty("booking") BOOKING,
        @JsonProperty("rental") RENTAL,
        @JsonEnumDefaultValue @JsonProperty("undefined") UNDEFINED
    }

    /**
     * Origin of the points; each JSON name is the constant's name in lowercase, so
     * REFERRED_RENTAL_AS_OWNER is read from "referred_rental_as_owner".
     */
    enum class SourceType {
        @JsonProperty("customer_care") CUSTOMER_CARE,
        @JsonProperty("loyalty_booking") LOYALTY_BOOKING,
        @JsonProperty("loyalty_rental") LOYALTY_RENTAL,
        @JsonProperty("referred_ride") REFERRED_RIDE,
        @JsonProperty("referred_user") REFERRED_USER,
        @JsonProperty("referee_user") REFEREE_USER,
        @JsonProperty("referred_booking") REFERRED_BOOKING,
        @JsonProperty("referred_rental") REFERRED_RENTAL,
        @JsonProperty("referred_rental_as_owner") REFERRED_RENTAL_AS_OWNER,
        @JsonProperty("rental_owner_cancellation") RENTAL_OWNER_CANCELLATION,
        @JsonEnumDefaultValue @JsonProperty("undefined") UNDEFINED
    }
}
