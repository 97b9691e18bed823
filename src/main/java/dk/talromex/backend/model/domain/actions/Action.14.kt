/*
 * Models the screen actions decoded with kotlinx.serialization, where each subclass's SerialName
 * serves as the polymorphic tag that picks UpdateServerValues or UpdateValue from incoming data.
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.data.mappers.ApiScreenServerValueSerializer
import dk.talromex.backend.model.domain.ApiScreenServerValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface Action {

    /**
     * Every action carries optional tracking, so each subclass must override this nullable
     * property.
     */
    val tracking: Tracking?

    @Serializable
    @SerialName("update_server_values")
    data class UpdateServerValues(
        val updates: List<Update>,
        @SerialName("send_on_change") val sendOnChange: Boolean?,
        override val tracking: Tracking?,
    ) : Action {

        // One key and value pair of an UpdateServerValues action; the nullable value is read and
        // written through ApiScreenServerValueSerializer.
        @Serializable
        data class Update(
            @SerialName("server_key") val serverKey: String,
            @SerialName("server_value")
            @Serializable(ApiScreenServerValueSerializer::class)
            val serverValue: ApiScreenServerValue?,
        )
    }

    @Serializable
    @SerialName("update_value")
    data class UpdateValue(
        @SerialName("send_on_change") val sendOnChange: Boolean?,
        @SerialName("server_key") val serverKey: String,
        val subaction: Subaction,
        override val tracking: Tracking?,
    ) : Action

}
