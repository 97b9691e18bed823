/*
 * Manages a Bluetooth LE connection to a CloudBoxx unit through the Nordic BleManager. It checks
 * for two GATT services, authorizes the phone with a session token, and then sends signed
 * commands. configure stores the device name, session key and session token, and it must run
 * before a connection initializes, because initialize decodes the token and every command decodes
 * the key. After the authorization write, indications from the challenge and status
 * characteristics update the shared commandChallenge field and reach the listeners. Each command
 * is padded and followed by half of an HMAC-SHA1 over the command and the latest challenge, and
 * every outcome reaches registered listeners as callbacks.
 */
package dk.talromex.utils.cloudboxx

import dagger.hilt.android.qualifiers.ApplicationContext
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import dk.talromex.core.logger.Logger

import java.nio.ByteBuffer
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.UUID

import javax.inject.Inject
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.BleManager

import okio.ByteString

class CloudBoxxBleManager @Inject constructor(@ApplicationContext context: Context, private val logger: Logger) : BleManager(context) {

    private var cloudBoxxBleDeviceName: String? = null

    private var cloudBoxxBleSessionKey: String? = null

    private var cloudBoxxBleSessionToken: String? = null

    private var authorizePhoneCharacteristic: BluetoothGattCharacteristic? = null

    private var commandPhoneCharacteristic: BluetoothGattCharacteristic? = null

    private var commandChallengeCharacteristic: BluetoothGattCharacteristic? = null

    private var status1Characteristic: BluetoothGattCharacteristic? = null

    /**
     * Holds the latest value indicated by the challenge characteristic. Each indication replaces
     * it, and every signed command uses whichever value is current when the command is built.
     */
    private var commandChallenge: ByteArray? = null

    /**
     * Duplicates are allowed, so a listener added twice is called twice for each event, and
     * removeListener removes only one of those entries per call.
     */
    private val listeners: MutableList<CloudBoxxBleListener> = mutableListOf()

    /**
     * The LONG time style prints a zone, so the formatter is given the system zone; without it,
     * formatting a LocalDateTime would fail for lack of zone information.
     */
    private val localizedDateTimePresentationFormatter = DateTimeFormatter.ofLocalizedDateTime(
        FormatStyle.MEDIUM, FormatStyle.LONG
    ).withZone(ZoneId.systemDefault())

    override fun getGattCallback(): BleManager.BleManagerGattCallback = object : BleManager.BleManagerGattCallback() {
        // Returns true only when all four characteristics exist. A missing service leaves its
        // characteristics null through the safe calls, and the fields stay set for initialize and
        // the command methods.
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            val carControlService = gatt.getService(SERVICE_CAR_CONTROL_UUID)
            authorizePhoneCharacteristic = carControlService?.getCharacteristic(
                SERVICE_CAR_CONTROL_CHARACTERISTIC_AUTHORIZE_PHONE_UUID
            )
            commandPhoneCharacteristic = carControlService?.getCharacteristic(
                SERVICE_CAR_CONTROL_CHARACTERISTIC_COMMAND_PHONE_UUID
            )
            val carInformationService = gatt.getService(SERVICE_CAR_INFORMATION_UUID)
            commandChallengeCharacteristic = carInformationService?.getCharacteristic(
                SERVICE_CAR_INFORMATION_CHARACTERISTIC_COMMAND_CHALLENGE_UUID
            )
            status1Characteristic = carInformationService?.getCharacteristic(
                SERVICE_CAR_INFORMATION_CHARACTERISTIC_STATUS_1_UUID
            )
            return authorizePhoneCharacteristic != null && commandPhoneCharacteristic != null && commandChallengeCharacteristic != null && status1Characteristic != null
        }

        override fun initialize() {
            // Both callbacks are registered before indications are enabled further down, so the
            // first challenge or status value arriving after enabling is handled.
            setIndicationCallback(commandChallengeCharacteristic).with { _, it ->
                commandChallenge = it.value
            }
            setIndicationCallback(status1Characteristic).with { _, it ->
                it.value?.let { status1 ->
                    listeners.forEach { listener ->
                        listener.onCloudBoxxBleStatus1(status1)
                    }
                }
            }
            // The session token is Base64-decoded here, and requireNotNull throws if configure
            // never set it or if it is not valid Base64, since Okio's decodeBase64 returns null in
            // that case. The write is split into pieces by CloudBoxxBleDataSplitter.
            writeCharacteristic(
                authorizePhoneCharacteristic,
                requireNotNull(cloudBoxxBleSessionToken?.let { with(ByteString) { it.decodeBase64() } }).toByteArray(),
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            ).split(CloudBoxxBleDataSplitter()).done {
                // Indications are enabled only after the authorization write succeeds; a failed
                // write skips all of this and reports initialization failure.
                enableIndications(commandChallengeCharacteristic).enqueue()
                enableIndications(status1Characteristic).enqueue()
                // The atomic queue runs these waits in order with no other request between them.
                // It completes only after a challenge indication has set commandChallenge, so
                // commands can be signed by the time listeners hear of initialization.
                beginAtomicRequestQueue().add(waitUntilIndicationsEnabled(commandChallengeCharacteristic)).add(
                    waitUntilIndicationsEnabled(status1Characteristic)
                ).add(
                    waitUntil { commandChallenge != null }
                ).done {
                    listeners.forEach { listener ->
                        listener.onCloudBoxxBleInitialized()
                    }
                }.fail { _, status ->
                    listeners.forEach { listener ->
                        listener.onCloudBoxxBleInitializationFailed(status)
                    }
                }.enqueue()
            }.fail { _, status ->
                listeners.forEach { listener ->
                    listener.onCloudBoxxBleInitializationFailed(status)
                }
            }.enqueue()
        }

        // Clearing these makes sendCloudBoxxBleCommand report failure and makes saferDisconnect
        // skip its trigger write until services are discovered again.
        override fun onServicesInvalidated() {
            authorizePhoneCharacteristic = null
            commandPhoneCharacteristic = null
            commandChallengeCharacteristic = null
            status1Characteristic = null
            commandChallenge = null
        }
    }

    fun addListener(listener: CloudBoxxBleListener) {
        listeners.add(listener)
    }

    fun configure(
        cloudBoxxBleDeviceName: String,
        cloudBoxxBleSessionKey: String,
        cloudBoxxBleSessionToken: String
    ) {
        // A change in any of the three values drops the connection, while a call with identical
        // values does nothing. saferDisconnect runs before the fields change, so any trigger
        // command is still signed with the previous session key.
        if (this.cloudBoxxBleDeviceName != cloudBoxxBleDeviceName || this.cloudBoxxBleSessionKey != cloudBoxxBleSessionKey || this.cloudBoxxBleSessionToken != cloudBoxxBleSessionToken) {
            saferDisconnect()
            this.cloudBoxxBleDeviceName = cloudBoxxBleDeviceName
            this.cloudBoxxBleSessionKey = cloudBoxxBleSessionKey
            this.cloudBoxxBleSessionToken = cloudBoxxBleSessionToken
        }
    }

    /**
     * CloudBoxx has no single command for leaving the car, so this first sends a trigger command
     * and then disconnects, whether that write succeeds or fails.
     */
    fun saferDisconnect() {
        // Without a command characteristic or a challenge no command can be signed, so the plain
        // disconnect in the else branch runs instead.
        if (commandPhoneCharacteristic != null && commandChallenge != null) {
            // trigger something that will enable disconnection
            val commandData = CloudBoxxBleCommand.TRIGGER_DISCONNECT.toByteArray()
            // requireNotNull throws if the session key is missing or not valid Base64, before
            // anything is enqueued.
            writeCharacteristic(
                commandPhoneCharacteristic, generateSafeCloudBoxxBleCommand(
                    commandData, commandChallenge!!, requireNotNull(cloudBoxxBleSessionKey?.let { with(ByteString) { it.decodeBase64() } }).toByteArray()
                ), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            ).done {
                disconnect().enqueue()
            }.fail { _, _ ->
                disconnect().enqueue()
            }.enqueue()
        } else {
            disconnect().enqueue()
        }
    }

    fun removeListener(listener: CloudBoxxBleListener) {
        listeners.remove(listener)
    }

    fun sendCloudBoxxBleCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        // success becomes true once the write is enqueued. The failure callbacks after the if
        // therefore fire only when there is no command characteristic, and a failed write reports
        // through its own fail callback instead.
        var success = false
        if (commandPhoneCharacteristic != null) {
            // If the characteristic exists but no challenge has arrived yet, this throws
            // IllegalArgumentException instead of notifying listeners.
            val commandChallenge = requireNotNull(this.commandChallenge)
            val commandData = cloudBoxxBleCommand.toByteArray()
            writeCharacteristic(
                commandPhoneCharacteristic, generateSafeCloudBoxxBleCommand(
                    commandData, commandChallenge, requireNotNull(cloudBoxxBleSessionKey?.let { with(ByteString) { it.decodeBase64() } }).toByteArray()
                ), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            ).done {
                listeners.forEach { listener ->
                    listener.onCloudBoxxBleCommandSent(cloudBoxxBleCommand)
                }
            }.fail { _, _ ->
                listeners.forEach { listener ->
                    listener.onCloudBoxxBleCommandFailed(cloudBoxxBleCommand)
                }
            }.enqueue()
            success = true
        }
        if (!success) {
            listeners.forEach { listener ->
                listener.onCloudBoxxBleCommandFailed(cloudBoxxBleCommand)
            }
        }
    }

    // The padded command followed by the first half of its keyed hash together with the challenge
    private fun generateSafeCloudBoxxBleCommand(
        commandData: ByteArray,
        commandChallenge: ByteArray,
        cloudBoxxBleSessionKey: ByteArray
    ): ByteArray {
        // commandData must be at most 10 bytes, because a longer array overflows the 10-byte
        // buffer and throws. A 3-byte command, for example, is followed by 7 zero bytes.
        val paddedCommandData =
            ByteBuffer.allocate(CLOUD_BOXX_BLE_COMMAND_LENGTH / 2).put(commandData)
                .put(ByteArray(CLOUD_BOXX_BLE_COMMAND_LENGTH / 2 - commandData.size)).array()
        // With a challenge of c bytes this holds 10 + c bytes, for example 26 bytes for a 16-byte
        // challenge.
        val paddedCommandDataAndCommandChallenge =
            ByteBuffer.allocate(paddedCommandData.size + commandChallenge.size).put(
                paddedCommandData
            ).put(commandChallenge).array()
        // HMAC-SHA1, keyed with the decoded session key, yields 20 bytes whatever the input
        // length.
        val encryptedPaddedCommandDataAndCommandChallenge = ByteString
            .of(
                *paddedCommandDataAndCommandChallenge,
            )
            .hmacSha1(
                ByteString.of(
                    *cloudBoxxBleSessionKey,
                )
            )
            .toByteArray()
        // The result is always 20 bytes: the 10 padded command bytes, then hash bytes 0 through 9.
        // The challenge itself is not included.
        val encryptedSafeCloudBoxxBleCommand =
            ByteBuffer.allocate(CLOUD_BOXX_BLE_COMMAND_LENGTH).put(paddedCommandData).put(
                encryptedPaddedCommandDataAndCommandChallenge.copyOfRange(
                    0, CLOUD_BOXX_BLE_COMMAND_LENGTH / 2
                ),
            ).array()
        return encryptedSafeCloudBoxxBleCommand
    }

    /**
     * Formats the current time with the localized formatter and wraps it in square brackets.
     */
    private fun getTimestamp() = "[${
        LocalDateTime.now().format(localizedDateTimePresentationFormatter)
    }]"

    @Suppress("UNCHECKED_CAST")
    private fun <Req : Request?> logRequestProgress(request: Req & Any, id: String): Req & Any {
        return request.before { _ ->
            run {
                logger.logException(RuntimeException("CloudBoxxBLEManager $id before ${getTimestamp()}"))
            }

        }.fail { _, status ->
            run {
                logger.logException(RuntimeException("CloudBoxxBLEManager $id fail status=$status ${getTimestamp()}"))
            }
        }.done {
            run {
                logger.logException(RuntimeException("CloudBoxxBLEManager $id done ${getTimestamp()}"))
            }
        } as (Req & Any)
    }

    companion object {
        const val CLOUD_BOXX_BLUETOOTH_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb"
        const val LOCATION_REQUEST_INTERVAL_MILLIS = 3600000L
        const val STATUS1_CENTRAL_LOCK_BYTE_INDEX = 1
        const val STATUS1_IMMOBILIZER_BYTE_INDEX = 2
        const val STATUS1_LOCKED_BYTE_VALUE: Byte = 1
        const val STATUS1_UNLOCKED_BYTE_VALUE: Byte = 2
        /**
         * UUIDs of the two services and four characteristics that isRequiredServiceSupported looks
         * up.
         */
        private val SERVICE_CAR_CONTROL_UUID = UUID.fromString("869CEF80-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_CONTROL_CHARACTERISTIC_AUTHORIZE_PHONE_UUID = UUID.fromString("869CEF82-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_CONTROL_CHARACTERISTIC_COMMAND_PHONE_UUID = UUID.fromString("869CEF84-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_INFORMATION_UUID = UUID.fromString("869CEFA0-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_INFORMATION_CHARACTERISTIC_COMMAND_CHALLENGE_UUID = UUID.fromString("869CEFA2-B058-11E4-AB27-00025B03E1F4")
        private val SERVICE_CAR_INFORMATION_CHARACTERISTIC_STATUS_1_UUID = UUID.fromString("869CEFA5-B058-11E4-AB27-00025B03E1F4")
        // of the 20 bytes: 10 bytes hold the padded command and 10 bytes come from the keyed hash
        private const val CLOUD_BOXX_BLE_COMMAND_LENGTH = 20
    }
}
