/*
 * Serializable args object without parameters that starts the account payout screen.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object AccountPayoutScreenArgs : ScreenArgs
