/*
 * Two-argument function whose index selects one of four calls. It either renders a text-area
 * composable from a composer and an integer, or returns the result of a copy helper for lock,
 * signature or renter-validation screen contents given a flag, a support-phone blocker or a text.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions;
import dk.talromex.components.composables.text.ComposableSingletons$TextAreaKt;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenContents__OpticsKt;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenContents__OpticsKt;
import dk.talromex.screens.renter_validation.RenterValidationWebScreenContents;
import dk.talromex.screens.renter_validation.RenterValidationWebScreenContents__OpticsKt;

public final class ScreenFunctionDispatcher implements Function2 {
   public final int index;

   public ScreenFunctionDispatcher(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Both arguments are cast to the types of the chosen case, so mismatched arguments raise
      // ClassCastException; every index above 2 uses the renter-validation case.
      switch (this.index) {
         case 0:
            return ComposableSingletons$TextAreaKt.textAreaContent((Composer)p1, (Integer)p2);
         case 1:
            return RentalContractLockGsmScreenContents__OpticsKt.copyWithFlag((RentalContractLockGsmScreenContents)p1, (Boolean)p2);
         case 2:
            return RentalContractSignatureScreenContents__OpticsKt.copyWithSupportPhoneBlocker((RentalContractSignatureScreenContents)p1, (RentalContractMenuActions.Help.SupportPhoneBlocker)p2);
         default:
            return RenterValidationWebScreenContents__OpticsKt.copyWithText((RenterValidationWebScreenContents)p1, (String)p2);
      }
   }
}
