/*
 * Internal screen for trying out a CloudBoxx box over Bluetooth LE: it turns Bluetooth on when
 * asked, scans for the box named by the QNR, connects and sends lock, unlock and status commands
 * through the app's injected CloudBoxxBleManager, and shows the session and the last status 1
 * bytes. Every outcome is reported to KeylessBluetoothTestingPresenter, which shows the messages.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.ParcelUuid
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityKeylessBluetoothTestingInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import javax.inject.Inject

class KeylessBluetoothTestingActivity :
    Hilt_KeylessBluetoothTestingActivity<KeylessBluetoothTestingScreenArgs, KeylessBluetoothTestingScreenContents, ActivityKeylessBluetoothTestingInnerContentsBinding, KeylessBluetoothTestingPresenter, KeylessBluetoothTestingScreenView>(),
    KeylessBluetoothTestingScreenView {

    override val argsClass: Class<KeylessBluetoothTestingScreenArgs> = KeylessBluetoothTestingScreenArgs::class.java

    override val stateTypeReference: TypeReference<ScreenState<KeylessBluetoothTestingScreenContents>> = KeylessBluetoothTestingActivityStateTypeReferenceClosure()

    override val screenActionButtonType = ScreenActionButtonType.NONE

    override fun inflateInnerContentsBinding(): ActivityKeylessBluetoothTestingInnerContentsBinding =
        ActivityKeylessBluetoothTestingInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    @Inject
    lateinit var cloudBoxxBleManager: CloudBoxxBleManager

    /**
     * Null on devices without Bluetooth hardware.
     */
    private val bluetoothAdapter by lazy {
        (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    private val bluetoothLeScannerCompat by lazy {
        if (bluetoothAdapter != null) BluetoothLeScannerCompat.getScanner() else null
    }

    /**
     * Set by the scan callback when the box is found and read by cloudBoxxBleConnect.
     */
    private var bluetoothDevice: BluetoothDevice? = null

    /**
     * Kept because stopScan needs the same callback instance that started the scan.
     */
    private var bluetoothLeScannerCompatLastScanCallback: ScanCallback? = null

    private fun bluetoothLeScanStop() {
        bluetoothLeScannerCompatLastScanCallback?.let { bluetoothLeScannerCompatLastScanCallback ->
            bluetoothLeScannerCompat?.stopScan(bluetoothLeScannerCompatLastScanCallback)
        }
    }

    /**
     * The permissions the scan and the connection need on this Android version.
     */
    private fun missingPermissions(): List<String> =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) listOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        else listOf(Manifest.permission.ACCESS_FINE_LOCATION))
            .filter { ContextCompat.checkSelfPermission(applicationContext, it) != PackageManager.PERMISSION_GRANTED }

    override fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String) {
        // Stops any scan left from an earlier call, so only one callback is active at a time.
        bluetoothLeScanStop()
        // Filters to advertisements that carry the Device Information service UUID. The filter has
        // no name, so the callback does the name match.
        val serviceUuidDeviceInformation = ParcelUuid.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        val filter = ScanFilter.Builder()
            .setServiceUuid(serviceUuidDeviceInformation)
            .build()
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        val scanCallback = object : ScanCallback() {
            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
                presenter.onBluetoothLeScanFailed()
            }

            // Matches either the device's cached name or the name in the advertisement record,
            // since either may be missing. The first match stops the scan, stores the device and
            // tells the presenter.
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                super.onScanResult(callbackType, result)
                if (result.device.name == cloudBoxxBleDeviceName || result.scanRecord?.deviceName == cloudBoxxBleDeviceName) {
                    bluetoothLeScanStop()
                    bluetoothDevice = result.device
                    presenter.onBluetoothLeScanFoundDevice()
                }
            }
        }
        bluetoothLeScannerCompatLastScanCallback = scanCallback
        // Without a scanner nothing starts and no callback ever fires, so the presenter gets
        // neither a result nor a failure.
        bluetoothLeScannerCompat?.startScan(listOf(filter), settings, scanCallback)
    }

    /**
     * Asks for missing permissions first; once granted, Bluetooth is enabled if needed and the
     * presenter is told.
     */
    override fun checkSystemRequirements() {
        val missingPermissions = missingPermissions()
        if (missingPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, missingPermissions.toTypedArray(), KeylessBluetoothTestingScreenConstants.REQUEST_CODE_PERMISSION_ACCESS_FINE_LOCATION)
            return
        }
        bluetoothAdapter?.let { bluetoothAdapter ->
            if (bluetoothAdapter.isEnabled) {
                presenter.onBluetoothAlreadyEnabled()
            } else {
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), KeylessBluetoothTestingScreenConstants.REQUEST_CODE_ENABLE_BLUETOOTH)
            }
        } ?: presenter.onBluetoothEnableResult(false)
    }

    override fun cloudBoxxBleConnect() {
        bluetoothDevice?.let { bluetoothDevice ->
            val observer = object: no.nordicsemi.android.ble.observer.ConnectionObserver {
                override fun onDeviceConnecting(device: BluetoothDevice) {}
                override fun onDeviceConnected(device: BluetoothDevice) { presenter.onCloudBoxxBleConnected() }
                override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) { presenter.onCloudBoxxBleFailedToConnect() }
                override fun onDeviceReady(device: BluetoothDevice) {}
                override fun onDeviceDisconnecting(device: BluetoothDevice) {}
                override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) { presenter.onCloudBoxxBleDisconnected() }
            }
            // The observer is set before connecting, so the first connection events already reach
            // the presenter.
            cloudBoxxBleManager.setConnectionObserver(observer)
            cloudBoxxBleManager.connect(bluetoothDevice).enqueue()
        }
    }

    override fun cloudBoxxBleDisconnect() {
        cloudBoxxBleManager.saferDisconnect()
    }

    override fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        cloudBoxxBleManager.sendCloudBoxxBleCommand(cloudBoxxBleCommand)
    }

    /**
     * Routes the result of the Bluetooth enable prompt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KeylessBluetoothTestingScreenConstants.REQUEST_CODE_ENABLE_BLUETOOTH) {
            presenter.onBluetoothEnableResult(resultCode == RESULT_OK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        innerContentsBinding.qnrInputCell.addTextChangedListener(qnrDelayedTextWatcher)
        innerContentsBinding.cloudBoxxBleConnectButton.setOnClickListener { presenter.onCloudBoxxBleConnectButtonClicked() }
        innerContentsBinding.cloudBoxxBleDisconnectButton.setOnClickListener { presenter.onCloudBoxxBleDisconnectButtonClicked() }
        innerContentsBinding.cloudBoxxBleLockButton.setOnClickListener { presenter.onCloudBoxxBleLockButtonClicked() }
        innerContentsBinding.cloudBoxxBleUnlockButton.setOnClickListener { presenter.onCloudBoxxBleUnlockButtonClicked() }
        innerContentsBinding.cloudBoxxBleRetrieveTokenButton.setOnClickListener { presenter.onCloudBoxxBleRetrieveTokenButtonClicked() }
    }

    override fun onPause() {
        super.onPause()
        bluetoothLeScanStop()
        cloudBoxxBleDisconnect()
        cloudBoxxBleManager.removeListener(presenter)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == KeylessBluetoothTestingScreenConstants.REQUEST_CODE_PERMISSION_ACCESS_FINE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                checkSystemRequirements()
            } else {
                presenter.onBluetoothEnableResult(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        cloudBoxxBleManager.addListener(presenter)
    }

    override fun showContents(contents: KeylessBluetoothTestingScreenContents) {
        super.showContents(contents)
        // The field is rewritten only while the user is not typing in it.
        if (!contents.textInputEditionInProgress) {
            innerContentsBinding.qnrInputCell.setText(contents.cloudBoxxBleDeviceName)
        }
        val cloudBoxxBleSession = contents.cloudBoxxBleSession
        innerContentsBinding.sessionKeyCell.setText(cloudBoxxBleSession?.sessionKey ?: TEXT_NO_SESSION)
        innerContentsBinding.sessionTokenCell.setText(cloudBoxxBleSession?.token ?: TEXT_NO_SESSION)
        if (cloudBoxxBleSession != null) {
            cloudBoxxBleManager.configure(contents.cloudBoxxBleDeviceName, cloudBoxxBleSession.sessionKey, cloudBoxxBleSession.token)
        }
        showCloudBoxxBleStatus1(contents.cloudBoxxBleStatus1ByteList)
    }

    /**
     * Byte 1 holds the central lock state and byte 2 the immobilizer state: 0x01 locked, 0x02
     * unlocked.
     */
    private fun showCloudBoxxBleStatus1(status1: List<Byte>?) {
        innerContentsBinding.cloudBoxxBleStatus1RawValueCell.setSubtitle(
            status1?.joinToString(" ", transform = KeylessBluetoothTestingActivityShowCloudBoxxBleStatus1Status1StringClosure) ?: TEXT_UNKNOWN
        )
        innerContentsBinding.cloudBoxxBleStatus1CentralLockCell.setValue(lockStateText(status1?.getOrNull(1)))
        innerContentsBinding.cloudBoxxBleStatus1ImmobilizerCell.setValue(lockStateText(status1?.getOrNull(2)))
    }

    private fun lockStateText(byte: Byte?): String = when (byte) {
        0x01.toByte() -> TEXT_LOCKED
        0x02.toByte() -> TEXT_UNLOCKED
        else -> TEXT_UNKNOWN
    }

    private val qnrDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        editionStartedListener = { presenter.onTextInputStarted() },
        textChangedListener = { presenter.onQnrChanged(it) }
    )

    private companion object {
        const val TEXT_NO_SESSION = "No session"
        const val TEXT_LOCKED = "Locked"
        const val TEXT_UNLOCKED = "Unlocked"
        const val TEXT_UNKNOWN = "Unknown"
    }
}
