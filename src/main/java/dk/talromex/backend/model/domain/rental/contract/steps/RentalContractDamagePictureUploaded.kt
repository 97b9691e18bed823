/*
 * Wraps a single Long, read from and written to JSON under key id.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import kotlinx.serialization.Serializable

@Serializable
data class RentalContractDamagePictureUploaded(
    val id: Long,
)
