/*
 * Picks one of three getters by variant. Variant 0 reads the condition state of a rental contract
 * condition screen. Variant 1 reads the top bar visibility of a simple web screen. Any other
 * variant takes Resources and returns false.
 */
package unnamed;

import android.content.res.Resources;

import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents__OpticsKt;
import dk.talromex.screens.web.SimpleTalroMexWebScreenContents;
import dk.talromex.screens.web.SimpleTalroMexWebScreenContents__OpticsKt;

public final class OpticsSelector implements Function1 {
    public final int variant;

    public OpticsSelector(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RentalContractConditionScreenContents__OpticsKt.getConditionState((RentalContractConditionScreenContents) obj);
            case 1:
                return SimpleTalroMexWebScreenContents__OpticsKt.getTopBarVisibility7((SimpleTalroMexWebScreenContents) obj);
            default:
                ((Resources) obj).getClass();
                return Boolean.FALSE;
        }
    }
}
