/*
 * One-argument function whose behaviour depends on kind. Kind 0 treats the receiver as
 * RentalAdDetailsScreenArgs and returns a copy carrying the MutableApiScreenServerKeyValues passed
 * in. Any other kind treats the receiver as RentalAdSearchFilterActivity, forwards the Boolean
 * argument to onFilterToggled and returns that call's result. Both receiver and argument are cast,
 * so their types must fit the chosen kind.
 */
package unnamed;

import dk.talromex.backend.model.domain.MutableApiScreenServerKeyValues;
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs;

public final class ScreenValueFunction implements Function1 {
    public final int kind;
    public final Object receiver;

    public ScreenValueFunction(int i, Object cls) {
        this.kind = i;
        this.receiver = cls;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = this.kind;
        Object rentalAdSearchFilterActivity = this.receiver;
        switch (intValue) {
            case 0:
                MutableApiScreenServerKeyValues it = (MutableApiScreenServerKeyValues) obj;
                RentalAdDetailsScreenArgs rentalAdDetailsScreenArgs = (RentalAdDetailsScreenArgs) rentalAdSearchFilterActivity;
                return RentalAdDetailsScreenArgs.copyWithKeyValues(rentalAdDetailsScreenArgs, it);
            default:
                Boolean bool = (Boolean) obj;
                RentalAdSearchFilterActivity activity = (RentalAdSearchFilterActivity) rentalAdSearchFilterActivity;
                return RentalAdSearchFilterActivity.onFilterToggled(activity, bool);
        }
    }
}
