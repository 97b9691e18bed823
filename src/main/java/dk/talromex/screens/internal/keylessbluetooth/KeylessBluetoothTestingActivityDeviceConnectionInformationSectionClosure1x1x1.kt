package dk.talromex.screens.internal.keylessbluetooth

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference with arity 1 taking a String. The signature "(Ljava/lang/String;)V" must match
 * onDeviceNameChanged, or reflection reports a different callable.
 */
internal class KeylessBluetoothTestingActivityDeviceConnectionInformationSectionClosure1x1x1(
  receiver: Any?
) : FunctionReferenceImpl(
  1,
  receiver,
  KeylessBluetoothTestingViewModel::class.java,
  "onDeviceNameChanged",
  "onDeviceNameChanged(Ljava/lang/String;)V",
  0,
), (String) -> Any? {
  /**
   * Passes the text through unchanged, so an empty name reaches the view model as is.
   */
  override fun invoke(deviceName: String) {
    (receiver as KeylessBluetoothTestingViewModel).onDeviceNameChanged(deviceName)
  }
}
