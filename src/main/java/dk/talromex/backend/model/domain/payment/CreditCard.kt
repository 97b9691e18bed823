/*
 * Serializable card model pairing a numeric id with its masked number.
 */
package dk.talromex.backend.model.domain.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The masked number travels under the masked_number key.
 */
@Serializable
public data class CreditCard(
    public val id: Long,

    @SerialName(
        value = "masked_number",
    )
    public val maskedNumber: String,
)
