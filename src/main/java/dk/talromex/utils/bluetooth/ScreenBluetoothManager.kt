/*
 * Tracks whether one activity's screen may use Bluetooth by combining the permission status from
 * PermissionManager with the adapter's enabled state into one Boolean StateFlow. A lifecycle
 * coroutine refreshes that flow on every entry into RESUMED, so the result of the permission
 * dialog or the enable prompt shows up once the user returns. requestBluetoothAccessIfNeeded takes
 * one step per call: the permission first, then turning Bluetooth on, so a caller may need to call
 * it again after the permission is granted.
 */
package dk.talromex.utils.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dk.talromex.screens.ScreenMessagingManager
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionStatus
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat

/**
 * Bluetooth access of one screen, in the manner of the screen's location manager: the access is
 * read again each time the screen resumes, which also follows the permission prompt and the prompt
 * to turn Bluetooth on.
 */
class ScreenBluetoothManager @Inject constructor(
    private val activity: AppCompatActivity,
    private val permissionManager: PermissionManager,
    private val screenMessagingManager: ScreenMessagingManager,
) : BluetoothManager {

    /**
     * Read once at construction; it is null when the system has no Bluetooth service or adapter,
     * which makes hasBluetooth false and access always false.
     */
    private val bluetoothAdapter: BluetoothAdapter? =
        (activity.getSystemService(Context.BLUETOOTH_SERVICE) as? android.bluetooth.BluetoothManager)?.adapter

    private val bluetoothPermissionStatusFlow: StateFlow<PermissionStatus> by lazy {
        permissionManager.observePermission(PermissionType.Bluetooth)
    }

    /**
     * Lazy, so the first value is computed on first read, by an observer or by the resume block; a
     * StateFlow drops equal values, so collectors see only changes.
     */
    private val bluetoothAccessStateFlow by lazy {
        MutableStateFlow(checkBluetoothAccess())
    }

    init {
        activity.lifecycleScope.launch {
            // Runs the block each time the activity reaches RESUMED and cancels it when the
            // activity drops below that state.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                bluetoothAccessStateFlow.value = checkBluetoothAccess()
            }
        }
    }

    override val bluetoothLeScannerCompat: BluetoothLeScannerCompat?
        get() = if (hasBluetooth()) BluetoothLeScannerCompat.getScanner() else null

    override fun observeBluetoothAccess(): StateFlow<Boolean> = bluetoothAccessStateFlow

    /**
     * With a null adapter, the null == false check fails, so a device without Bluetooth gets no
     * enable prompt once the permission is granted.
     */
    override fun requestBluetoothAccessIfNeeded(permissionRequestLevel: PermissionRequestLevel) {
        if (!bluetoothPermissionStatusFlow.value.isGranted) {
            permissionManager.requestPermission(
                permissionRequest = PermissionRequest(permissionRequestLevel, PermissionType.Bluetooth),
                permissionRationaleForInApp = null,
                permissionRationaleForSystemSettings = null,
            )
        } else if (bluetoothAdapter?.isEnabled == false) {
            // The system asks the user to turn Bluetooth on; the answer is read on the next resume.
            @Suppress("MissingPermission")
            activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    override fun hasBluetooth(): Boolean = bluetoothAdapter != null

    private fun checkBluetoothAccess(): Boolean =
        bluetoothPermissionStatusFlow.value.isGranted && bluetoothAdapter?.isEnabled == true
}
