/*
 * Declares a sealed, polymorphically serialized selection type whose Local variant is tagged
 * "local" and pairs a string key with a value read by a custom serializer.
 */
package dk.talromex.backend.model.domain

import dk.talromex.backend.data.mappers.ApiScreenServerValueSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface Selected {

    @Serializable
    @SerialName(value = "local")
    data class Local(
        val key: String,
        @Serializable(with = ApiScreenServerValueSerializer::class)
        val value: ApiScreenServerValue,
    ) : Selected
}
