/*
 * Holds one serializable point of interest: icon URL, identifier, Place and text.
 */
package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.UrlSerializer
import dk.talromex.backend.model.domain.location.Place
import io.ktor.http.Url
import kotlinx.serialization.Serializable

/**
 * The icon is a ktor Url, so encoding and decoding go through UrlSerializer.
 */
@Serializable
public data class RentalAdHitPOI(
    @Serializable(UrlSerializer::class)
    public val icon: Url,
    public val identifier: String,
    public val place: Place,
    public val text: String
)
