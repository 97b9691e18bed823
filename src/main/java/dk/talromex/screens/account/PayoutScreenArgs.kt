/*
 * Fixed arguments for the payout API screen, serialized as "payout" and pointing at the
 * account/payout endpoint.
 */
package dk.talromex.screens.account

import dk.talromex.screens.api.BasicApiScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("payout")
@Serializable
public data object PayoutScreenArgs : BasicApiScreenArgs {
  override val endpointPath: String = "account/payout"
}
