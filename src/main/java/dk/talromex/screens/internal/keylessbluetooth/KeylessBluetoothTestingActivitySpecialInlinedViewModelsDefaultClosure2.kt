/*
 * Returns the activity's ViewModelStore when invoked, so view models live in that activity's
 * store.
 */
package dk.talromex.screens.internal.keylessbluetooth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class KeylessBluetoothTestingActivitySpecialInlinedViewModelsDefaultClosure2(
  private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
