/*
 * Serializable, field-less argument object identifying the payout payments screen.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object AccountPayoutPaymentsScreenArgs : ScreenArgs
