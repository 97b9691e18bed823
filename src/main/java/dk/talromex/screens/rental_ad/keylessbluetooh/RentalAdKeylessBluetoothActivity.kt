/*
 * Runs the screen that locks or unlocks over Bluetooth Low Energy, as picked by the screen args,
 * by carrying out the side-effect actions the view model puts into the screen contents. ScreenView
 * runs each new action once and calls the matching method here: a permission request, an
 * availability check, a scan, a connect, a send command or a cancel. Those methods report outcomes
 * back through viewModel callbacks, such as a device found, a scan failure, or a connection made,
 * lost or failed, so the view model can choose the next action. The device found by the scan is
 * stored in an activity field and later used by connect, so a scan must succeed before connecting
 * does anything. onPause cancels both the scan and the connection.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.ParcelUuid

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.utils.L10n
import dk.talromex.utils.bluetooth.BluetoothManager
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager
import dk.talromex.utils.location.LocationRequestReason
import dk.talromex.utils.permissions.PermissionRequestLevel

import javax.inject.Inject

import no.nordicsemi.android.ble.observer.ConnectionObserver
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings


/**
 * Keeps the found BluetoothDevice and the active scan callback as activity fields, while the view
 * model only sees outcomes through its on… callbacks and drives the flow by emitting actions.
 */
@Suppress("TooManyFunctions")
@AndroidEntryPoint
class RentalAdKeylessBluetoothActivity :
    Hilt_RentalAdKeylessBluetoothActivity<
        RentalAdKeylessBluetoothScreenArgs,
        RentalAdKeylessBluetoothScreenContents,
        RentalAdKeylessBluetoothViewModel
    >() {
    // Lets the base screen read the args; viewModel.args.rentalAdKeylessBluetoothAction then picks
    // the lock or unlock wording for the title and the button.
    override val argsClass: Class<RentalAdKeylessBluetoothScreenArgs> = RentalAdKeylessBluetoothScreenArgs::class.java

    override val viewModel: RentalAdKeylessBluetoothViewModel by viewModels()

    @Inject
    lateinit var bluetoothManager: BluetoothManager

    // Set only by a matching scan result and null until then; cancelling and pausing do not clear
    // it, so a later connect reuses the last device found.
    private var bluetoothDevice: BluetoothDevice? = null

    // Kept because stopScan must receive the same callback instance that started the scan; it is
    // not cleared after stopping, so a later stop repeats stopScan with the old callback.
    private var bluetoothLeScannerCompatLastScanCallback: ScanCallback? = null

    @Inject
    lateinit var cloudBoxxBleManager: CloudBoxxBleManager

    // Reached from the BluetoothCancelEverything action and from onPause; it stops scanning before
    // it disconnects.
    fun bluetoothCancelEverything() {
        bluetoothLeScanStop()
        cloudBoxxBleDisconnect()
    }

    fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String) {
        // Stopping first keeps at most one callback registered, so results from an earlier scan
        // can no longer reach the view model or replace bluetoothDevice.
        bluetoothLeScanStop()

        // Only devices that advertise this service UUID reach onScanResult; the name comparison
        // that picks the exact device happens in the callback.
        val scanFilter =
            ScanFilter
                .Builder()
                .setServiceUuid(ParcelUuid.fromString("0000180a-0000-1000-8000-00805f9b34fb")) // DEVICE INFO
                .build()

        val scanFilters = listOf(scanFilter)
        // Low-latency mode scans most often, trading battery for a quicker find while the user
        // waits on this screen.
        val scanSettings =
            ScanSettings
                .Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()

        val scanCallback =
            object : ScanCallback() {
                // The error code is not passed on; the view model only hears that the scan failed.
                override fun onScanFailed(errorCode: Int) {
                    super.onScanFailed(errorCode)

                    viewModel.onBluetoothLeScanFailed()
                }

                // A result is first dropped if Bluetooth access is currently missing, then matched
                // by name. Either the name cached on the device or the name in the advertisement's
                // scan record must equal cloudBoxxBleDeviceName exactly. For example, a null
                // cached name with a matching advertised name still counts as found, while two
                // non-matching names return early and scanning goes on.
                @SuppressLint("MissingPermission")
                override fun onScanResult(
                    callbackType: Int,
                    result: ScanResult,
                ) {
                    super.onScanResult(callbackType, result)

                    // Check bluetooth requirements
                    if (!bluetoothManager.observeBluetoothAccess().value) return

                    // Match the device by its advertised name
                    if (result.device.name != cloudBoxxBleDeviceName &&
                        result.scanRecord?.deviceName != cloudBoxxBleDeviceName
                    ) {
                        return
                    }

                    // The first match ends the scan, so later results cannot replace
                    // bluetoothDevice. The device is stored before the view model is told, so a
                    // connect action it emits next will find it.
                    bluetoothLeScanStop()
                    bluetoothDevice = result.device
                    viewModel.onBluetoothLeScanFoundDevice()
                }
            }

        // The callback is saved before starting so bluetoothLeScanStop can find it. If the scanner
        // is null, startScan is skipped silently and neither a result nor a failure is ever
        // reported.
        bluetoothLeScannerCompatLastScanCallback = scanCallback
        bluetoothManager.bluetoothLeScannerCompat?.startScan(scanFilters, scanSettings, scanCallback)
    }

    // Does nothing when no scan was started or when no scanner is available.
    private fun bluetoothLeScanStop() {
        bluetoothLeScannerCompatLastScanCallback?.let { scanCallback ->
            bluetoothManager.bluetoothLeScannerCompat?.stopScan(scanCallback)
        }
    }

    // Returns without any callback to the view model when no device has been found yet. Each call
    // installs a new observer before connecting. Only connected, failed-to-connect and
    // disconnected reach the view model; connecting, ready and disconnecting are ignored.
    fun cloudBoxxBleConnect() {
        val bluetoothDevice = bluetoothDevice ?: return

        cloudBoxxBleManager.setConnectionObserver(
            object : ConnectionObserver {
                override fun onDeviceConnecting(device: BluetoothDevice) {
                    // do nothing
                }

                // The view model is told as soon as the link connects, not when onDeviceReady
                // fires.
                override fun onDeviceConnected(device: BluetoothDevice) {
                    viewModel.onCloudBoxxBleConnected()
                }

                // The failure reason is dropped, so every connect failure looks the same to the
                // view model.
                override fun onDeviceFailedToConnect(
                    device: BluetoothDevice,
                    reason: Int,
                ) {
                    viewModel.onCloudBoxxBleFailedToConnect()
                }

                override fun onDeviceReady(device: BluetoothDevice) {
                    // do nothing
                }

                override fun onDeviceDisconnecting(device: BluetoothDevice) {
                    // do nothing
                }

                override fun onDeviceDisconnected(
                    device: BluetoothDevice,
                    reason: Int,
                ) {
                    viewModel.onCloudBoxxBleDisconnected()
                }
            },
        )
        // The observer is set before this request is enqueued, so the outcome of this connect goes
        // to the observer installed just above; the result arrives later through it, not from this
        // call.
        cloudBoxxBleManager
            .connect(bluetoothDevice)
            .enqueue()
    }

    // Private, and reached only through bluetoothCancelEverything.
    private fun cloudBoxxBleDisconnect() {
        cloudBoxxBleManager.saferDisconnect()
    }

    // Forwards the command without watching its result here; the error dialog is shown only when
    // the view model sets showBluetoothCommandErrorDialog.
    fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        cloudBoxxBleManager.sendCloudBoxxBleCommand(cloudBoxxBleCommand)
    }

    @Suppress("CyclomaticComplexMethod")
    @Composable
    override fun ScreenScope.ScreenView() {
        val scrollState = rememberScrollState()
        val hasBluetoothAccess by bluetoothManager.observeBluetoothAccess().collectAsStateWithLifecycle()
        val hasLocationAccess by locationManager.observeLocationAccess().collectAsStateWithLifecycle()
        // Location access is only required below Android 12
        val hasRequiredBluetoothAccess = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || hasLocationAccess
        // The action button is enabled only with Bluetooth access and, below Android 12, location
        // access too. For example, on API 30 with Bluetooth but no location access, true && false
        // disables it, while on API 31 and up location access is ignored.
        ScreenScaffold(viewModel = viewModel, modifier = Modifier.navigationBarsPadding(), topBar = {
            TopAppBar(
                title = {
                    TopAppBarTitle(
                        text =
                            when (viewModel.args.rentalAdKeylessBluetoothAction) {
                                RentalAdKeylessBluetoothAction.LOCK -> L10n.RentalAd.Keyless.Bluetooth.Title.lock
                                RentalAdKeylessBluetoothAction.UNLOCK -> L10n.RentalAd.Keyless.Bluetooth.Title.unlock
                            },
                    )
                },
                navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) },
            )
        }, bottomBar = {
            BottomAppBar(content = { DividerOnScrollBottom(scrollState) }, actions = {
                Cell(
                    style = Cell.Style.Regular(),
                    content = {
                        PrimaryMediumButton(
                            onClick = { viewModel.onActionButtonClicked() },
                            text =
                                when (viewModel.args.rentalAdKeylessBluetoothAction) {
                                    RentalAdKeylessBluetoothAction.LOCK -> L10n.RentalAd.Keyless.Bluetooth.Action.lock
                                    RentalAdKeylessBluetoothAction.UNLOCK -> L10n.RentalAd.Keyless.Bluetooth.Action.unlock
                                },
                            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                            fillMaxWidth = true,
                            enabled = hasBluetoothAccess && hasRequiredBluetoothAccess,
                        )
                    },
                )
            })
        }, scrollState = scrollState) { innerPaddingModifier, screenStateWithContents ->
            val screenContents = screenStateWithContents.contents as RentalAdKeylessBluetoothScreenContents

            // Both this Column and the bottom app bar use the same scrollState, which BottomAppBar
            // also receives.
            Column(
                modifier =
                    Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
            ) {
                IllustrationTextCell(
                    Assets.Rental.Bluetooth.bluetooth,
                    null,
                    L10n.RentalAd.Keyless.Bluetooth.Illustration.text,
                )
                // The requirement rows take the same access values that gate the button, so a
                // missing checkmark matches a disabled button.
                RequirementsSection(hasBluetoothAccess = hasBluetoothAccess, hasLocationAccess = hasLocationAccess)
                QuestionsSection()
                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }
            // The dialog and the sheet are drawn after the Column, so they sit above the scrolling
            // content.
            BluetoothCommandErrorDialog(screenContents)
            BottomSheet(bottomSheetContent = screenContents.bottomSheetContent)

            // Handle each action once per action
            val action = screenContents.action
            // Keyed on the action, so a new action value resets the flag, and saveable, so a
            // recreated activity does not run the same action again. An action equal to the
            // previous one keeps the flag set and is not run a second time.
            var actionLaunched by rememberSaveable(action) { mutableStateOf(false) }
            // The effect restarts whenever the action changes; the flag check stops a repeat run
            // of an action that was already handled.
            LaunchedEffect(action) {
                if (actionLaunched) return@LaunchedEffect
                actionLaunched = true

                when (action) {
                    is RentalAdKeylessBluetoothScreenContents.Action.BluetoothAccessRequest -> {
                        // The permission is only requested when it is missing, but the view model
                        // is told either way so the flow can move on.
                        if (!hasBluetoothAccess) {
                            bluetoothManager.requestBluetoothAccessIfNeeded(PermissionRequestLevel.InAppOrApplicationSettings)
                        }
                        viewModel.onBluetoothAccessRequested()
                    }
                    is RentalAdKeylessBluetoothScreenContents.Action.BluetoothAvailabilityCheck -> {
                        // The device's Bluetooth availability goes back to the view model as a
                        // boolean, and the view model decides what follows.
                        viewModel.onBluetoothAvailabilityChecked(bluetoothManager.hasBluetooth())
                    }
                    is RentalAdKeylessBluetoothScreenContents.Action.BluetoothCancelEverything -> {
                        bluetoothCancelEverything()
                    }
                    is RentalAdKeylessBluetoothScreenContents.Action.BluetoothLeScan -> {
                        bluetoothLeScanStart(action.cloudBoxxBleDeviceName)
                    }
                    is RentalAdKeylessBluetoothScreenContents.Action.CloudBoxxBleConnect -> {
                        cloudBoxxBleConnect()
                    }
                    is RentalAdKeylessBluetoothScreenContents.Action.CloudBoxxBleSendCommand -> {
                        cloudBoxxBleSendCommand(action.cloudBoxxBleCommand)
                    }
                    is RentalAdKeylessBluetoothScreenContents.Action.LocationAccessRequest -> {
                        // Same pattern as the Bluetooth request: ask only when access is missing,
                        // with the scan as the stated reason, then always notify the view model.
                        if (!hasLocationAccess) {
                            locationManager.requestLocationAccessIfNeeded(
                                PermissionRequestLevel.InAppOrApplicationSettings,
                                locationRequestReason = LocationRequestReason.BLUETOOTH_SCAN,
                            )
                        }
                        viewModel.onLocationAccessRequested()
                    }
                    // With no pending action, the effect only sets the flag.
                    null -> Unit
                }
            }
        }
    }

    // The sheet is composed only while content is present. The effect below animates it open, or
    // closes it when the content becomes null. Dismissing it calls onBottomSheetClosed.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: RentalAdKeylessBluetoothScreenContents.BottomSheetContent?) {
        // Skipping the partial state makes show() open the sheet fully in one step.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        if (bottomSheetContent != null) {
            when (bottomSheetContent) {
                is RentalAdKeylessBluetoothScreenContents.BottomSheetContent.ParagraphItems -> {
                    val title = bottomSheetContent.title
                    val paragraphs = bottomSheetContent.paragraphs

                    TextParagraphsScreenModalBottomSheet(
                        sheetState = modalBottomSheetState,
                        title = title,
                        paragraphs = paragraphs,
                        onDismiss = { viewModel.onBottomSheetClosed() },
                    )
                }
            }
        }

        // Keyed on the content, so each new value opens the sheet again, and null runs hide().
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    // Scanning and the connection end whenever the activity leaves the foreground. Nothing here
    // restarts them on resume; that happens only when the view model emits a new action.
    override fun onPause() {
        super.onPause()

        bluetoothCancelEverything()
    }

    // A row can be clicked only while its access is missing, because takeUnless turns the callback
    // into null once access is granted. The location row is shown only below Android 12, the same
    // condition used for hasRequiredBluetoothAccess.
    @Composable
    private fun RequirementsSection(
        hasBluetoothAccess: Boolean,
        hasLocationAccess: Boolean,
    ) {
        SectionTitle(text = L10n.RentalAd.Keyless.Bluetooth.Steps.sectionTitle)
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onBluetoothAccessClicked() }.takeUnless { hasBluetoothAccess },
            content = {
                Text(text = L10n.RentalAd.Keyless.Bluetooth.Steps.bluetoothAccess)
            },
            trailingContent = {
                Image(
                    painter =
                        painterResource(
                            if (hasBluetoothAccess) {
                                Assets.Component.Checkmark.selected.drawableResId
                            } else {
                                Assets.Component.Checkmark.unselected.drawableResId
                            },
                        ),
                    contentDescription = null,
                    colorFilter =
                        ColorFilter.tint(
                            if (hasBluetoothAccess) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40,
                        ),
                )
            },
        )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Cell(
                style = Cell.Style.Regular(),
                onClick = { viewModel.onLocationAccessClicked() }.takeUnless { hasLocationAccess },
                content = {
                    Text(text = L10n.RentalAd.Keyless.Bluetooth.Steps.locationAccess)
                },
                trailingContent = {
                    Image(
                        painter =
                            painterResource(
                                if (hasLocationAccess) {
                                    Assets.Component.Checkmark.selected.drawableResId
                                } else {
                                    Assets.Component.Checkmark.unselected.drawableResId
                                },
                            ),
                        contentDescription = null,
                        colorFilter =
                            ColorFilter.tint(
                                if (hasLocationAccess) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40,
                            ),
                    )
                },
            )
        }
    }

    // The single question row forwards its click to the view model; any answer shown comes back
    // through bottomSheetContent.
    @Composable
    private fun QuestionsSection() {
        SectionTitle(text = L10n.RentalAd.Keyless.Bluetooth.Questions.sectionTitle)
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onWhyBluetoothClicked() },
            content = {
                Text(text = L10n.RentalAd.Keyless.Bluetooth.Questions.whyBluetooth)
            },
        )
    }

    // Shown only while the contents flag is set. Both the OK button and an outside dismiss call
    // the same view model method.
    @Composable
    private fun BluetoothCommandErrorDialog(screenContents: RentalAdKeylessBluetoothScreenContents) {
        if (screenContents.showBluetoothCommandErrorDialog) {
            AlertDialog(
                onDismissRequest = { viewModel.onBluetoothCommandErrorDialogDismissed() },
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onBluetoothCommandErrorDialogDismissed() },
                        text = L10n.Shared.ok,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                title = {
                    Text(text = L10n.RentalAd.Keyless.Bluetooth.CommandErrorDialog.title)
                },
                text = {
                    Text(text = L10n.RentalAd.Keyless.Bluetooth.CommandErrorDialog.text)
                },
            )
        }
    }
}
