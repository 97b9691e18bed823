/*
 * Routes one two-argument Function2 to one of three unrelated targets, chosen by the id given at
 * construction, so one class can stand in for several small lambdas. invoke casts both arguments
 * to the types the chosen target expects, so a mismatched argument fails with ClassCastException.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage;
import dk.talromex.screens.internal.components.rows.ComposableSingletons$InputRowExamplesViewKt;
import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenContents;
import dk.talromex.screens.payment_cards.AddPaymentCardWebScreenContents__OpticsKt;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenContents__OpticsKt;

public final class DispatchFunction22 implements Function2 {
  public final int id;

  public DispatchFunction22(int i) {
    this.id = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.id) {
      case 0:
        return AddPaymentCardWebScreenContents__OpticsKt.changePageLoading((AddPaymentCardWebScreenContents) obj, (Boolean) obj2);
      case 1:
        return ComposableSingletons$InputRowExamplesViewKt.inputRowExamplesLambda((Composer) obj, (Integer) obj2);
      // Any id other than 0 or 1, negatives included, ends up at the mileage subtitle change.
      default:
        return RentalContractMileageScreenContents__OpticsKt.changeSubtitle((RentalContractMileageScreenContents) obj, (RentalContractMileage) obj2);
    }
  }
}
