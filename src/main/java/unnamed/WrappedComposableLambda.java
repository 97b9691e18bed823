/*
 * Three-argument function that picks a content call by kind, passing the captured object first and
 * then its arguments as scope, Composer and Integer. Kind 0 calls KeylessPromoViewKt.promoContent
 * with a PromoState, and kind 1 calls RentalBookingActivity.bookingContent with the activity.
 */
package unnamed;

import dk.talromex.components.composables.TopAppBarKt;
import dk.talromex.screens.keyless.KeylessPromoViewKt;
import dk.talromex.screens.rental.booking.RentalBookingActivity;

public final class WrappedComposableLambda implements Function3 {
    public final int kind;
    public final Object captured;

    public WrappedComposableLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object captured = this.captured;
        // Any kind other than 0 or 1 reaches the default branch, so captured must then be a
        // String.
        switch (kind) {
            case 0:
                return KeylessPromoViewKt.promoContent((PromoState) captured, (PromoScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return RentalBookingActivity.bookingContent((RentalBookingActivity) captured, (BookingScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return TopAppBarKt.badgeLabelContent((String) captured, (TopBarScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
