package dk.talromex.backend.model.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The countries the app serves, by ISO 3166 code in lower case as the backend writes it.
 */
@Serializable
enum class CountryCode(val isoCode: String) {
    @SerialName("at")
    Austria("at"),

    @SerialName("dk")
    Denmark("dk"),

    @SerialName("ee")
    Estonia("ee"),

    @SerialName("fi")
    Finland("fi"),

    @SerialName("es")
    Spain("es"),

    @SerialName("se")
    Sweden("se"),

    @SerialName("ch")
    Switzerland("ch"),
}
