/*
 * Two-argument callback shared by two screens. A kind of 0 calls
 * AccountPayoutPaymentsActivity.screenContent, and any other kind calls
 * RentalAdEditCoHostsActivity.titleContent. Each call gets the stored activity, target and index
 * plus the composer and integer passed in.
 */
package unnamed;

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts;
import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.account.AccountPayoutPaymentsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity;

public final class ScreenInvokeAdapter implements TwoArgFunction {
    public final int kind;
    public final ScreenActivity activity;
    public final Object target;
    public final int index;

    /**
     * Mind the argument order: the third argument is index and the last is kind.
     */
    public ScreenInvokeAdapter(ScreenActivity screenActivity, Object obj, int i, int i2) {
        this.kind = i2;
        this.activity = screenActivity;
        this.target = obj;
        this.index = i;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts activity and target to that screen's types, so kind must match the
        // objects given to the constructor or a ClassCastException follows.
        switch (kind) {
            case 0:
                return AccountPayoutPaymentsActivity.screenContent((AccountPayoutPaymentsActivity) activity, (ScreenScope) target, index, (ComposerHandle) obj, (Integer) obj2);
            default:
                return RentalAdEditCoHostsActivity.titleContent((RentalAdEditCoHostsActivity) activity, (RentalAdEditCoHosts.Section.Element.Title) target, index, (ComposerHandle) obj, (Integer) obj2);
        }
    }
}
