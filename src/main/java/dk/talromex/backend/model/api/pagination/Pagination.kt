package dk.talromex.backend.model.api.pagination

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the next page of a paginated result is loaded from: the endpoint path, and the body to post
 * there, either a prepared payload or the server values to add to those of the current result.
 */
@Serializable
data class Pagination(
    val next: Next,
) {
    @Serializable
    data class Next(
        val path: String,
        val payload: String? = null,
        @SerialName("server_values")
        @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
        val serverKeyValues: ApiScreenServerKeyValues = apiScreenServerKeyValuesOf(),
    )
}
