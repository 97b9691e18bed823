/*
 * Adapts two generated optics setters to one two-argument function, picking the setter by an
 * integer fixed at construction. invoke casts both arguments to the types that setter expects and
 * returns its result. Selector 0 sets the capture-back-presses flag on leasing tab contents.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel;
import dk.talromex.screens.main.LeasingTabScreenContents;
import dk.talromex.screens.main.LeasingTabScreenContents__OpticsKt;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenContents__OpticsKt;

public final class OpticsInvoker implements BinaryFunction {
    // Chooses which optics setter this instance applies
    public final int selector;

    public OpticsInvoker(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return LeasingTabScreenContents__OpticsKt.setCaptureBackPresses((LeasingTabScreenContents) obj, (Boolean) obj2);
            // Every selector other than 0 lands here and applies the fuel setter; arguments of the
            // wrong type throw ClassCastException.
            default:
                return RentalContractFuelScreenContents__OpticsKt.setFuel((RentalContractFuelScreenContents) obj, (RentalContractFuel) obj2);
        }
    }
}
