/*
 * Serializable screen-argument object for the balance screen, carrying no data.
 */
package dk.talromex.screens.account.balance

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object BalanceScreenArgs : ScreenArgs
