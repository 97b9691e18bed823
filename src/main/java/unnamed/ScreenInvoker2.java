/*
 * Dispatches a two-argument call by index. Index 0 returns setRequestUrl applied to an
 * AddPaymentCardWebScreenContents and a Url, and any other index calls
 * whatHappenedPlaceholderContent with an ActionContext and an Integer. Casts sit inside each
 * branch, so only the chosen branch's types matter.
 */
package unnamed;

import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenContents;
import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenContents__OpticsKt;
import dk.talromex.screens.rental_contract.universal.steps.damage.ComposableSingletons$RentalContractDamageActivityKt;

public final class ScreenInvoker2 implements BinaryOperation {
    public final int index;

    public ScreenInvoker2(int i) {
        this.index = i;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return AddPaymentCardWebScreenContents__OpticsKt.setRequestUrl((AddPaymentCardWebScreenContents) obj, (Url) obj2);
            default:
                return ComposableSingletons$RentalContractDamageActivityKt.whatHappenedPlaceholderContent((ActionContext) obj, (Integer) obj2);
        }
    }
}
