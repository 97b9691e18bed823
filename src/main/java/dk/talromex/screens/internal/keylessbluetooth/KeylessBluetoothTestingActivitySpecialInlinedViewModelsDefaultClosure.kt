/*
 * Returns the activity's default view model factory each time it is invoked, reading it from the
 * given ComponentActivity.
 */
package dk.talromex.screens.internal.keylessbluetooth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class KeylessBluetoothTestingActivitySpecialInlinedViewModelsDefaultClosure(
  private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
