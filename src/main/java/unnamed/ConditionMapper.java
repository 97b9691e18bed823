/*
 * Single function object whose behaviour is fixed by the variant passed at construction: variant 0
 * reads a value from rental-contract condition screen contents through a lens getter, and any
 * other variant wraps a Long in a TimeValue.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents__OpticsKt;

public final class ConditionMapper implements Function1 {
    public final int variant;

    public ConditionMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RentalContractConditionScreenContents__OpticsKt.lensGet((RentalContractConditionScreenContents) obj);
            default:
                // Unboxing throws NullPointerException for null and ClassCastException when the
                // argument is not a Long.
                long longValue = (Long) obj;
                return new TimeValue(longValue);
        }
    }
}
