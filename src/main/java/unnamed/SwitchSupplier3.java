/*
 * Function0 whose selector picks the result: 0 returns the star rating serializer, 1 returns the
 * boxed Float 1.0, and every other value returns the RentalContractDamage pictures serializer.
 */
package unnamed;

import dk.talromex.backend.model.domain.atoms.Atom;
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage;

public final class SwitchSupplier3 implements Function0 {
   public final int selector;

   public SwitchSupplier3(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return Atom.RatingSelectable.starsSerializer();
      case 1:
         return 1.0F;
      default:
         return RentalContractDamage.picturesSerializer();
      }
   }
}
