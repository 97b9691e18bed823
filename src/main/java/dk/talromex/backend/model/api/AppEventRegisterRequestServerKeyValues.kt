package dk.talromex.backend.model.api

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import kotlinx.serialization.Serializable

/**
 * Uses the same "event" and "properties" keys as the string-map request, with the properties
 * taken from a screen's server key-values.
 */
@Serializable
data class AppEventRegisterRequestServerKeyValues(
    val event: String,
    @Serializable(ApiScreenServerKeyValuesSerializer::class)
    val properties: ApiScreenServerKeyValues,
)
