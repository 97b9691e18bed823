/*
 * Adapts one of two row-content functions to a three-argument function: id chooses which target
 * gets the captured object, and invoke passes on the row scope, composer and Integer.
 */
package unnamed;

import dk.talromex.screens.main.WebTabViewKt;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenContentsPhotoState;

public final class ComposeLambdaAdapter2 implements Function3 {
    public final Object captured;
    public final int id;

    public ComposeLambdaAdapter2(int i, Object obj) {
        this.id = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only id 0 routes to the fuel photo row; every other id treats the captured object as a
        // Function3, and a mismatched type throws ClassCastException.
        switch (this.id) {
            case 0:
                return RentalContractFuelActivity.fuelPhotoRowContent((RentalContractFuelScreenContentsPhotoState) this.captured, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return WebTabViewKt.renderContent((Function3) this.captured, (RowScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
