package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity;

/**
 * Binds the view model, activity, enabled flag and state for the bluetooth step's content.
 */
public final class BluetoothContractStep implements Function4 {
  public final RentalContractBluetoothActivity activity;
  public final boolean enabled;
  public final State state;
  public final ScreenModel viewModel;

  public BluetoothContractStep(ScreenModel screenModel,
      RentalContractBluetoothActivity rentalContractBluetoothActivity, boolean z,
      MutableState mutableState) {
    this.viewModel = screenModel;
    this.activity = rentalContractBluetoothActivity;
    this.enabled = z;
    this.state = mutableState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    // The enabled flag and state are fixed at construction; only the four call arguments vary.
    return RentalContractBluetoothActivity.bluetoothStepContent(this.viewModel, this.activity, this.enabled,
        this.state, (ScreenScope) obj, (ScreenState.ScreenStateWithContents) obj2,
        (Composer) obj3, ((Integer) obj4).intValue());
  }
}
