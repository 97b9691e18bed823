/*
 * Function1 that casts its argument to CreateRentalAdWebScreenContents and returns that value's
 * active file picker configuration through the optics accessor.
 */
package unnamed;

import dk.talromex.screens.rental_ad.create.CreateRentalAdWebScreenContents;
import dk.talromex.screens.rental_ad.create.CreateRentalAdWebScreenContents__OpticsKt;

public final class RentalAdWebOpticsMapper implements Function1 {
   @Override
   public final Object invoke(Object contents) {
      // A non-matching argument fails with ClassCastException at the cast.
      return CreateRentalAdWebScreenContents__OpticsKt.getActiveFilePickerConfiguration((CreateRentalAdWebScreenContents)contents);
   }
}
