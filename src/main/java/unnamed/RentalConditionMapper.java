/*
 * Function that dispatches on a variant code: variant 0 returns its argument unchanged as a
 * RentalConditionOptics.Item, while every other variant reads the focus from condition screen
 * contents.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents__OpticsKt;

public final class RentalConditionMapper implements Function1 {
    public final int variant;

    public RentalConditionMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A pure cast-through; an argument that is not an Item fails here with
                // ClassCastException.
                return (RentalConditionOptics.Item) obj;
            default:
                return RentalContractConditionScreenContents__OpticsKt.getFocus((RentalContractConditionScreenContents) obj);
        }
    }
}
