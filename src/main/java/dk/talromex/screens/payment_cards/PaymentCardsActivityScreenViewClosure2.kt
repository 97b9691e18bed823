/*
 * Builds the content lambda that a screen scaffold calls with its inner padding and current state,
 * and lays the payment card sections out as one lazy list. The caller owns the LazyListState,
 * which keeps the scroll position when the state changes. The padding comes after the background,
 * so the background fills the whole area and only the items are inset. Element keys, content types
 * and rows come from helper closures that share each section's element list.
 */
package dk.talromex.screens.payment_cards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.payment.AccountPaymentCards
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

// Scaffold content: one header item per section, followed by that section's elements.
@Suppress("FunctionName")
internal fun PaymentCardsActivityScreenViewClosure2(
    lazyListState: LazyListState,
    activity: PaymentCardsActivity,
): @Composable BoxScope.(PaddingValues, ScreenState.ScreenStateWithContents<PaymentCardsScreenContents>) -> Unit =
    { innerPaddingModifier, screenStateWithContents ->
        LazyColumn(
            modifier = Modifier
                .background(color = TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(paddingValues = innerPaddingModifier),
            state = lazyListState,
        ) {
            // Keys must be unique across the whole list, so a repeated section identifier, or one
            // equal to an element key, makes LazyColumn throw.
            screenStateWithContents.contents.accountPaymentCards.sections.forEach { section: AccountPaymentCards.Section ->
                item(
                    key = section.identifier,
                    content = PaymentCardsActivityScreenViewClosure2x1x1x1(section),
                )
                val elements = section.elements
                // All three closures capture the same list, so indexes 0 until elements.size line
                // up across them, and an empty section shows only its header.
                items(
                    count = elements.size,
                    key = PaymentCardsActivityScreenViewInvokeLambdaInlinedItemsClosure2x1x1x1(
                        PaymentCardsActivityScreenViewClosure2x1x1x2,
                        elements,
                    ),
                    contentType = PaymentCardsActivityScreenViewInvokeLambdaInlinedItemsClosure2x1x1x2(
                        PaymentCardsActivityScreenViewClosure2x1x1x3,
                        elements,
                    ),
                    itemContent = PaymentCardsActivityScreenViewInvokeLambdaInlinedItemsClosure2x1x1x3(elements, activity),
                )
            }
        }
    }
