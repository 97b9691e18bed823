/*
 * Exposes four zero-argument suppliers through one Function0 class, choosing the supplier by the
 * caseId set in the constructor.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError;
import dk.talromex.components.composables.ComposableSingletons$BottomAppBarKt;
import dk.talromex.screens.howitworks.HowItWorksScreenContents;
import dk.talromex.screens.rental.search.RentalSearchResultsScreenContents;

public final class ComposableSingletonFactory implements Function0 {
    public final int caseId;

    public ComposableSingletonFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        // Delegates again on every call. Cases 0, 1 and 2 select fixed suppliers, and any other
        // value, negative ones included, falls to rentalSearchResultsModeSerializer.
        switch (caseId) {
            case 0:
                return ComposableSingletons$BottomAppBarKt.emptyContent();
            case 1:
                return HowItWorksScreenContents.lazySerializer();
            case 2:
                return RentalAdKeylessActionError.reasonSerializer();
            default:
                return RentalSearchResultsScreenContents.rentalSearchResultsModeSerializer();
        }
    }
}
