/*
 * One-argument callback whose behavior is chosen by kind, and the expected type of target depends
 * on kind; a target or argument of the wrong type fails the cast.
 */
package unnamed;

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints;

public final class SwitchingCallback implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 hands the argument to the target receiver as a state update.
            case 0:
                ((StateReceiver) target).accept((StateUpdate) obj);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 returns the contract request built from the target and the argument
                // instead of Unit.
                return RentalContractEndpoints.buildContractRequest((SignatureData) target, (KeyExchangeCallback) obj);
            default:
                {
                    // Any other kind applies the target string as a label on the argument.
                    String label = (String) target;
                    ReceiverProps.applyLabel((PropertyReceiver) obj, label);
                    return Unit.INSTANCE;
                }
        }
    }
}
