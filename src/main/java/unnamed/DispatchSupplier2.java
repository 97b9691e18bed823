/*
 * Combines three no-argument actions in one class. caseIndex picks the action, and the two stored
 * objects are cast to the argument types that case expects.
 */
package unnamed;

import dk.talromex.backend.model.domain.PartialBackendTimeInterval;
import dk.talromex.screens.internal.components.ComponentsDestination;
import dk.talromex.screens.internal.components.rows.RowIndexViewKt;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity;

public final class DispatchSupplier2 implements Function0 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public DispatchSupplier2(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.second;
        Object obj2 = this.first;
        // Case 0 builds a one-entry map from first to second. Case 1 passes the activity and the
        // chosen interval to its handler. Any other index, not only 2, calls the row-selection
        // callback with first as the function. If an object has the wrong type for the chosen
        // case, a ClassCastException is thrown when invoke runs, not when the object is built.
        switch (i) {
            case 0:
                ElementRegistry.Key key = (ElementRegistry.Key) obj2;
                return CollectionFactory.singletonMap(new EntryPair<>(key, (ElementValue) obj));
            case 1:
                return KeyExchangeScheduleEditDayActivity.onIntervalSelected((KeyExchangeScheduleEditDayActivity) obj2, (PartialBackendTimeInterval) obj);
            default:
                return RowIndexViewKt.onRowSelected((Function1) obj2, (ComponentsDestination.RowComponentsDestination) obj);
        }
    }
}
