/*
 * The class of a car, read and written under the same lowercase key by both kotlinx (SerialName)
 * and Jackson (JsonProperty), so one enum works with both mappers.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class of a car as the backend names it; each value is its lowercase key.
 */
@Serializable
enum class Classification {
    /**
     * Both annotations on a constant must hold the same key, or the two mappers would write
     * different values for the same class.
     */
    @SerialName("cabriolet")
    @JsonProperty("cabriolet")
    CABRIOLET,

    @SerialName("campervan")
    @JsonProperty("campervan")
    CAMPERVAN,

    @SerialName("city")
    @JsonProperty("city")
    CITY,

    @SerialName("coupe")
    @JsonProperty("coupe")
    COUPE,

    @SerialName("luxury")
    @JsonProperty("luxury")
    LUXURY,

    @SerialName("minibus")
    @JsonProperty("minibus")
    MINIBUS,

    @SerialName("sedan")
    @JsonProperty("sedan")
    SEDAN,

    /**
     * The key is a single word with no separator, the same as the constant's name in lower case.
     */
    @SerialName("stationcar")
    @JsonProperty("stationcar")
    STATIONCAR,

    @SerialName("suv")
    @JsonProperty("suv")
    SUV,

    @SerialName("van")
    @JsonProperty("van")
    VAN,
}
