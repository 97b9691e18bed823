/*
 * Acts as a one-argument function whose branch is fixed by the variant given at construction. The
 * captured object is cast to the type that branch needs and combined with the call argument.
 * Variants 0 and 1 return what their static delegate returns.
 */
package unnamed;

import dk.talromex.dependencyinjection.AppGraph;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity;

public final class DispatchFunction4 implements hd5 {
    public final int variant;
    public final Object captured;

    public DispatchFunction4(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0) {
        int which = this.variant;
        Object target = this.captured;
        switch (which) {
            case 0:
                return AppGraph.applyConfiguration((jo6) target, (r33) p0);
            case 1:
                return RentalContractConditionPhotoFlowActivity.handleResponse((RentalContractConditionPhotoFlowActivity) target, (bsd) p0);
            // Any variant other than 0 or 1, negative values included, lands here and needs an l1d
            // target and a ti9 argument.
            default:
                l1d tracker = (l1d) target;
                ti9 currentEvent = (ti9) p0;
                // nf5.l reads the event before a() is called on it, so the tracker gets the event
                // as it was before a() runs.
                tracker.d(nf5.l(currentEvent, false));
                currentEvent.a();
                return upd.a;
        }
    }
}
