/*
 * Models a rental contract's car-interior step as an optional description plus pictures, whose
 * Ktor Url fields are (de)serialized through the file-level UrlSerializer.
 */
@file:UseSerializers(UrlSerializer::class)

package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.UseSerializers

@Serializable
public data class RentalContractCarInterior(
    val description: String?,
    val pictures: List<Picture>,
) {
    @Serializable
    public data class Picture(
        val id: Long,
        val url: Url,
    )
}
