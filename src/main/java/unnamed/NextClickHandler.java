/*
 * Zero-argument callback that forwards to one of five onNextClick functions. The kind code given
 * at construction picks the function, and the stored target is cast to the type that function
 * expects.
 */
package unnamed;

import dk.talromex.screens.internal.components.FixedButtonExamplesViewKt;
import dk.talromex.screens.internal.flows.InternalFlowsActivity;
import dk.talromex.screens.messages.PostMessageModalActivity;
import dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity;

public final class NextClickHandler implements Function0 {
    public final Object target;
    public final int kind;

    /**
     * The kind comes first and the target second; the target's runtime type must match the kind,
     * or invoke throws ClassCastException.
     */
    public NextClickHandler(int kind, Object caller) {
        this.kind = kind;
        this.target = caller;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        // Kinds 0 to 3 select specific handlers; every other value, not only 4, falls through to
        // RentalContractBluetoothActivity.
        switch (kind) {
            case 0:
                return FixedButtonExamplesViewKt.onNextClick((Function1) obj);
            case 1:
                return InternalFlowsActivity.onNextClick((InternalFlowsActivity) obj);
            case 2:
                return PostMessageModalActivity.onNextClick((PostMessageModalActivity) obj);
            case 3:
                return RentalAdSearchFilterOptionGroupMoreOptionsActivity.onNextClick((RentalAdSearchFilterOptionGroupMoreOptionsActivity) obj);
            default:
                return RentalContractBluetoothActivity.onNextClick((RentalContractBluetoothActivity) obj);
        }
    }
}
