/*
 * Serializable contents of the payment cards screen, holding only the account's payment cards.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.backend.model.domain.payment.AccountPaymentCards
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class PaymentCardsScreenContents(
    val accountPaymentCards: AccountPaymentCards,
) : ScreenContents
