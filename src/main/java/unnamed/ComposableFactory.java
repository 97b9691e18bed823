/*
 * Wraps three stateless composable pieces as one three-argument function. The id chosen at
 * construction picks which piece invoke calls, with the scope, Composer and Integer cast from
 * Object.
 */
package unnamed;

import dk.talromex.screens.account.ComposableSingletons$AboutActivityKt;
import dk.talromex.screens.internal.flows.ComposableSingletons$InternalFlowsActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.mileage.ComposableSingletons$RentalContractMileageActivityKt;

public final class ComposableFactory implements Function3 {
    public final int id;

    public ComposableFactory(final int id) {
        this.id = id;
    }

    @Override
    public Object invoke(final Object p0, final Object p1, final Object p2) {
        // Id 0 gives the privacy-policy icon row and id 1 the welcome content. Any other id gives
        // the mileage content.
        switch (this.id) {
            case 0:
                return ComposableSingletons$AboutActivityKt.privacyPolicyIcon((RowScope)p0, (Composer)p1, (Integer)p2);
            case 1:
                return ComposableSingletons$InternalFlowsActivityKt.welcome((ScreenScope2)p0, (Composer)p1, (Integer)p2);
            default:
                return ComposableSingletons$RentalContractMileageActivityKt.mileageContent((ScreenScope2)p0, (Composer)p1, (Integer)p2);
        }
    }
}
