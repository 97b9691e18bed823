/*
 * Adapts RentalAdDamageActivity.mapScreenState to a one-argument function; an argument that is not
 * a ScreenState fails the cast.
 */
package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity;

public final class DamageStateMapper implements Function1 {
  @Override
  public final Object invoke(Object arg) {
    return RentalAdDamageActivity.mapScreenState((ScreenState) arg);
  }
}
