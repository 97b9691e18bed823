/*
 * Serializable data holding a single Long id, keyed "id" in JSON.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.Serializable

@Serializable
public data class RentalAdPictureUploaded(
    val id: Long,
)
