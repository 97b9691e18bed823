/*
 * Parameterless screen arguments as a field-free singleton data object.
 */
package dk.talromex.screens_mvp.payment_cards

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object AddPaymentCardWebViewScreenArgs : ScreenArgs
