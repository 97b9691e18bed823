/*
 * Function3 that forwards a three-argument composable call to one of two screen content functions.
 * The function is chosen by the kind given at construction, and the stored receiver is passed
 * first.
 */
package unnamed;

import dk.talromex.screens.image.FullScreenImagePagerActivity;
import dk.talromex.screens.image.FullScreenImagePagerScreenContents;
import dk.talromex.screens.rental.booking.RentalBookingOptionsExtraDriverActivity;

public final class ScreenInvoker4 implements Function3 {
    public final int kind;
    public final Object receiver;

    public ScreenInvoker4(int kind, Object obj) {
        this.kind = kind;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object obj4 = this.receiver;
        // Kind 0 targets the full-screen image pager contents; every other kind falls to the
        // rental extra driver row. The receiver must match the chosen type, or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                return FullScreenImagePagerActivity.screenContent((FullScreenImagePagerScreenContents) obj4, (ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
            default:
                return RentalBookingOptionsExtraDriverActivity.extraDriverRowContent((RentalBookingOptionsExtraDriverActivity) obj4, (RowScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
