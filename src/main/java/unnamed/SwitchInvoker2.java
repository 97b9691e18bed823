/*
 * Row content lambda shared by two screens. kind chooses which screen's rowContent to call, and
 * the call passes on the captured target together with the row scope, composer and change flags.
 */
package unnamed;

import dk.talromex.screens.account.AccountPayoutPaymentsActivity;
import dk.talromex.screens.account.AccountPayoutPaymentsScreenContents;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity;

public final class SwitchInvoker2 implements Function3 {
    public SwitchInvoker2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Kind 0 expects a payout screen contents object as target. Any other kind expects a
        // co-hosts activity, and a target of the wrong type fails with ClassCastException.
        switch (kind) {
            case 0:
                return AccountPayoutPaymentsActivity.rowContent((AccountPayoutPaymentsScreenContents) target, (RowScope) p1, (Composer) p2, (Integer) p3);
            default:
                return RentalAdEditCoHostsActivity.rowContent((RentalAdEditCoHostsActivity) target, (RowScope) p1, (Composer) p2, (Integer) p3);
        }
    }

    public final int kind;
    public final Object target;
}
