/*
 * Function0 holding a Context and a selector: 0 runs the fixed-button preview click, and any other
 * value runs the reject-calendar close handler.
 */
package unnamed;

import android.content.Context;

import dk.talromex.components.composables.FixedButtonKt;
import dk.talromex.screens.rental.reject.RentalRejectCalendarActivity;

public final class ContextSupplier implements Function0 {
    public final int selector;
    public final Context context;

    public ContextSupplier(Context context, int i) {
        this.selector = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return FixedButtonKt.fixedButtonPreviewClick(this.context);
            default:
                // Every non-zero selector lands here, so the context must be a
                // RentalRejectCalendarActivity or the cast fails.
                return RentalRejectCalendarActivity.onCloseClick((RentalRejectCalendarActivity) this.context);
        }
    }
}
