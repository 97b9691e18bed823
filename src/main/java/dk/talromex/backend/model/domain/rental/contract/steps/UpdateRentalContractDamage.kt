/*
 * Serializable model of a rental contract damage entry that maps its camelCase properties to
 * snake_case JSON keys and reads and writes the incident time through BackendDateTimeSerializer.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only description is required, and the other three fields may be null.
 */
@Serializable
data class UpdateRentalContractDamage(
    val description: String,
    @SerialName("incident_datetime")
    @Serializable(with = BackendDateTimeSerializer::class)
    val incidentDateTime: BackendDateTime?,
    @SerialName("other_comments")
    val otherComments: String?,
    @SerialName("what_happened")
    val whatHappened: String?,
)
