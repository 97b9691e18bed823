/*
 * Holds one serializable transfer record: a Money amount plus description, identifier and title
 * strings.
 */
package dk.talromex.backend.model.domain.account

import dk.talromex.backend.model.domain.Money
import kotlinx.serialization.Serializable

@Serializable
data class Transfer(
    val amount: Money,
    val description: String,
    val identifier: String,
    val title: String,
)
