/*
 * Serializable layout gap: a required Spacing size plus an optional divider flag.
 */
package dk.talromex.backend.model.domain

import kotlinx.serialization.Serializable

@Serializable
data class Spacer(
    val divider: Boolean?,
    val size: Spacing
)
