package dk.talromex.screens.payment_cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.payment.AccountPaymentCards
import dk.talromex.components.composables.SectionTitle

// Item content showing the section's title, if it has one.
internal fun PaymentCardsActivityScreenViewClosure2x1x1x1(section: AccountPaymentCards.Section): @Composable LazyItemScope.() -> Unit = {
    section.title?.let { SectionTitle(it) }
}
