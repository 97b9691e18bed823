/*
 * Builds the composable body of one list item. It reads the element at the given index from the
 * captured list and dispatches on its subtype to the matching view. The `when` covers six element
 * kinds. Only the add, invite and payment card views receive a callback, each bound to the
 * activity's view model.
 */
package dk.talromex.screens.payment_cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.payment.AccountPaymentCards

// Item content rendering a section element according to its kind.
fun PaymentCardsActivityScreenViewInvokeLambdaInlinedItemsClosure2x1x1x3(
    items: List<AccountPaymentCards.Section.Element>,
    activity: PaymentCardsActivity,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val element: AccountPaymentCards.Section.Element = items[index]
    when (element) {
        is AccountPaymentCards.Section.Element.AddPaymentCard -> {
            // The method reference binds to the view model instance held by the activity when this
            // item composes.
            AddPaymentCardElementView(element, activity.viewModel::onAddPaymentCardClicked)
        }
        is AccountPaymentCards.Section.Element.Explanation -> {
            // Explanation, notice and row views are display-only, so no handler is passed.
            ExplanationElementView(element)
        }
        is AccountPaymentCards.Section.Element.InviteFriend -> {
            InviteFriendElementView(element, activity.viewModel::onInviteFriendClicked)
        }
        is AccountPaymentCards.Section.Element.Notice -> {
            NoticeElementView(element)
        }
        is AccountPaymentCards.Section.Element.PaymentCard -> {
            PaymentCardElementView(element, activity.viewModel::onDeletePaymentCardClicked)
        }
        is AccountPaymentCards.Section.Element.Row -> {
            RowElementView(element)
        }
    }
}
