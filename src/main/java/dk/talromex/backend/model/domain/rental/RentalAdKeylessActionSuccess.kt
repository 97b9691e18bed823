/*
 * Models a serializable result of a keyless rental action, which may carry an alert to show.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdKeylessActionSuccess(
    val alert: Alert?
) {
    @Serializable
    data class Alert(
        val title: String,
        val description: String,
        @SerialName("dismiss_text") val dismissText: String
    )
}
