/*
 * Two-argument content callback that renders one of two screens. It stores an activity, a payload
 * and a request code. invoke passes these, with the Composer and Integer arguments, to the
 * renderContent function chosen by the doclet code.
 */
package unnamed;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenScope;
import dk.talromex.screens.rental.booking.RentalPeriodPickerActivity;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenContents;

public final class ScreenResultHandler implements Function2 {

    public final ScreenActivity activity;

    public final Object payload;

    public final int requestCode;

    public final int doclet;

    /**
     * The last argument chooses the screen and is stored first; 0 selects the mileage screen.
     */
    public ScreenResultHandler(ScreenActivity activity, Object payload, int requestCode, int i) {
        this.doclet = i;
        this.activity = activity;
        this.payload = payload;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = doclet;
        int code = requestCode;
        Object payload = this.payload;
        ScreenActivity this$0 = activity;
        // Any doclet value other than 0 routes to RentalPeriodPickerActivity, which needs a
        // ScreenScope payload. A mismatched activity or payload type throws ClassCastException.
        switch (kind) {
            case 0:
                return RentalContractMileageActivity.renderContent((RentalContractMileageActivity) this$0, (RentalContractMileageScreenContents) payload, code, (Composer) o, (Integer) o2);
            default:
                return RentalPeriodPickerActivity.renderContent((RentalPeriodPickerActivity) this$0, (ScreenScope) payload, code, (Composer) o, (Integer) o2);
        }
    }
}
