package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.bluetooth.ComposableSingletons$RentalContractBluetoothActivityKt;

/**
 * Adapts the generic three-argument call to the bluetooth explanation composable.
 */
public final class BluetoothScreenLambda implements Function3 {
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    return ComposableSingletons$RentalContractBluetoothActivityKt.composeWhyBluetooth(
        (ScreenScope) obj,
        (Composer) obj2,
        (Integer) obj3);
  }
}
