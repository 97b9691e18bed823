package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Serialized as lowercase "owner" and "renter" in JSON.
 */
enum class RentalSide {
    /** The owner side. */
    @JsonProperty("owner")
    OWNER,

    /** The renter side. */
    @JsonProperty("renter")
    RENTER,
}
