/*
 * Returns the element's runtime class simple name, so every element of one subtype yields the same
 * value.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.backend.model.domain.payment.AccountPaymentCards

internal object PaymentCardsActivityScreenViewClosure2x1x1x3 : (AccountPaymentCards.Section.Element) -> Any? {

    override fun invoke(element: AccountPaymentCards.Section.Element): Any? {
        return element.javaClass.kotlin.simpleName
    }
}
