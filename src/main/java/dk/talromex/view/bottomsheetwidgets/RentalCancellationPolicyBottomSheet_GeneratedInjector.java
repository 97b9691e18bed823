/*
 * Lets the Hilt component inject dependencies into a RentalCancellationPolicyBottomSheet instance.
 */
package dk.talromex.view.bottomsheetwidgets;

public interface RentalCancellationPolicyBottomSheet_GeneratedInjector {
  void injectRentalCancellationPolicyBottomSheet(RentalCancellationPolicyBottomSheet rentalCancellationPolicyBottomSheet);
}
