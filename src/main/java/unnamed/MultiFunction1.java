/*
 * Single-argument function whose kind selects the behaviour: 0 only casts to NodeInfo, 1 tests
 * whether a character is a colon, 2 converts a screen state for the condition activity, and any
 * other kind sets a listener's spacing to zero.
 */
package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity;

public final class MultiFunction1 implements Function1 {
    public final int kind;

    public MultiFunction1(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object arg0) {
        switch (kind) {
            case 0:
                {
                    NodeInfo info = (NodeInfo) arg0;
                    return Unit.INSTANCE;
                }
            case 1:
                return ((Character) arg0).charValue() == ':';
            case 2:
                return RentalContractConditionActivity.fromScreenState((ScreenState) arg0);
            default:
                ((Listener2.ComplexListener) arg0).setSpacing(Spacing.ZERO);
                return Unit.INSTANCE;
        }
    }
}
