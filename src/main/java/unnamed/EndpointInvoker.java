/*
 * Bundles two request-building lambdas into one Function1 selected by kind, passing captured and
 * the RequestBuilder argument to the matching static method.
 */
package unnamed;

import dk.talromex.backend.endpoints.analytics.AnalyticsEndpoints;
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints;
import dk.talromex.backend.model.api.AppEventRegisterRequestRentalSearchConditionsForListSearch;
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoRequest;

public final class EndpointInvoker implements Function1 {
    public final int kind;
    public final Object captured;

    public EndpointInvoker(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object captured = this.captured;
        // Kind 0 needs captured to be rental search conditions, and every other kind needs a
        // search query info request. A mismatch between kind and captured fails with
        // ClassCastException.
        switch (i) {
            case 0:
                return AnalyticsEndpoints.applyRentalSearchConditions$lambda$0((AppEventRegisterRequestRentalSearchConditionsForListSearch) captured, (RequestBuilder) obj);
            default:
                return RentalAdEndpoints.postRentalAdsSearchQueryInfo$lambda$1((RentalAdsSearchQueryInfoRequest) captured, (RequestBuilder) obj);
        }
    }
}
