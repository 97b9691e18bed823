/*
 * Pairs city and postal-code input rows; serialized keys are city and postal_code.
 */
package dk.talromex.backend.model.domain.rows

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostcodeCityRow(
    val city: InputRow,
    @SerialName("postal_code")
    val postalCode: InputRow,
)
