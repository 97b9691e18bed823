package dk.talromex.utils.bluetooth

/**
 * A Bluetooth event reported to the logger, such as a BLE request's progress.
 */
class BluetoothException(message: String) : RuntimeException(message)
