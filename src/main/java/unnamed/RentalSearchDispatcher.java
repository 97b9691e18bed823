/*
 * Packs two unrelated callbacks into one Function1 selected by kind. Kind 0 builds a map search
 * request from the captured conditions, and any other kind forwards an Integer selection to the
 * captured activity.
 */
package unnamed;

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints;
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForMapSearch;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity;

public final class RentalSearchDispatcher implements Function1 {
    public final int kind;
    public final Object captured;

    public RentalSearchDispatcher(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object captured = this.captured;
        // captured and the argument must match the types the chosen kind expects, or the casts
        // throw ClassCastException.
        switch (i) {
            case 0:
                return RentalAdEndpoints.postRentalAdsMapSearch$lambda$0((RentalSearchConditionsForMapSearch) captured, (RequestBuilder) obj);
            default:
                return ShowcaseDateTimesActivity.handleSelection((ShowcaseDateTimesActivity) captured, (Integer) obj);
        }
    }
}
