/*
 * One function object with two behaviours chosen by type. Type 0 extracts the
 * identity-verification part of screen contents. Any other value rebuilds a saved selection from a
 * two-element list, where element 0 is the saved index and element 1 is a Boolean flag.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenContents__OpticsKt;

import java.util.List;

public final class MappingFunction implements Function1 {
    public final int type;

    public MappingFunction(int type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object a) {
        switch (this.type) {
            case 0:
                RentalContractIdentityVerificationScreenContents screenContents = (RentalContractIdentityVerificationScreenContents) a;
                return RentalContractIdentityVerificationScreenContents__OpticsKt.identityVerificationOf(screenContents);
            default:
                List ngHolderState = (List) a;
                Object cashNeeded = ngHolderState.get(0);

                // A stored FALSE marks a missing value
                if (cashNeeded != null) {
                    // A stored value other than FALSE is restored through the shared item saver.
                    cashNeeded = ObjectUtilsKt.objectEquals(cashNeeded, Boolean.FALSE) ? null : SaverDefaults.itemSaver.restore.invoke(cashNeeded);

                } else {
                    cashNeeded = null;
                }

                // getClass throws NullPointerException on null, so a missing index fails here
                // rather than later.
                cashNeeded.getClass();
                // The restored value must be an Index, and its int becomes the selection.
                int e = ((SavedSelection.Index) cashNeeded).value;
                Object cardNeeded = ngHolderState.get(1);
                Boolean p = cardNeeded != null ? (Boolean) cardNeeded : null;
                // A null flag in element 1 fails at this getClass check in the same way.
                p.getClass();
                return new SavedSelection(e, (Boolean) p);
        }
    }
}
