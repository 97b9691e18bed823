/*
 * Adapts the four-argument function interface to the rental ad edit content, casting each argument
 * to its expected type and passing changed still boxed.
 */
package unnamed;

import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenContents;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileViewKt;

public final class RentalAdEditProfileInvoker implements ComposableFunction4 {
    @Override
    public final Object invoke(Object contents, Object state, Object composer, Object changed) {
        return RentalAdEditProfileViewKt.rentalAdEditProfileContent((RentalAdEditProfileScreenContents) contents, (FormState) state, (Composer) composer, (Integer) changed);
    }
}
