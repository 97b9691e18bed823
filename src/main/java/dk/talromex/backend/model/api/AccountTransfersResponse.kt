/*
 * Wraps a list of account transfers as a serializable response body.
 */
package dk.talromex.backend.model.api

import dk.talromex.backend.model.domain.account.Transfer
import kotlinx.serialization.Serializable

@Serializable
public data class AccountTransfersResponse(
    val transfers: List<Transfer>,
)
