package unnamed;

import dk.talromex.backend.model.domain.rental.RentalBookingOptions;
import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.account.AccountEditActivity;
import dk.talromex.screens.account.AccountEditScreenContents;
import dk.talromex.screens.rental.booking.RentalBookingOptionsActivity;
import dk.talromex.screens.renter_validation.RenterValidationWebActivity;

/**
 * Two-argument callback that forwards a compose call, the composer plus its changed flags, to one
 * of three static render methods chosen by kind. The activity, content object and flags are fixed
 * at construction and passed through unchanged. Each branch casts activity and content to the
 * types its render method needs. They must therefore be built to match kind, or the call fails
 * with ClassCastException.
 */
public final class ScreenActionCallback implements Function2 {
    public final int kind;
    public final ScreenActivity activity;
    public final int flags;
    public final Object content;

    public ScreenActionCallback(ScreenActivity activity, Object content, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int flags = this.flags;
        Object content = this.content;
        ScreenActivity activity = this.activity;
        // Kind 0 renders an account-edit bottom sheet and kind 1 a booking-options notice. Any
        // other value renders the renter-validation web content.
        switch (kind) {
            case 0:
                return AccountEditActivity.renderBottomSheetContent((AccountEditActivity) activity, (AccountEditScreenContents.BottomSheetContent) content, flags, (Composer) composer, (Integer) changed);
            case 1:
                return RentalBookingOptionsActivity.renderNotice((RentalBookingOptionsActivity) activity, (RentalBookingOptions.Section.LegacySection.Element.Notice) content, flags, (Composer) composer, (Integer) changed);
            default:
                return RenterValidationWebActivity.renderContent((RenterValidationWebActivity) activity, (ScreenScope) content, flags, (Composer) composer, (Integer) changed);
        }
    }
}
