/*
 * Defines a closed, serializable set of client actions that kotlinx.serialization encodes
 * polymorphically, using each subclass's SerialName as the type discriminator. Authenticate holds
 * another Action, so actions can chain recursively.
 */
package dk.talromex.backend.model.domain.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface Action {

    /**
     * Optional tracking attached to this action.
     */
    val tracking: Tracking?

    /**
     * Display an alert dialog.
     *
     * @param actionTitle  The title of the dialog's action
     * @param body         The body text of the dialog (optional)
     * @param title        The title of the dialog (optional)
     * @param tracking     Optional tracking
     */
    @Serializable
    @SerialName("alert_dialog")
    data class AlertDialog(
        @SerialName("action_title") val actionTitle: String,
        val body: String?,
        val title: String?,
        override val tracking: Tracking?
    ) : Action

    /**
     * Authenticate the user.
     *
     * @param afterAction  The action to perform after authentication (optional)
     * @param tracking     Optional tracking
     */
    @Serializable
    @SerialName("authenticate")
    data class Authenticate(
        @SerialName("after_action") val afterAction: Action?,
        override val tracking: Tracking?
    ) : Action
}
