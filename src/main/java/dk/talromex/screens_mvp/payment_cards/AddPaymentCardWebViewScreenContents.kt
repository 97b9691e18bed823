/*
 * Screen contents wrapping a single RegisterNewCard, with data-class equality and copy.
 */
package dk.talromex.screens_mvp.payment_cards

import dk.talromex.backend.model.domain.payment.RegisterNewCard

data class AddPaymentCardWebViewScreenContents(
    val registerNewCard: RegisterNewCard,
)
