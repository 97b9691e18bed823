/*
 * Models screen actions as a closed set of serializable subtypes; each subtype's SerialName is the
 * discriminator value that selects it when decoding, and every action carries optional tracking.
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed, polymorphic decoding needs no registration, and an unknown
 * discriminator makes decoding fail.
 */
@Serializable
sealed interface Action {

    @Serializable
    @SerialName("share")
    data class Share(
        @SerialName("body")
        val body: String,
        @SerialName("subject")
        val subject: String?,
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("show_app_rating_prompt")
    data class ShowAppRatingPrompt(
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("show_message")
    data class ShowMessage(
        @SerialName("message")
        val message: String,
        override val tracking: Tracking?,
    ) : Action

    /**
     * The override values use a custom serializer instead of the default one.
     */
    @Serializable
    @SerialName("submit")
    data class Submit(
        @SerialName("overriding_server_values")
        @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
        val overridingServerValues: ApiScreenServerKeyValues?,
        override val tracking: Tracking?,
    ) : Action

    /**
     * Has no SerialName, so every subtype reads and writes it under the key "tracking".
     */
    val tracking: Tracking?
}
