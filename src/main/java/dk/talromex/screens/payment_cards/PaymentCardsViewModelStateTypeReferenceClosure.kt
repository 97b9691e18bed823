/*
 * Subclasses Jackson's TypeReference so the supertype keeps
 * ScreenState<PaymentCardsScreenContents>, letting Jackson read the full generic type despite
 * erasure.
 */
package dk.talromex.screens.payment_cards

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class PaymentCardsViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<PaymentCardsScreenContents>>()
