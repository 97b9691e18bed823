/*
 * One-argument function that, by caseIndex, either renders a link value or selects a value from a
 * web screen contents object, casting its argument to match.
 */
package unnamed;

import dk.talromex.screens.renter_validation.RenterValidationWebScreenContents;
import dk.talromex.screens.renter_validation.RenterValidationWebScreenContents__OpticsKt;
import dk.talromex.screens.stream.elements.ComposableSingletons$StreamElementDetailsViewKt;

public final class UnaryCaseInvoker implements UnaryFunction {
    public final int caseIndex;

    public UnaryCaseInvoker(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every index except 0 takes the default branch, so an argument of the wrong type there
        // fails with ClassCastException.
        switch (caseIndex) {
            case 0: {
                return ComposableSingletons$StreamElementDetailsViewKt.renderLink((LinkValue) obj);
            }
            default: {
                return RenterValidationWebScreenContents__OpticsKt.selectValue((RenterValidationWebScreenContents) obj);
            }
        }
    }
}
