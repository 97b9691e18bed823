/*
 * Exposes the view model's onRetrieveTokenClicked as a bound function value that takes no
 * arguments.
 */
package dk.talromex.screens.internal.keylessbluetooth

import kotlin.jvm.internal.FunctionReferenceImpl

internal class KeylessBluetoothTestingActivityDeviceConnectionInformationSectionClosure5x1x1(
  receiver: Any?
) : FunctionReferenceImpl(
  0,
  receiver,
  KeylessBluetoothTestingViewModel::class.java,
  "onRetrieveTokenClicked",
  "onRetrieveTokenClicked()V",
  0,
), () -> Any? {
  /**
   * Throws ClassCastException if the bound receiver is not a KeylessBluetoothTestingViewModel.
   */
  override fun invoke() {
    (receiver as KeylessBluetoothTestingViewModel).onRetrieveTokenClicked()
  }
}
