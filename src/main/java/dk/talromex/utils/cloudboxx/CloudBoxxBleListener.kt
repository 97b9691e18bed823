package dk.talromex.utils.cloudboxx

/**
 * Callbacks for initialization outcome, each command's send result, and raw status bytes.
 */
interface CloudBoxxBleListener {
    fun onCloudBoxxBleInitialized()

    fun onCloudBoxxBleInitializationFailed(status: Int)

    /**
     * The command was sent to the CloudBoxx.
     */
    fun onCloudBoxxBleCommandSent(
        cloudBoxxBleCommand: CloudBoxxBleCommand,
    )

    /**
     * The command could not be sent to the CloudBoxx.
     */
    fun onCloudBoxxBleCommandFailed(
        cloudBoxxBleCommand: CloudBoxxBleCommand,
    )

    fun onCloudBoxxBleStatus1(
        status1: ByteArray,
    )

    /**
     * Raw bytes of the debug characteristic; listeners that don't trace them ignore them.
     */
    fun onCloudBoxxBleDebug(debug: ByteArray) {}
}
