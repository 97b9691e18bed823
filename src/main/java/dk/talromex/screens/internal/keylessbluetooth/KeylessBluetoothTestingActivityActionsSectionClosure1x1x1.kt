package dk.talromex.screens.internal.keylessbluetooth

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the view model's connect handler with arity 0. The name and JVM signature
 * strings must match the method, or reflection on this reference reports a different callable.
 */
internal class KeylessBluetoothTestingActivityActionsSectionClosure1x1x1(
  receiver: Any?
) : FunctionReferenceImpl(
  0,
  receiver,
  KeylessBluetoothTestingViewModel::class.java,
  "onCloudBoxxBleConnectButtonClicked",
  "onCloudBoxxBleConnectButtonClicked()V",
  0,
), () -> Unit {
  /**
   * Throws ClassCastException if the receiver is not a KeylessBluetoothTestingViewModel.
   */
  override fun invoke() {
    (receiver as KeylessBluetoothTestingViewModel).onCloudBoxxBleConnectButtonClicked()
  }
}
