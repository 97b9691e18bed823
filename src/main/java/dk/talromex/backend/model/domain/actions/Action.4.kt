/*
 * Declares the screen actions that kotlinx.serialization decodes as one sealed hierarchy, choosing
 * each subtype by its serial name; every action carries optional tracking.
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.data.mappers.ApiScreenServerValueSerializer
import dk.talromex.backend.model.domain.ApiScreenServerValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so the class discriminator in the input must match one of the serial
 * names below.
 */
@Serializable
sealed interface Action {

    val tracking: Tracking?

    @Serializable
    @SerialName("confirm_dialog")
    data class ConfirmDialog(
        val dialog: Dialog,
        @SerialName("server_key") val serverKey: String,
        @SerialName("server_value") @Serializable(with = ApiScreenServerValueSerializer::class) val serverValue: ApiScreenServerValue,
        override val tracking: Tracking?,
    ) : Action {
        // Texts for the confirmation dialog; only body and destructive may be null.
        @Serializable
        data class Dialog(
            val body: String?,
            @SerialName("cancel_title") val cancelTitle: String,
            @SerialName("confirm_title") val confirmTitle: String,
            val destructive: Boolean?,
            val title: String,
        )
    }

    /**
     * Unlike ConfirmDialog, this action carries only a server key and no server value.
     */
    @Serializable
    @SerialName("current_user_location")
    data class CurrentUserLocation(
        @SerialName("server_key") val serverKey: String,
        override val tracking: Tracking?,
    ) : Action

}
