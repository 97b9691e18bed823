/*
 * Packs five one-argument functions into one Function1 class. The kind field picks the branch
 * inside invoke, target is the object that branch works on, and argument is the value passed at
 * call time. Each branch casts both values to the types it expects, so a kind paired with a target
 * of another type fails with a ClassCastException.
 */
package unnamed;

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints;
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForListSearch;
import dk.talromex.backend.model.domain.users.UserTabs;
import dk.talromex.screens.main.MainActivity;

public final class DispatchFunction2 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 treats a null argument as no failure and returns Unit in every case.
                d61 continuation = (d61) target;
                Throwable error = (Throwable) argument;
                // forward the failure unless a close cause is already recorded
                if (error != null && continuation._closedCause == null) {
                    continuation.e(error);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                e4d holder = (e4d) target;
                k74 scope = (k74) argument;
                return new v73(holder);
            }
            case 2:
                return MainActivity.onTabSelected((MainActivity) target, (UserTabs.Tab) argument);
            case 3:
                return RentalAdEndpoints.postRentalAdsProbeFilter2((RentalSearchConditionsForListSearch) target, (wv5) argument);
            // Any kind outside 0 to 3, including negative values, lands here and returns the
            // Boolean that the function in bridge.H gives for the value.
            default:
                egd bridge = (egd) target;
                ox8 value = (ox8) argument;
                Boolean result = (Boolean) bridge.H.invoke(value);
                return result;
        }
    }
}
