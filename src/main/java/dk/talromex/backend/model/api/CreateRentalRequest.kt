/*
 * Holds the request body for creating a rental, converted to and from JSON by
 * kotlinx.serialization, with custom serializers applied to the delivery, from and to fields.
 */
package dk.talromex.backend.model.api

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.BackendDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateRentalRequest(
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    val delivery: ApiScreenServerKeyValues?,
    @Serializable(with = BackendDateTimeSerializer::class)
    val from: BackendDateTime?,
    @SerialName("rental_ad_id")
    val rentalAdId: Long,
    val source: String?,
    @Serializable(with = BackendDateTimeSerializer::class)
    val to: BackendDateTime?
)
