/*
 * Supplies a value on demand by passing the stored target to one of four factory methods, picked
 * by the selector fixed at construction.
 */
package unnamed;

import dk.talromex.screens.internal.flows.InternalFlowsActivity;
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity;

public final class ActivityValueProvider implements Function0 {
    public final int selector;
    public final Object target;

    public ActivityValueProvider(int i, Object obj) {
        selector = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        int i = selector;
        Object obj = target;
        // Selector 0 expects a SourceQuery.Request and 1 and 2 expect the matching activities; any
        // other value is treated as the search-filter case, and a target of the wrong type fails
        // with ClassCastException.
        switch (i) {
            case 0:
                return CollectionFactory.create((SourceQuery.Request) obj);
            case 1:
                return InternalFlowsActivity.provideLazyValue((InternalFlowsActivity) obj);
            case 2:
                return RentalAdEditDeliveryRadiusActivity.provideLazyValue((RentalAdEditDeliveryRadiusActivity) obj);
            default:
                return RentalAdSearchFilterActivity.provideLazyValue((RentalAdSearchFilterActivity) obj);
        }
    }
}
