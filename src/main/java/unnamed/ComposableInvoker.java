/*
 * A three-argument function that dispatches on which. Values 0 and 1 treat the arguments as a
 * content scope, a composer and an Integer, and call one of two composable content functions. Any
 * other value reads the same three slots as a String, an ApiScreenServerValue and a Boolean, and
 * forwards them to the server-value handler of the rental ad damage review screen.
 */
package unnamed;

import dk.talromex.backend.model.domain.ApiScreenServerValue;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewActivity;
import dk.talromex.screens.rental_ad.keylessstatus.ComposableSingletons$RentalAdKeylessStatusActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.ComposableSingletons$ExtraCostsSectionKt;

public final class ComposableInvoker implements Function3 {

    public final int which;

    public ComposableInvoker(int which) {
        this.which = which;
    }

    @Override
    public final Object invoke(Object screenScope, Object composer, Object changed) {
        switch (which) {
            case 0:
                return ComposableSingletons$ExtraCostsSectionKt.content((ContentScope) screenScope, (Composer) composer, (Integer) changed);
            case 1:
                return ComposableSingletons$RentalAdKeylessStatusActivityKt.content((ContentScope) screenScope, (Composer) composer, (Integer) changed);
            // The casts are checked at run time, so arguments of the wrong types throw
            // ClassCastException here.
            default:
                return RentalAdDamageReviewActivity.onServerValue((String) screenScope, (ApiScreenServerValue) composer, (Boolean) changed);
        }
    }
}
