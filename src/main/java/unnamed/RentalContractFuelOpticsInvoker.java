/*
 * Exposes the static withLocale helper for rental contract fuel screen contents as a two-argument
 * function. If the arguments are not those contents and a Locale, the casts throw
 * ClassCastException.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenContents__OpticsKt;

import java.util.Locale;

public final class RentalContractFuelOpticsInvoker implements TwoArgFunction {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return RentalContractFuelScreenContents__OpticsKt.withLocale((RentalContractFuelScreenContents)p0, (Locale)p1);
    }
}
