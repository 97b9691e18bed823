/*
 * Maps the three luggage sizes to the lowercase strings the backend uses instead of the enum
 * constant names.
 */
package dk.talromex.backend.model.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Luggage {
    @SerialName(LUGGAGE_SMALL_BACKEND_STRING)
    SMALL,

    @SerialName(LUGGAGE_MEDIUM_BACKEND_STRING)
    MEDIUM,

    @SerialName(LUGGAGE_LARGE_BACKEND_STRING)
    LARGE;

    companion object {
        const val LUGGAGE_SMALL_BACKEND_STRING = "small"
        const val LUGGAGE_MEDIUM_BACKEND_STRING = "medium"
        const val LUGGAGE_LARGE_BACKEND_STRING = "large"
    }
}
