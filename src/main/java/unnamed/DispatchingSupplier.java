/*
 * Defers one of several calls, chosen by an integer, on a single captured object; invoking it
 * casts the object to the type that branch expects.
 */
package unnamed;

import dk.talromex.screens.internal.components.StreamExamplesViewKt;
import dk.talromex.screens.main.InboxTabViewKt;
import dk.talromex.screens.main.InboxTabViewModel;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarActivity;

public final class DispatchingSupplier implements Lambda0 {
    /**
     * Values 0 to 2 pick a specific call; any other value reads the captured holder's provider.
     */
    public final int classId;
    public final Object captured;

    public DispatchingSupplier(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }

    // classId selects which deferred call runs on the captured object.
    @Override
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.captured;
        switch (i) {
            case 0:
                return InboxTabViewKt.selectInboxMode$lambda$3$lambda$2((InboxTabViewModel) obj);
            case 1:
                return RentalAdEditCalendarActivity.navigator_delegate$lambda$1((RentalAdEditCalendarActivity) obj);
            case 2:
                return StreamExamplesViewKt.onAvatarDoubleTap$lambda$3$lambda$2((Lambda1) obj);
            default:
                // Any classId other than 0, 1 or 2 lands here, so the captured object must then be
                // a ProviderHolder or the cast fails.
                return (ProvidedValue) ((ProviderHolder) obj).provider.get();
        }
    }
}
