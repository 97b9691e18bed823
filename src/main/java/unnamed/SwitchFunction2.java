/*
 * Two-argument function whose kind selects the work: 0 renders the keyless Bluetooth content, 1
 * stores a callback in a holder, 2 returns condition screen contents with a new condition, and any
 * other kind returns the value from the second argument's provider.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition;
import dk.talromex.screens.rental_ad.keylessbluetooh.ComposableSingletons$RentalAdKeylessBluetoothActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents__OpticsKt;

public final class SwitchFunction2 implements Function2 {
    public final int kind;

    public SwitchFunction2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        // Each case casts its arguments to the types it expects, so a mismatched kind and argument
        // pair fails with ClassCastException.
        switch (kind) {
            case 0:
                return ComposableSingletons$RentalAdKeylessBluetoothActivityKt.keylessBluetoothContent((Composer) arg0, (Integer) arg1);
            case 1:
                {
                    CallbackHolder holder = (CallbackHolder) arg0;
                    Function1 callback = (Function1) arg1;
                    // Replaces any callback already in the holder.
                    holder.callback = callback;
                    return Unit.INSTANCE;
                }
            case 2:
                return RentalContractConditionScreenContents__OpticsKt.withCondition((RentalContractConditionScreenContents) arg0,
                        (RentalContractCondition) arg1);
            default:
                {
                    EncodeContext context = (EncodeContext) arg0;
                    return ((ProviderHolder) arg1).provider.get();
                }
        }
    }
}
