package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.lock.ComposableSingletons$RentalContractLockGsmActivityKt;

/**
 * Adapts the generic three-argument call to the lock screen composable.
 */
public final class LockGsmScreenLambda implements Function3 {
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    return ComposableSingletons$RentalContractLockGsmActivityKt.composeLockScreen((ScreenScope) obj,
        (Composer) obj2, (Integer) obj3);
  }
}
