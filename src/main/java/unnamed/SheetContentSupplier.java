/*
 * Zero-argument supplier switched by kind: 0 returns the PeriodicitySelection periodicity
 * serializer, 1 returns TopAppBarKt.emptyAction(), and any other value returns the UserSignup
 * country list serializer; each call asks the chosen factory again.
 */
package unnamed;

import dk.talromex.backend.model.domain.users.UserSignup;
import dk.talromex.components.composables.TopAppBarKt;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenContents;

public final class SheetContentSupplier
implements Function0 {
    public final int kind;

    public SheetContentSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return RentalAdEditCalendarBlockScreenContents.BottomSheetContent.PeriodicitySelection.periodicitySerializer();
            }
            case 1: {
                return TopAppBarKt.emptyAction();
            }
            default: {
                return UserSignup.countryListSerializer();
            }
        }
    }
}
