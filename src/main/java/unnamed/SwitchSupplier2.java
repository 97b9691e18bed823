/*
 * Function0 whose selector picks the result: 0 returns the InternalAnimationsScreenContents
 * serializer, and every other value returns the RentalContractConditionPhoto name serializer.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto;
import dk.talromex.screens.internal.animations.InternalAnimationsScreenContents;

public final class SwitchSupplier2 implements Function0 {
   public final int selector;

   public SwitchSupplier2(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return InternalAnimationsScreenContents.serializer();
      default:
         return RentalContractConditionPhoto.nameSerializer();
      }
   }
}
