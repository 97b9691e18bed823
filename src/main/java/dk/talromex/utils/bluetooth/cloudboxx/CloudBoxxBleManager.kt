/*
 * Manages a BLE link to a Cloud Boxx unit through the Nordic BleManager: it finds five GATT
 * characteristics, authorizes the phone with a session token and waits for a command challenge
 * before reporting readiness. configure stores the credentials. The library then calls
 * isRequiredServiceSupported, which caches the characteristics, and initialize, which performs the
 * handshake. sendCloudBoxxBleCommand and saferDisconnect both sign commands with the stored
 * session key and the latest challenge. Results reach registered CloudBoxxBleListener instances.
 */
package dk.talromex.utils.bluetooth.cloudboxx

import dagger.hilt.android.qualifiers.ApplicationContext
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context


import dk.talromex.core.logger.Logger
import dk.talromex.utils.bluetooth.BluetoothException

import java.nio.ByteBuffer
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.UUID

import javax.inject.Inject
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.Request

import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

/**
 * Injectable through both Metro and javax injection; the application context is handed straight to
 * BleManager.
 */
@dev.zacsweers.metro.Inject
class CloudBoxxBleManager @Inject constructor(
  @ApplicationContext context: Context,
  private val logger: Logger,
) : BleManager(context) {
  /**
   * Notified in registration order; ArrayList allows the same listener to be added twice, and
   * removeListener drops only its first occurrence.
   */
  private val listeners = ArrayList<CloudBoxxBleListener>()
  /**
   * Read only by configure's unchanged-credentials check.
   */
  private var cloudBoxxBleDeviceName: String? = null

  /**
   * Session key used for Cloud Boxx BLE authentication and for signing commands.
   * This is base64 encoded.
   */
  private var cloudBoxxBleSessionKey: String? = null

  /**
   * Session token used for Cloud Boxx BLE authentication.
   */
  private var cloudBoxxBleSessionToken: String? = null

  /**
   * Body of command for the Cloud Boxx BLE to authenticate the phone after establishing connection
   * between the 2 devices.
   */
  private var authorizePhoneCharacteristic: BluetoothGattCharacteristic? = null

  /**
   * The server demands us to send commands containing a challenge after making a connection,
   * receiving the challenge from the remote service.
   */
  private var commandChallengeCharacteristic: BluetoothGattCharacteristic? = null

  /**
   * Body of commands for the Cloud Boxx BLE remove service GATTserver.
   */
  private var commandPhoneCharacteristic: BluetoothGattCharacteristic? = null

  /**
   * Cloud Boxx BLE debug characteristic we should subscribe to, for indications.
   */
  private var debugCharacteristic: BluetoothGattCharacteristic? = null

  /**
   * Cloud Boxx BLE status 1 characteristic we can subscribe to, for indications.
   */
  private var status1Characteristic: BluetoothGattCharacteristic? = null

  /**
   * Latest value indicated on the challenge characteristic, replaced on every indication. It is
   * null until the first indication and again after onServicesInvalidated, and initialize does not
   * report success until it is set.
   */
  private var commandChallenge: ByteArray? = null

  /**
   * The zone lets the LONG time style, which prints a zone, format a LocalDateTime that carries
   * none.
   */
  private val localizedDateTimePresentationFormatter =
    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.LONG)
      .withZone(ZoneId.systemDefault())

  fun addListener(listener: CloudBoxxBleListener) {
    listeners.add(listener)
  }

  fun removeListener(listener: CloudBoxxBleListener) {
    listeners.remove(listener)
  }

  /**
   * Calling again with identical values is a no-op, so an existing connection survives. Any change
   * first runs saferDisconnect.
   */
  fun configure(
    cloudBoxxBleDeviceName: String,
    cloudBoxxBleSessionKey: String,
    cloudBoxxBleSessionToken: String,
  ) {
    if (this.cloudBoxxBleDeviceName == cloudBoxxBleDeviceName &&
      this.cloudBoxxBleSessionKey == cloudBoxxBleSessionKey &&
      this.cloudBoxxBleSessionToken == cloudBoxxBleSessionToken
    ) {
      return
    }

    // Runs before the fields are overwritten, so the disconnect command is still signed with the
    // previous session key and sent over the current link.
    saferDisconnect()

    this.cloudBoxxBleDeviceName = cloudBoxxBleDeviceName
    this.cloudBoxxBleSessionKey = cloudBoxxBleSessionKey
    this.cloudBoxxBleSessionToken = cloudBoxxBleSessionToken
  }

  /**
   * Indication callbacks are registered before indications are enabled, so no early challenge,
   * debug or status value is missed. Throws IllegalArgumentException if the token is null or not
   * valid base64, since okio's decodeBase64 returns null in that case.
   */
  override fun initialize() {
    // Set indication callbacks.
    setIndicationCallback(commandChallengeCharacteristic).with { _, data ->
      commandChallenge = data.value
    }
    setIndicationCallback(debugCharacteristic).with { _, data ->
      data.value?.let { debug ->
        listeners.forEach { it.onCloudBoxxBleDebug(debug) }
      }
    }
    setIndicationCallback(status1Characteristic).with { _, data ->
      data.value?.let { status1 ->
        listeners.forEach { it.onCloudBoxxBleStatus1(status1) }
      }
    }

    // Send session token to initialize the connection.
    writeCharacteristic(
      authorizePhoneCharacteristic,
      requireNotNull(cloudBoxxBleSessionToken?.decodeBase64()).toByteArray(),
      BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT,
    ).split(CloudBoxxBleDataSplitter())
      .done {
        // Enable indications on all Cloud Boxx BLE characteristics offering them.
        enableIndications(commandChallengeCharacteristic).enqueue()
        // The enable requests are queued only after the token write succeeds.
        enableIndications(debugCharacteristic).enqueue()
        // The atomic queue that follows runs its waits back to back. Listeners hear
        // onCloudBoxxBleInitialized only once all three subscriptions are active and a challenge
        // has arrived. A failure at either stage reports its status instead.
        enableIndications(status1Characteristic).enqueue()

        // Make sure they are actually enabled.
        beginAtomicRequestQueue()
          .add(waitUntilIndicationsEnabled(commandChallengeCharacteristic))
          .add(waitUntilIndicationsEnabled(debugCharacteristic))
          .add(waitUntilIndicationsEnabled(status1Characteristic))
          .add(waitUntil { commandChallenge != null })
          .done { _ ->
            listeners.forEach { it.onCloudBoxxBleInitialized() }
          }
          .fail { _, status ->
            listeners.forEach { it.onCloudBoxxBleInitializationFailed(status) }
          }
          .enqueue()
      }
      .fail { _, status ->
        listeners.forEach { it.onCloudBoxxBleInitializationFailed(status) }
      }
      .enqueue()
  }

  /**
   * Caches all five characteristics as a side effect. A missing service leaves its characteristics
   * null through the safe calls, and the result is true only if every one was found.
   */
  override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
    val carControlService = gatt.getService(SERVICE_CAR_CONTROL_UUID)

    authorizePhoneCharacteristic = carControlService
      ?.getCharacteristic(SERVICE_CAR_CONTROL_CHARACTERISTIC_AUTHORIZE_PHONE_UUID)

    commandPhoneCharacteristic = carControlService
      ?.getCharacteristic(SERVICE_CAR_CONTROL_CHARACTERISTIC_COMMAND_PHONE_UUID)

    val carInformationService = gatt.getService(SERVICE_CAR_INFORMATION_UUID)

    commandChallengeCharacteristic = carInformationService
      ?.getCharacteristic(SERVICE_CAR_INFORMATION_CHARACTERISTIC_COMMAND_CHALLENGE_UUID)

    debugCharacteristic = carInformationService
      ?.getCharacteristic(SERVICE_CAR_INFORMATION_CHARACTERISTIC_DEBUG_UUID)

    status1Characteristic = carInformationService
      ?.getCharacteristic(SERVICE_CAR_INFORMATION_CHARACTERISTIC_STATUS_1_UUID)

    return authorizePhoneCharacteristic != null &&
      commandPhoneCharacteristic != null &&
      commandChallengeCharacteristic != null &&
      debugCharacteristic != null &&
      status1Characteristic != null
  }

  /**
   * Also clears commandChallenge, so a challenge from an earlier connection is never used to sign
   * commands on a new one.
   */
  override fun onServicesInvalidated() {
    authorizePhoneCharacteristic = null
    commandPhoneCharacteristic = null
    commandChallengeCharacteristic = null
    debugCharacteristic = null
    status1Characteristic = null
    commandChallenge = null
  }

  /**
   * A missing command characteristic is reported to listeners rather than thrown. A missing
   * challenge or session key throws IllegalArgumentException, so call this only after
   * onCloudBoxxBleInitialized.
   */
  fun sendCloudBoxxBleCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
    // The local copy lets the nullable property smart-cast for the write call.
    val commandPhoneCharacteristic = commandPhoneCharacteristic
    if (commandPhoneCharacteristic == null) {
      listeners.forEach { it.onCloudBoxxBleCommandFailed(cloudBoxxBleCommand) }

      return
    }
    val commandChallenge = requireNotNull(commandChallenge)

    writeCharacteristic(
      commandPhoneCharacteristic,
      generateSafeCloudBoxxBleCommand(
        commandData = cloudBoxxBleCommand.toByteArray(),
        commandChallenge = commandChallenge,
        base64DecodedSessionKey = requireNotNull(cloudBoxxBleSessionKey?.decodeBase64()).toByteArray(),
      ),
      BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT,
    ).done {
      // Signals that the write completed at the GATT level, not that the unit acted on the
      // command.
      listeners.forEach { it.onCloudBoxxBleCommandSent(cloudBoxxBleCommand) }
    }
      .fail { _, _ ->
        listeners.forEach { it.onCloudBoxxBleCommandFailed(cloudBoxxBleCommand) }
      }
      .enqueue()
  }

  /**
   * When the link was never fully set up, it simply disconnects. Otherwise it first sends a signed
   * TRIGGER_DISCONNECT and disconnects whether that write succeeds or fails.
   */
  fun saferDisconnect() {
    val commandPhoneCharacteristic = commandPhoneCharacteristic
    val commandChallenge = commandChallenge
    // Both values are copied to locals so one check covers the whole method even if a callback
    // clears the fields.
    if (commandPhoneCharacteristic == null || commandChallenge == null) {
      disconnect().enqueue()

      return
    }

    writeCharacteristic(
      commandPhoneCharacteristic,
      generateSafeCloudBoxxBleCommand(
        commandData = CloudBoxxBleCommand.TRIGGER_DISCONNECT.toByteArray(),
        commandChallenge = commandChallenge,
        base64DecodedSessionKey = requireNotNull(cloudBoxxBleSessionKey?.decodeBase64()).toByteArray(),
      ),
      BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT,
    ).done {
      disconnect().enqueue()
    }
      .fail { _, _ ->
        disconnect().enqueue()
      }
      .enqueue()
  }

  /**
   * The commands sent to the Cloud Boxx BLE remote service GATTserver need to use fixed width
   * (10 bytes) data points and should include the challenge received from the remote server
   * after making the connection.
   * This needs to be signed with HmacSHA1 signature which is decoded BASE64 session key.
   * The last 10 bytes of the result string are discarded, and the remaining bytes are
   * slapped at the end of the command.
   */
  private fun generateSafeCloudBoxxBleCommand(
    commandData: ByteArray,
    commandChallenge: ByteArray,
    base64DecodedSessionKey: ByteArray,
  ): ByteArray {
    // commandData must be at most 10 bytes, or put overflows the buffer. A 3-byte command, for
    // example, gains 7 zero bytes.
    val paddedCloudBoxxBleCommand = ByteBuffer.allocate(10)
      .put(commandData)
      .put(ByteArray(10 - commandData.size))
      .array()

    // The MAC input is the padded command followed by the whole challenge; an 8-byte challenge
    // gives 18 bytes to sign.
    val byteStringToSign = ByteBuffer.allocate(paddedCloudBoxxBleCommand.size + commandChallenge.size)
      .put(paddedCloudBoxxBleCommand)
      .put(commandChallenge)
      .array()
      .toByteString()

    // HMAC-SHA1 always yields 20 bytes, whatever the key length.
    val signedByteString = byteStringToSign.hmacSha1(base64DecodedSessionKey.toByteString())

    // Output is always 20 bytes: the 10-byte padded command, then the first 10 bytes of the MAC.
    return ByteBuffer.allocate(paddedCloudBoxxBleCommand.size * 2)
      .put(paddedCloudBoxxBleCommand)
      .put(
        signedByteString.toByteArray().copyOfRange(
          /* fromIndex = */ 0,
          /* toIndex = */ 10,
        ),
      )
      .array()
  }

  /**
   * Attaches before, fail and done handlers that log each stage, tagged with id and a timestamp,
   * as a BluetoothException. The cast restores the concrete request type after the chained calls.
   */
  private inline fun <reified Req : Request> Req.logRequestProgress(id: String): Req =
    before {
      logger.logException(
        BluetoothException(
          "CloudBoxxBLEManager $id before ${getTimestamp()}",
        ),
      )
    }
      .fail { _, status ->
        logger.logException(
          BluetoothException("CloudBoxxBLEManager $id fail status=$status ${getTimestamp()}"),
        )
      }
      .done {
        logger.logException(
          BluetoothException(
            "CloudBoxxBLEManager $id done ${getTimestamp()}",
          ),
        )
      } as Req

  /**
   * Returns the current local time in brackets, formatted with a medium date and a long time.
   */
  private fun getTimestamp() = "[" + LocalDateTime.now().format(localizedDateTimePresentationFormatter) + "]"

  internal companion object {
    /**
     * Matches the 20-byte length produced by generateSafeCloudBoxxBleCommand.
     */
    private const val CLOUD_BOXX_BLE_COMMAND_LENGTH = 20
    /**
     * Index and byte values for reading the status-1 arrays passed to onCloudBoxxBleStatus1;
     * internal so they can be used elsewhere in the module.
     */
    const val STATUS1_IMMOBILIZER_BYTE_INDEX = 2
    const val STATUS1_CENTRAL_LOCK_BYTE_INDEX = 1
    const val STATUS1_LOCKED_BYTE_VALUE = 1.toByte()
    const val STATUS1_UNLOCKED_BYTE_VALUE = 2.toByte()

    /**
     * Control service: phone authorization and signed commands are written here.
     */
    private val SERVICE_CAR_CONTROL_UUID = UUID.fromString("869CEF80-B058-11E4-AB27-00025B03E1F4")
    private val SERVICE_CAR_CONTROL_CHARACTERISTIC_AUTHORIZE_PHONE_UUID = UUID.fromString("869CEF82-B058-11E4-AB27-00025B03E1F4")
    private val SERVICE_CAR_CONTROL_CHARACTERISTIC_COMMAND_PHONE_UUID = UUID.fromString("869CEF84-B058-11E4-AB27-00025B03E1F4")

    /**
     * Information service: challenge, debug and status values arrive here as indications.
     */
    private val SERVICE_CAR_INFORMATION_UUID = UUID.fromString("869CEFA0-B058-11E4-AB27-00025B03E1F4")
    private val SERVICE_CAR_INFORMATION_CHARACTERISTIC_COMMAND_CHALLENGE_UUID = UUID.fromString("869CEFA2-B058-11E4-AB27-00025B03E1F4")
    private val SERVICE_CAR_INFORMATION_CHARACTERISTIC_DEBUG_UUID = UUID.fromString("869CEFB0-B058-11E4-AB27-00025B03E1F4")
    private val SERVICE_CAR_INFORMATION_CHARACTERISTIC_STATUS_1_UUID = UUID.fromString("869CEFA5-B058-11E4-AB27-00025B03E1F4") // Status-1

    /**
     * Kept as a String so it can be a compile-time constant, unlike the UUID objects above.
     */
    const val CLOUD_BOXX_BLUETOOTH_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb"
    /**
     * One hour in milliseconds.
     */
    const val LOCATION_REQUEST_INTERVAL_MILLIS = 3600000L
  }
}
