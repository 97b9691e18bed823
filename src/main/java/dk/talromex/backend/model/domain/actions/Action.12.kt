/*
 * Declares serializable action models in which a tracking action carries a list of events, each
 * either an analytics or a measurement entry with a name and string properties.
 */
package dk.talromex.backend.model.domain.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface Action {
    @Serializable
    data class Tracking(val events: List<Event>) {

        @Serializable
        sealed interface Event {
            val name: String
            val properties: Map<String, String>

            @Serializable
            @SerialName("analytics")
            data class Analytics(
                override val name: String,
                override val properties: Map<String, String>,
            ) : Event

            @Serializable
            @SerialName("measurement")
            data class Measurement(
                override val name: String,
                override val properties: Map<String, String>,
            ) : Event

        }
    }
}
