/*
 * A no-argument callback that, when invoked, calls the lazyInit helper of one of two rental screen
 * activities, chosen by the kind fixed at construction.
 */
package unnamed;

import dk.talromex.screens.api.LimitedApiScreenActivity;
import dk.talromex.screens.rental.booking.RentalBookingOptionsActivity;
import dk.talromex.screens.rental.search.RentalSearchResultsActivity;

public final class ActivityInvoker2 implements Fn0 {
    public final int kind;
    public final LimitedApiScreenActivity source;

    public ActivityInvoker2(LimitedApiScreenActivity limitedApiScreenActivity, int i) {
        this.kind = i;
        this.source = limitedApiScreenActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LimitedApiScreenActivity source = this.source;
        // Kind 0 casts source to RentalBookingOptionsActivity; any other kind casts it to
        // RentalSearchResultsActivity, so a source of the other type fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                return RentalBookingOptionsActivity.lazyInit((RentalBookingOptionsActivity) source);
            default:
                return RentalSearchResultsActivity.lazyInit((RentalSearchResultsActivity) source);
        }
    }
}
