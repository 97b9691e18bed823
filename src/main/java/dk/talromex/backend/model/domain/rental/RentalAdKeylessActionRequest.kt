/*
 * Wraps a single keyless action, lock or unlock, for serialization.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.Serializable

@Serializable
public data class RentalAdKeylessActionRequest(
    public val action: RentalAdKeylessAction
)
