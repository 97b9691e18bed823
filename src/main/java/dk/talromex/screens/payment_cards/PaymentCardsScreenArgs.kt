/*
 * Serializable argument object for the payment cards screen; it carries no data.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object PaymentCardsScreenArgs: ScreenArgs
