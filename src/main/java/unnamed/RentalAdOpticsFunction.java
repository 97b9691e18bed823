/*
 * Function adapter that returns the current URL of a CreateRentalAdWebScreenContents through its
 * optics getter; other argument types throw ClassCastException.
 */
package unnamed;

import dk.talromex.screens.rental_ad.create.CreateRentalAdWebScreenContents;
import dk.talromex.screens.rental_ad.create.CreateRentalAdWebScreenContents__OpticsKt;

public final class RentalAdOpticsFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return CreateRentalAdWebScreenContents__OpticsKt.getCurrentUrl((CreateRentalAdWebScreenContents) obj);
    }
}
