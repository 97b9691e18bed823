/*
 * Holds one condition photo: its name, an optional URL converted through UrlSerializer, and a flag
 * marking it missing.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class RentalContractConditionPhoto(
    val name: RentalContractConditionPhotoName,
    @Serializable(with = UrlSerializer::class) val url: Url?,
    val missing: Boolean,
)
