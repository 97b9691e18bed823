/*
 * Stores an int kind at construction, then on each invoke casts both arguments to the types that
 * kind expects and returns the result of that one function.
 */
package unnamed;

import dk.talromex.components.composables.ComposableSingletons$TextFooterCellKt;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenContents__OpticsKt;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenContents__OpticsKt;
import dk.talromex.screens.renter_validation.RenterValidationWebScreenContents;
import dk.talromex.screens.renter_validation.RenterValidationWebScreenContents__OpticsKt;
import dk.talromex.screens.web.TopBarVisibility;

// Dispatches to one of several two-argument functions, selected by kind.
public final class SwitchingInvoker implements Function2 {
   /**
    * Only 0, 1 and 2 pick specific functions; any other value, negative ones included, goes to the
    * default branch.
    */
   public final int kind;

   public SwitchingInvoker(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object result;
      switch(this.kind) {
      case 0:
         // The arguments are cast without checks, so the wrong types throw ClassCastException here
         // and in each branch below.
         result = ComposableSingletons$TextFooterCellKt.textFooterCellPreviewContent((Composer)first, (Integer)second);
         break;
      case 1:
         // Example: kind 1 with (contents, true) returns the result of withFlag on those contents.
         result = RentalContractLockGsmScreenContents__OpticsKt.withFlag((RentalContractLockGsmScreenContents)first, (Boolean)second);
         break;
      case 2:
         result = RentalContractSignatureScreenContents__OpticsKt.withSignature((RentalContractSignatureScreenContents)first, (SignatureData)second);
         break;
      default:
         // Reached for kind 3 and for every other value outside 0 to 2.
         result = RenterValidationWebScreenContents__OpticsKt.withTopBarVisibility((RenterValidationWebScreenContents)first, (TopBarVisibility)second);
      }

      return result;
   }
}
