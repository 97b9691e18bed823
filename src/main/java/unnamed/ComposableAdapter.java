/*
 * Adapts two static functions to a two-argument function object chosen by id. Id 0 renders red
 * extra-small button content from an ActionContext and an Integer. Any other id copies lock-screen
 * contents with a Boolean flag.
 */
package unnamed;

import dk.talromex.components.composables.buttons.ComposableSingletons$PrimaryXsButtonKt;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenContents__OpticsKt;

public final class ComposableAdapter implements Function2 {
    public final int id;

    public ComposableAdapter(int id) {
        this.id = id;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast unchecked; passing the wrong types for the chosen id throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return ComposableSingletons$PrimaryXsButtonKt.redXsButtonContent((ActionContext) obj, (Integer) obj2);
            default:
                return RentalContractLockGsmScreenContents__OpticsKt.copyWithFlag((RentalContractLockGsmScreenContents) obj, (Boolean) obj2);
        }
    }
}
