/*
 * Packs five no-argument actions into one Function0 class. invoke switches on kind, casts target
 * to the type that branch needs and returns that branch's result. Branch 2 calls the target
 * function with false and returns Unit.
 */
package unnamed;

import dk.talromex.screens.account.AccountActivity;
import dk.talromex.screens.payment_cards.PaymentCardsActivityKt;
import dk.talromex.screens.rental.booking.RentalBookingOptionsActivity;

public final class DispatchSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return AccountActivity.onAccountAction((AccountActivity) target);
            case 1:
                { q29 handle = (q29) target; return new u3d(handle); }
            case 2:
                ((Function1) target).invoke(false); return Unit.INSTANCE;
            case 3:
                return PaymentCardsActivityKt.dismissPaymentCardAlert((tl8) target);
            // Every kind above 3, and any negative kind, runs the options action.
            default:
                return RentalBookingOptionsActivity.onOptionsAction((RentalBookingOptionsActivity) target);
        }
    }
}
