/*
 * Adapts an untyped four-argument call to the details screen's render method by casting each
 * argument. An argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenContents;

public final class DetailsScreenInvoker implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        RentalAdDetailsScreenContents rentalAdDetailsScreenContents = (RentalAdDetailsScreenContents) obj;
        ContentPadding contentPadding = (ContentPadding) obj2;
        Composer composer = (Composer) obj3;
        // The fourth argument is passed on as an Integer without unboxing.
        return RentalAdDetailsActivity.renderContent(rentalAdDetailsScreenContents, contentPadding, composer, (Integer) obj4);
    }
}
