/*
 * Stand-in for the CloudBoxx keyless box fitted in a car (an outside device: the Bluetooth car
 * lock that the app's CloudBoxxBleManager talks to over Bluetooth LE). It holds the car's locks and
 * the session the server last issued for it, and offers the box's GATT services: the car control
 * service (authorize phone, command phone) and the car information service (command challenge and
 * status 1, both indicated). A phone is authorized by writing the session's token, split in chunks
 * with a two-byte prefix of the bytes left; it then gets a command challenge, and its status 1 as it
 * is once it subscribes to it. A command is its
 * four-byte mask padded to ten bytes, followed by the first ten bytes of the HMAC-SHA1 of that and
 * the challenge under the session key: a command that checks out moves the locks, and the box
 * indicates its status 1 (byte 1 the central lock, byte 2 the immobilizer: 1 locked, 2 unlocked)
 * and a new challenge. Anything else is ignored, as the box does. The host hands the box's writes
 * and indications to and from Android's Bluetooth stack.
 */
package stubs.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class CloudBoxxStandIn(val qnr: String, val address: String) {

    /** A session the server issued for this box: the key that signs commands and the token that authorizes a phone. */
    class Session(val key: ByteArray, val token: ByteArray, val validFrom: Instant, val validUntil: Instant) {
        val keyBase64: String get() = Base64.getEncoder().encodeToString(key)
        val tokenBase64: String get() = Base64.getEncoder().encodeToString(token)
    }

    var centralLocked = true
        private set
    var immobilized = true
        private set

    /** The commands the box carried out, in order (their masks). */
    val commands = mutableListOf<Int>()

    private var session: Session? = null
    private val random = SecureRandom()
    private var authorization = ByteArray(0)
    private var authorizationSize = 0
    private var authorized = false
    private var challenge: ByteArray? = null

    private val controlService = BluetoothGattService(CAR_CONTROL, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(writable(AUTHORIZE_PHONE))
        addCharacteristic(writable(COMMAND_PHONE))
    }
    private val informationService = BluetoothGattService(CAR_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(indicated(COMMAND_CHALLENGE))
        addCharacteristic(indicated(STATUS_1))
    }

    val services: List<BluetoothGattService> get() = listOf(controlService, informationService)

    /** The characteristics the box indicates. */
    val indicatedCharacteristics: List<BluetoothGattCharacteristic> get() = informationService.characteristics

    /** A new session for this box, valid for [seconds]; the one before no longer authorizes. */
    @Synchronized
    fun newSession(seconds: Long): Session =
        Session(bytes(16), bytes(24), Instant.now(), Instant.now().plusSeconds(seconds)).also { session = it }

    /** The server's remote lock or unlock (over the box's mobile connection). */
    @Synchronized
    fun remote(lock: Boolean) {
        centralLocked = lock
        immobilized = lock
    }

    /** A phone connected: nothing is authorized until it writes the token again. */
    @Synchronized
    fun connected() {
        authorized = false
        authorization = ByteArray(0)
        challenge = null
    }

    /** A phone wrote [value] to [characteristic]; answers the indications the box sends back. */
    @Synchronized
    fun write(characteristic: UUID, value: ByteArray): List<Pair<UUID, ByteArray>> = when (characteristic) {
        AUTHORIZE_PHONE -> {
            if (value.size >= 2) {
                val left = (value[0].toInt() and 0xFF) or ((value[1].toInt() and 0xFF) shl 8)
                if (authorization.isEmpty()) authorizationSize = left
                authorization += value.copyOfRange(2, value.size)
                if (authorization.size >= authorizationSize) {
                    val current = session
                    authorized = current != null && Instant.now().isBefore(current.validUntil) && authorization.contentEquals(current.token)
                    authorization = ByteArray(0)
                }
            }
            emptyList()
        }
        COMMAND_PHONE -> command(value)
        else -> emptyList()
    }

    /** A phone switched the indications of [characteristic] on: an authorized one gets its challenge, or the status 1 as it is. */
    @Synchronized
    fun indicationsEnabled(characteristic: UUID): List<Pair<UUID, ByteArray>> = when {
        !authorized -> emptyList()
        characteristic == COMMAND_CHALLENGE -> listOf(COMMAND_CHALLENGE to newChallenge())
        characteristic == STATUS_1 -> listOf(STATUS_1 to status1())
        else -> emptyList()
    }

    private fun command(value: ByteArray): List<Pair<UUID, ByteArray>> {
        val current = session
        val challenge = challenge
        if (!authorized || current == null || challenge == null || value.size != 20) return emptyList()
        val padded = value.copyOfRange(0, 10)
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(current.key, "HmacSHA1")) }.doFinal(padded + challenge)
        if (!mac.copyOfRange(0, 10).contentEquals(value.copyOfRange(10, 20))) return emptyList()
        val mask = ByteBuffer.wrap(padded, 0, 4).order(ByteOrder.LITTLE_ENDIAN).int
        commands += mask
        if (mask and 1 != 0) centralLocked = true
        if (mask and 2 != 0) centralLocked = false
        if (mask and 4 != 0) immobilized = true
        if (mask and 8 != 0) immobilized = false
        return listOf(STATUS_1 to status1(), COMMAND_CHALLENGE to newChallenge())
    }

    private fun status1() = byteArrayOf(0, if (centralLocked) 1 else 2, if (immobilized) 1 else 2)

    private fun newChallenge() = bytes(10).also { challenge = it }

    private fun bytes(size: Int) = ByteArray(size).also { random.nextBytes(it) }

    private fun writable(uuid: UUID) = BluetoothGattCharacteristic(
        uuid, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE,
    )

    private fun indicated(uuid: UUID) = BluetoothGattCharacteristic(
        uuid, BluetoothGattCharacteristic.PROPERTY_INDICATE or BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ,
    ).apply {
        addDescriptor(BluetoothGattDescriptor(CLIENT_CHARACTERISTIC_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
    }

    companion object {
        /** The Device Information service that the box advertises. */
        val DEVICE_INFORMATION: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        val CAR_CONTROL: UUID = UUID.fromString("869CEF80-B058-11E4-AB27-00025B03E1F4")
        val AUTHORIZE_PHONE: UUID = UUID.fromString("869CEF82-B058-11E4-AB27-00025B03E1F4")
        val COMMAND_PHONE: UUID = UUID.fromString("869CEF84-B058-11E4-AB27-00025B03E1F4")
        val CAR_INFORMATION: UUID = UUID.fromString("869CEFA0-B058-11E4-AB27-00025B03E1F4")
        val COMMAND_CHALLENGE: UUID = UUID.fromString("869CEFA2-B058-11E4-AB27-00025B03E1F4")
        val STATUS_1: UUID = UUID.fromString("869CEFA5-B058-11E4-AB27-00025B03E1F4")
        val CLIENT_CHARACTERISTIC_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** The box's advertisement: general discoverable, the Device Information service and its name (the QNR). */
        fun advertisement(qnr: String): ByteArray {
            val name = qnr.encodeToByteArray()
            return byteArrayOf(2, 0x01, 0x06, 3, 0x03, 0x0A, 0x18, (name.size + 1).toByte(), 0x09) + name
        }
    }
}
