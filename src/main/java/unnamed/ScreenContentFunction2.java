/*
 * A three-argument function that forwards to one of four screen content routines chosen by index.
 * It passes target first and casts the other three arguments. Index 0 needs an ExtraDriver target,
 * 1 a RentalAdKeylessBluetoothActivity, 2 an xd5, and any other index a SplashActivity. A
 * mismatched target or argument fails with a ClassCastException.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract;
import dk.talromex.components.composables.buttons.ButtonRowScope;
import dk.talromex.screens.main.RentalsAllTabViewKt;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.ExtraDriverSectionKt;
import dk.talromex.screens.splash.SplashActivity;

public final class ScreenContentFunction2 implements xd5 {
    public final int index;
    public final Object target;

    public ScreenContentFunction2(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                return ExtraDriverSectionKt.renderExtraDriverName((RentalContractReviewContract.ExtraDriver) this.target, (u92) obj, (dx2) obj2, (Integer) obj3);
            case 1:
                return RentalAdKeylessBluetoothActivity.rowContent((RentalAdKeylessBluetoothActivity) this.target, (ccb) obj, (dx2) obj2, (Integer) obj3);
            case 2:
                return RentalsAllTabViewKt.contentSlot$lambda$16$lambda$14((xd5) this.target, (ccb) obj, (dx2) obj2, (Integer) obj3);
            default:
                // The first argument here must be a ButtonRowScope, not the ccb that cases 1 and 2
                // expect.
                return SplashActivity.buttonRowContent((SplashActivity) this.target, (ButtonRowScope) obj, (dx2) obj2, (Integer) obj3);
        }
    }
}
