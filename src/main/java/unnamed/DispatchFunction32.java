/*
 * Routes a three-argument Function3 to one of three composable lambdas picked by the constructor's
 * id. invoke casts the scope, Composer and Integer arguments for the chosen target and returns its
 * result.
 */
package unnamed;

import dk.talromex.screens.account.ComposableSingletons$AccountEditActivityKt;
import dk.talromex.screens.internal.keylessbluetooth.ComposableSingletons$KeylessBluetoothTestingActivityKt;
import dk.talromex.screens.rental_contract.universal.steps.unlock.ComposableSingletons$RentalContractUnlockGsmActivityKt;

public final class DispatchFunction32 implements Function3 {
  public final int id;

  public DispatchFunction32(int i) {
    this.id = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.id) {
      case 0:
        return ComposableSingletons$AccountEditActivityKt.accountEditContentLambda((ScreenScope2) obj, (Composer) obj2, (Integer) obj3);
      case 1:
        return ComposableSingletons$KeylessBluetoothTestingActivityKt.keylessBluetoothRowLambda((RowScope) obj, (Composer) obj2, (Integer) obj3);
      // Every id except 0 and 1 falls through to the GSM unlock row lambda.
      default:
        return ComposableSingletons$RentalContractUnlockGsmActivityKt.unlockGsmRowLambda((RowScope) obj, (Composer) obj2, (Integer) obj3);
    }
  }
}
