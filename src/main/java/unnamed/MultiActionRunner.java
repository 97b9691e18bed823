/*
 * Bundles four one-argument callbacks in one class, chosen by the id and target given at
 * construction. Id 0 reacts to a store ending. Id 1 filters input-row text. Id 2 forwards a
 * navigation trigger to the main activity. Any other id posts clear-dates for a rental-ad
 * calendar, using the argument as the request spec.
 */
package unnamed;

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints;
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesClearDates;
import dk.talromex.composables.rows.InputRowViewKt;
import dk.talromex.screens.main.MainActivity;

public final class MultiActionRunner implements Lambda1 {
    public final int id;
    public final Object target;

    public MultiActionRunner(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        switch(this.id) {
            case 0: {
                // The argument is the cause of completion and may be null. A non-null cause moves
                // the memory cache to a final state, which its update rules then keep. The storage
                // connection is closed only if it was already initialized, so a connection that
                // was never opened is not created just to close it.
                PersistentStore state = (PersistentStore) this.target;
                LazyValue job = state.storageConnection;
                Throwable cause = (Throwable) p;
                if (cause != null) {
                    state.memoryCache.updateState(new FinalState<>(cause));
                }
                if (job.isInitialized()) {
                    ((StoreConnection) job.getValue()).close();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                InputRowState schemeAction = (InputRowState) this.target;
                return InputRowViewKt.applyContentFilter(schemeAction, (TextInputValue) p);
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.target;
                return MainActivity.onTriggerDestinationNavigation(mainActivity, (Boolean) p);
            }
            default: {
                RentalAdCalendarOccupanciesClearDates body = (RentalAdCalendarOccupanciesClearDates) this.target;
                return RentalAdEndpoints.postRentalAdCalendarOccupanciesClearDates(body, (RequestSpec) p);
            }
        }
    }
}
