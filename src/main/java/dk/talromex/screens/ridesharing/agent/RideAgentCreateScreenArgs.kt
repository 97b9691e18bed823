package dk.talromex.screens.ridesharing.agent

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ScreenArgs for the ride agent create screen.
 *
 * @property rideAgentDraft The ride agent draft.
 * @property isEditMode is it edit mode.
 */
@Serializable
data class RideAgentCreateScreenArgs(
    @SerialName("ride_agent_draft") @get:JsonProperty("ride_agent_draft") @param:JsonProperty("ride_agent_draft") val rideAgentDraft: RideAgentDraft,
    @SerialName("is_edit_mode") @get:JsonProperty("is_edit_mode") @param:JsonProperty("is_edit_mode") val isEditMode: Boolean
) : ScreenArgs
