/*
 * One Function2 whose kind picks one of three targets. Two are content functions that take an
 * ActionContext and an Integer. The third applies a BottomSheetContent to a
 * RentalContractReviewDamageScreenContents through its setter.
 */
package unnamed;

import dk.talromex.components.composables.group.ComposableSingletons$CardGroupKt;
import dk.talromex.screens.payment_cards.ComposableSingletons$PaymentCardsActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageScreenContents__OpticsKt;

public final class ComposeThreeWayDispatch implements Function2 {
    public final int kind;

    /**
     * kind is fixed for each instance, so this single class can back several different lambdas.
     */
    public ComposeThreeWayDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                return ComposableSingletons$CardGroupKt.cardGroupRed60Content((ActionContext) first, (Integer) second);
            case 1:
                return ComposableSingletons$PaymentCardsActivityKt.paymentCardsContent((ActionContext) first, (Integer) second);
            // Every kind besides 0 and 1, negatives included, falls through to the setter. A wrong
            // kind therefore shows up only as a ClassCastException on these casts.
            default:
                return RentalContractReviewDamageScreenContents__OpticsKt.setBottomSheetContent((RentalContractReviewDamageScreenContents) first, (RentalContractReviewDamageScreenContents.BottomSheetContent) second);
        }
    }
}
