/*
 * Provides a developer screen that finds a CloudBoxx lock over Bluetooth LE by its advertised
 * name, connects to it, sends lock and unlock commands, and shows session and status bytes. The
 * view model owns the screen contents. The Compose view renders those contents and forwards button
 * clicks to the view model, which answers by setting an action that the view carries out once
 * inside a LaunchedEffect. Scan, connection and command outcomes flow back to the view model
 * through callbacks such as onBluetoothLeScanFoundDevice and onCloudBoxxBleConnected. The activity
 * keeps the found device and the last scan callback between these steps, so connecting only does
 * anything after a scan has matched a device.
 */
package dk.talromex.screens.internal.keylessbluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.ParcelUuid
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.bluetooth.BluetoothManager
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager
import javax.inject.Inject
import no.nordicsemi.android.ble.observer.ConnectionObserver
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

@AndroidEntryPoint
class KeylessBluetoothTestingActivity : Hilt_KeylessBluetoothTestingActivity<KeylessBluetoothTestingScreenArgs, KeylessBluetoothTestingScreenContents, KeylessBluetoothTestingViewModel>() {
    /**
     * Class object of the screen's argument type, handed to the generic base class together with
     * the contents and view model types.
     */
    override val argsClass: Class<KeylessBluetoothTestingScreenArgs> = KeylessBluetoothTestingScreenArgs::class.java

    override val viewModel: KeylessBluetoothTestingViewModel by viewModels()

    @Inject
    lateinit var bluetoothManager: BluetoothManager

    @Inject
    lateinit var cloudBoxxBleManager: CloudBoxxBleManager

    /**
     * Assigned only in onScanResult when a scanned name matches, and read by cloudBoxxBleConnect;
     * while it is null the Connect action does nothing. It is kept across later scans until
     * another match overwrites it.
     */
    private var bluetoothDevice: BluetoothDevice? = null
    /**
     * stopScan needs the same callback object that was given to startScan, so the callback of the
     * latest scan is kept here and replaced on every start.
     */
    private var bluetoothLeScannerCompatLastScanCallback: ScanCallback? = null

    @Composable
    override fun ScreenScope.ScreenView() {
        val scrollState = rememberScrollState()
        // Both access flags are collected as Compose state, so any change recomposes the view and
        // re-keys the effect below.
        val hasBluetoothAccess by bluetoothManager.observeBluetoothAccess().collectAsStateWithLifecycle()
        val hasLocationAccess by locationManager.observeLocationAccess().collectAsStateWithLifecycle()
        // Below Android 12 Bluetooth LE scanning also requires location access
        val hasNeededLocationAccess = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || hasLocationAccess

        // Keyed on both flags, so it runs on first composition and again whenever either flag
        // changes; the view model therefore always holds the current requirement state, with
        // location counted as granted on Android 12 and above.
        LaunchedEffect(
            key1 = hasBluetoothAccess,
            key2 = hasNeededLocationAccess,
        ) {
            viewModel.onSystemRequirementsChanged(
                bluetoothAccess = hasBluetoothAccess,
                locationAccess = hasNeededLocationAccess,
            )
        }

        ScreenScaffold(
            viewModel = viewModel,
            modifier = Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    title = { Title(text = "Keyless Bluetooth testing") },
                    navigationIcon = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                )
            },
            scrollState = scrollState,
        ) { innerPaddingModifier, screenStateWithContents ->
            val screenContents = screenStateWithContents.contents

            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
            ) {
                DeviceConnectionInformationSection(screenContents = screenContents)

                ActionsSection(screenContents = screenContents)

                DebugSection(screenContents = screenContents)

                Status1Section(screenContents = screenContents)

                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }

            // The dialog stays visible while the contents flag is true; both dismissing and
            // tapping OK go through onBluetoothCommandErrorDialogDismissed in the view model.
            BluetoothCommandErrorDialog(show = screenContents.showBluetoothCommandErrorDialog)

            val action = screenContents.action
            // Keyed on the action, so a different action starts with false, while an equal action
            // restored after recreation keeps its saved true and is skipped.
            var isActionHandled by rememberSaveable(action) { mutableStateOf(false) }
            // Each action is carried out once, also across recompositions and recreation
            LaunchedEffect(action) {
                if (action == null || isActionHandled) return@LaunchedEffect
                // The flag is set before dispatching, so a recomposition during the work cannot
                // start the same action a second time.
                isActionHandled = true
                when (action) {
                    is KeylessBluetoothTestingScreenContents.Action.BluetoothLeScan -> {
                        // When Bluetooth access or the needed location access is missing, the
                        // action is still marked handled but no scan starts and the view model is
                        // not told.
                        if (hasBluetoothAccess && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || hasLocationAccess)) {
                            bluetoothLeScanStart(action.cloudBoxxBleDeviceName)
                        }
                    }
                    KeylessBluetoothTestingScreenContents.Action.CloudBoxxBleConnect -> cloudBoxxBleConnect()
                    is KeylessBluetoothTestingScreenContents.Action.CloudBoxxBleSendCommand ->
                        cloudBoxxBleSendCommand(action.cloudBoxxBleCommand)
                    KeylessBluetoothTestingScreenContents.Action.BluetoothCancelEverything -> bluetoothCancelEverything()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Connect is enabled once a session exists, and Lock and Unlock only when cloudBoxxBleReady is
     * true. Disconnect has no enabled condition, so it can be pressed at any stage.
     */
    @Composable
    private fun ActionsSection(screenContents: KeylessBluetoothTestingScreenContents) {
        SectionTitle(
            text = "Actions",
        )
        Cell(
            style = Cell.Style.Regular(),
            content = {
                SecondaryMediumButton(
                    text = "Connect",
                    onClick = viewModel::onConnectClicked,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = screenContents.cloudBoxxBleSession != null,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
        )
        Cell(
            style = Cell.Style.Regular(),
            content = {
                SecondaryMediumButton(
                    text = "Lock",
                    onClick = viewModel::onLockClicked,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = screenContents.cloudBoxxBleReady,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
        )
        Cell(
            style = Cell.Style.Regular(),
            content = {
                SecondaryMediumButton(
                    text = "Unlock",
                    onClick = viewModel::onUnlockClicked,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = screenContents.cloudBoxxBleReady,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
        )
        Cell(
            style = Cell.Style.Regular(),
            content = {
                SecondaryMediumButton(
                    text = "Disconnect",
                    onClick = viewModel::onDisconnectClicked,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
        )
    }

    /**
     * Shows the command failure dialog only while show is true; closing it is left to the view
     * model.
     */
    @Composable
    private fun BluetoothCommandErrorDialog(show: Boolean) {
        if (show) {
            AlertDialog(
                onDismissRequest = { viewModel.onBluetoothCommandErrorDialogDismissed() },
                confirmButton = {
                    SecondaryMediumButton(
                        text = L10n.Shared.ok,
                        onClick = { viewModel.onBluetoothCommandErrorDialogDismissed() },
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                title = { Title(text = "Error") },
                text = { Subtitle(text = "The Bluetooth command failed") },
            )
        }
    }

    @Composable
    private fun DebugSection(screenContents: KeylessBluetoothTestingScreenContents) {
        SectionTitle(
            text = "Debug",
        )
        // Bytes are printed as signed decimals separated by spaces, so a list of 0x01 and 0xFF
        // shows "1 -1"; a null list shows Unknown.
        val debugText = screenContents.cloudBoxxBleDebugByteList?.joinToString(" ") { it.toString() } ?: TEXT_UNKNOWN
        Cell(
            style = Cell.Style.Regular(),
            content = {
                Title(text = "Raw value")
                Subtitle(text = debugText)
            },
        )
    }

    /**
     * Only the device name is editable and is sent to the view model on each change. Address,
     * session key and token are read-only and fall back to placeholder texts while they are null.
     */
    @Composable
    private fun DeviceConnectionInformationSection(screenContents: KeylessBluetoothTestingScreenContents) {
        SectionTitle(
            text = "Device connection information",
        )
        InputCell(
            title = "QNR",
            content = {
                TextLine(
                    text = screenContents.cloudBoxxBleDeviceName,
                    onValueChange = viewModel::onDeviceNameChanged,
                )
            },
        )
        InputCell(
            title = "Device address",
            content = {
                ReadOnlyTextLine(text = screenContents.cloudBoxxBleDeviceAddress ?: TEXT_NOT_FOUND)
            },
        )
        InputCell(
            title = "Session key",
            content = {
                ReadOnlyTextLine(text = screenContents.cloudBoxxBleSession?.sessionKey ?: TEXT_NO_SESSION)
            },
        )
        InputCell(
            title = "Session token",
            content = {
                ReadOnlyTextLine(text = screenContents.cloudBoxxBleSession?.token ?: TEXT_NO_SESSION)
            },
        )
        Cell(
            style = Cell.Style.Regular(),
            content = {
                SecondaryMediumButton(
                    text = "Retrieve token",
                    onClick = viewModel::onRetrieveTokenClicked,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
        )
    }

    /**
     * Shows the raw status bytes, then reads the program status from index 1 and the solenoid
     * status from index 2; index 0 is only shown in the raw line.
     */
    @Composable
    private fun Status1Section(screenContents: KeylessBluetoothTestingScreenContents) {
        SectionTitle(
            text = "Status 1",
        )
        val debugText = screenContents.cloudBoxxBleStatus1ByteList?.joinToString(" ") { it.toString() } ?: TEXT_UNKNOWN
        Cell(
            style = Cell.Style.Regular(),
            content = {
                Title(text = "Raw value")
                Subtitle(text = debugText)
            },
        )

        Cell(
            style = Cell.Style.Regular(),
            leadingContent = { Subtitle(text = "Byte 1") },
            content = { Title(text = "Program status") },
            trailingContent = {
                val programStatus = when (screenContents.cloudBoxxBleStatus1ByteList?.getOrNull(1)) {
                    0x01.toByte() -> TEXT_LOCKED
                    0x02.toByte() -> TEXT_UNLOCKED
                    else -> TEXT_UNKNOWN
                }
                Text(
                    text = programStatus,
                    style = TalroMexTheme.typography.bodySStrong,
                )
            },
        )
        Cell(
            style = Cell.Style.Regular(),
            leadingContent = { Subtitle(text = "Byte 2") },
            content = { Title(text = "Solenoid status") },
            trailingContent = {
                val solenoidStatus = when (screenContents.cloudBoxxBleStatus1ByteList?.getOrNull(2)) {
                    0x01.toByte() -> TEXT_LOCKED
                    0x02.toByte() -> TEXT_UNLOCKED
                    else -> TEXT_UNKNOWN
                }
                Text(
                    text = solenoidStatus,
                    style = TalroMexTheme.typography.bodySStrong,
                )
            },
        )
    }

    /**
     * Stops the scan first and then disconnects, covering both the scanning and the connected
     * stage with one action.
     */
    internal fun bluetoothCancelEverything() {
        bluetoothLeScanStop()
        cloudBoxxBleDisconnect()
    }

    /**
     * Starts a filtered scan whose callback stops the scan on the first result whose name equals
     * cloudBoxxBleDeviceName, stores that device and reports its address to the view model.
     */
    internal fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String) {
        // Stop any previous scan
        bluetoothLeScanStop()
        // Filter on the device information service UUID and scan in low latency mode
        val scanFilterDeviceName = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000180a-0000-1000-8000-00805f9b34fb")).build()
        val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        // Scan callback reporting scan results and scan failures
        val scanCallback = object : ScanCallback() {
            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
                // Scan failures are only forwarded; no retry happens here.
                viewModel.onBluetoothLeScanFailed()
            }

            // Reading device.name needs Bluetooth connect permission on Android 12 and above,
            // which the access check below guards at runtime.
            @SuppressLint("MissingPermission")
            override fun onScanResult(callbackType: Int, scanResult: ScanResult) {
                super.onScanResult(callbackType, scanResult)

                // Results are ignored while there is no Bluetooth access
                if (!bluetoothManager.observeBluetoothAccess().value) return

                // The name is compared both from the device and from the advertised scan record,
                // because a device can report its name through either one.
                if (scanResult.device.name == cloudBoxxBleDeviceName || scanResult.scanRecord?.deviceName == cloudBoxxBleDeviceName) {
                    // The scan is stopped before storing the device, so later results from the
                    // same scan cannot replace the matched device.
                    bluetoothLeScanStop()

                    bluetoothDevice = scanResult.device

                    viewModel.onBluetoothLeScanFoundDevice(address = scanResult.device.address)
                }
            }
        }

        // The callback is stored before startScan, so a stop that arrives right after the start
        // still finds the callback it needs.
        bluetoothLeScannerCompatLastScanCallback = scanCallback

        // Start scanning
        bluetoothManager.bluetoothLeScannerCompat?.startScan(
            listOf(scanFilterDeviceName),
            scanSettings,
            scanCallback,
        )
    }

    /**
     * Does nothing until a scan has been started once. The stored callback is not cleared, so
     * later calls pass the same callback to stopScan again.
     */
    private fun bluetoothLeScanStop() {
        bluetoothLeScannerCompatLastScanCallback?.let {
            bluetoothManager.bluetoothLeScannerCompat?.stopScan(it)
        }
    }

    /**
     * Does nothing without a found device. Otherwise it installs a new connection observer on
     * every call, replacing the previous one, and then requests the connection.
     */
    internal fun cloudBoxxBleConnect() {
        bluetoothDevice?.let {
            cloudBoxxBleManager.setConnectionObserver(object : ConnectionObserver {
                override fun onDeviceConnected(device: BluetoothDevice) {
                    // Only connected, disconnected and failed-to-connect events reach the view
                    // model; the connecting, disconnecting and ready events are ignored.
                    viewModel.onCloudBoxxBleConnected()
                }

                override fun onDeviceConnecting(device: BluetoothDevice) {
                }

                override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
                    viewModel.onCloudBoxxBleDisconnected()
                }

                override fun onDeviceDisconnecting(device: BluetoothDevice) {
                }

                override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
                    viewModel.onCloudBoxxBleFailedToConnect()
                }

                override fun onDeviceReady(device: BluetoothDevice) {
                }
            })

            // enqueue runs the connect request asynchronously, so its outcome arrives only through
            // the observer installed above.
            cloudBoxxBleManager.connect(it)
                .enqueue()
        }
    }

    private fun cloudBoxxBleDisconnect() {
        cloudBoxxBleManager.saferDisconnect()
    }

    /**
     * Sends the command through the manager; the result comes back to the view model outside this
     * activity.
     */
    internal fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        cloudBoxxBleManager.sendCloudBoxxBleCommand(cloudBoxxBleCommand)
    }

    /**
     * Disconnects when the activity is destroyed, so the lock connection is closed together with
     * this screen.
     */
    override fun onDestroy() {
        super.onDestroy()

        cloudBoxxBleDisconnect()
    }

    /**
     * Stops any running scan when the screen is paused. Scanning is not restarted on resume, only
     * when a new BluetoothLeScanStart action arrives.
     */
    override fun onPause() {
        super.onPause()

        bluetoothLeScanStop()
    }

    /**
     * Fixed display texts used as fallbacks and status labels across the sections.
     */
    companion object {
        private const val TEXT_NO_SESSION = "No session"
        private const val TEXT_LOCKED = "Locked"
        private const val TEXT_UNLOCKED = "Unlocked"
        private const val TEXT_NOT_FOUND = "Not found"
        private const val TEXT_UNKNOWN = "Unknown"
    }
}
