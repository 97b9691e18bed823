/*
 * Maps a section element to its identifier, typed `Any` to fit a key-selector signature.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.backend.model.domain.payment.AccountPaymentCards

internal object PaymentCardsActivityScreenViewClosure2x1x1x2 : (AccountPaymentCards.Section.Element) -> Any {

    override fun invoke(element: AccountPaymentCards.Section.Element): Any {
        return element.identifier
    }
}
