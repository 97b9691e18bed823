/*
 * Picks one of two composable row renderers by caseIndex. It passes the stored target along with
 * the scope, composer and integer flags it receives.
 */
package unnamed;

import dk.talromex.backend.model.domain.payment.AccountPaymentCards;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity;
import dk.talromex.screens.payment_cards.PaymentCardsActivityKt;

public final class ScreenInvoker implements Function3 {
    public final int caseIndex;
    public final Object target;

    public ScreenInvoker(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Index 0 renders a payment card entry, and any other index renders the date-times row.
        // The target must match the chosen case, or the cast fails.
        switch (this.caseIndex) {
            case 0:
                return PaymentCardsActivityKt.paymentCardItem((AccountPaymentCards.Section.Element.PaymentCard) this.target, (ScreenScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return ShowcaseDateTimesActivity.dateTimesRow((ShowcaseDateTimesActivity) this.target, (RowScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
