/*
 * Runs the Bluetooth step of a rental contract. A Compose screen lists the Bluetooth and, below
 * Android 12, location permission requirements, and the activity carries out the actions the view
 * model requests. The view model puts a one-shot Action into the screen contents. The
 * LaunchedEffect in ScreenView performs it (a permission request, availability check, LE scan,
 * CloudBoxx connect, command send or cancel) and reports back through view-model callbacks. The
 * scan and the connection share activity state: the stored scan callback and the device found by
 * the scan. Connecting therefore does nothing until a scan has matched a device, and onPause tears
 * both down.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.ParcelUuid
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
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
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import dk.talromex.utils.bluetooth.BluetoothManager
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager
import dk.talromex.utils.location.LocationRequestReason
import dk.talromex.utils.permissions.PermissionRequestLevel
import androidx.compose.runtime.LaunchedEffect
import javax.inject.Inject
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import no.nordicsemi.android.ble.observer.ConnectionObserver

/**
 * The type arguments bind this activity to its screen args, contents and view model. Hilt
 * field-injects the two managers during onCreate, so they are set before ScreenView composes.
 */
@AndroidEntryPoint
class RentalContractBluetoothActivity :
    Hilt_RentalContractBluetoothActivity<RentalContractBluetoothScreenArgs, RentalContractBluetoothScreenContents, RentalContractBluetoothViewModel>() {

    /**
     * Supplies permission state as observable flows, requests Bluetooth access, reports whether
     * Bluetooth hardware exists, and exposes the compat LE scanner. When that scanner is null,
     * starting and stopping a scan silently do nothing.
     */
    @Inject
    lateinit var bluetoothManager: BluetoothManager

    /**
     * Holds the single CloudBoxx connection used by connect, command send and disconnect. Each
     * connect replaces its connection observer.
     */
    @Inject
    internal lateinit var cloudBoxxBleManager: CloudBoxxBleManager

    override val argsClass: Class<RentalContractBluetoothScreenArgs> = RentalContractBluetoothScreenArgs::class.java

    /**
     * Created lazily through Hilt and scoped to this activity, so it survives configuration
     * changes while the activity's composition is rebuilt.
     */
    override val viewModel: RentalContractBluetoothViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // Shared by the body column and BottomAppBar, so the bottom bar sees the same scroll
        // position as the content.
        val scrollState = rememberScrollState()
        // Collected with lifecycle awareness, so the screen recomposes when a permission changes,
        // for example after the user returns from the system settings.
        val hasBluetoothAccess = bluetoothManager.observeBluetoothAccess().collectAsStateWithLifecycle()
        val hasLocationAccess = locationManager.observeLocationAccess().collectAsStateWithLifecycle()
        // From Android 12 (S) on, location access is not required here and canScan is always true.
        // Below that it follows location access, so on API 30 with location denied, canScan is
        // false and the action button stays disabled.
        val canScan = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || hasLocationAccess.value

        // The top bar tolerates missing contents: the title and menu actions stay null while
        // loading. The bottom bar and body receive state that already has contents, so they cast
        // it as non-null.
        ScreenScaffold(
            viewModel = viewModel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull() as RentalContractBluetoothScreenContents?
                TopAppBar(
                    title = {
                        contents?.rentalContractBluetooth?.title?.let { TopAppBarTitle(text = it) }
                    },
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back,
                        )
                    },
                    actions = { RentalContractStepTopBarActions(contents?.menuActions, viewModel) },
                )
            },
            scrollState = scrollState,
            bottomBar = { screenStateWithContents ->
                val contents = (screenStateWithContents.contents as RentalContractBluetoothScreenContents).rentalContractBluetooth

                BottomAppBar(content = { DividerOnScrollBottom(scrollState) }) {
                    // The button is enabled only when Bluetooth access and canScan both hold. A
                    // tap goes to the view model, which answers by emitting an Action that the
                    // effect below performs.
                    Cell(
                        style = Cell.Style.Regular(),
                        content = {
                            PrimaryMediumButton(
                                text = contents.actionTitle,
                                colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                                enabled = hasBluetoothAccess.value && canScan,
                                onClick = { viewModel.onActionButtonClicked() },
                                fillMaxWidth = true,
                            )
                        },
                    )
                }
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents as RentalContractBluetoothScreenContents

            // The padding comes before verticalScroll, so the scaffold insets sit outside the
            // scrolling region instead of scrolling with the content.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxWidth()
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                IllustrationTextCell(
                    Assets.Rental.Bluetooth.bluetooth,
                    null,
                    L10n.Rental.Contract.Steps.Bluetooth.Illustration.text,
                )
                // Receives the values read here, so the checklist recomposes whenever either
                // permission flow emits.
                RequirementsSection(
                    hasBluetoothAccess = hasBluetoothAccess.value,
                    hasLocationAccess = hasLocationAccess.value,
                )
                QuestionsSection()

                Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
            }

            // The dialogs and the bottom sheet follow the column, so they draw over it. Each one
            // decides its own visibility from the contents.
            BluetoothCommandErrorDialog(contents)

            BottomSheet(contents.bottomSheetContent)

            ConfirmCarIsLockedDialog(contents)

            // The action is read once so that the remembered flag and the effect are keyed on the
            // same value.
            val action = contents.action
            // Because the flag is keyed on action, it resets to false whenever a different action
            // arrives. Being saveable, it survives rotation, so re-entering composition with the
            // same action does not repeat it. An equal action emitted again keeps both keys
            // unchanged and is not performed again.
            val actionLaunched: MutableState<Boolean> = rememberSaveable(action) { mutableStateOf(false) }
            LaunchedEffect(action) {
                when {
                    // This action has already been performed for the current key, so nothing runs.
                    actionLaunched.value -> Unit
                    else -> {
                        // The flag is set before dispatching, so a recomposition caused by the
                        // handler cannot start the same action a second time.
                        actionLaunched.value = true

                        when (action) {
                            is RentalContractBluetoothScreenContents.Action.BluetoothAccessRequest -> {
                                // Access is requested only when it is missing, but the view model
                                // is always told afterwards, so its flow advances either way.
                                if (!hasBluetoothAccess.value) {
                                    bluetoothManager.requestBluetoothAccessIfNeeded(
                                        PermissionRequestLevel.InAppOrApplicationSettings,
                                    )
                                }
                                viewModel.onBluetoothAccessRequested()
                            }

                            is RentalContractBluetoothScreenContents.Action.BluetoothAvailabilityCheck -> {
                                // Reports only whether the device has Bluetooth at all. Permission
                                // is handled by the access request action.
                                viewModel.onBluetoothAvailabilityChecked(
                                    isBluetoothAvailable = bluetoothManager.hasBluetooth(),
                                )
                            }

                            is RentalContractBluetoothScreenContents.Action.BluetoothCancelEverything -> {
                                // Stops any running scan and drops the CloudBoxx connection, the
                                // same teardown onPause performs.
                                bluetoothCancelEverything()
                            }

                            is RentalContractBluetoothScreenContents.Action.BluetoothLeScan -> {
                                // The target name comes from the action. Results are matched
                                // against it in the scan callback.
                                bluetoothLeScanStart(cloudBoxxBleDeviceName = action.cloudBoxxBleDeviceName)
                            }

                            is RentalContractBluetoothScreenContents.Action.CloudBoxxBleConnect -> {
                                // This does nothing when no scan has stored a matching device yet.
                                cloudBoxxBleConnect()
                            }

                            is RentalContractBluetoothScreenContents.Action.CloudBoxxBleSendCommand -> {
                                cloudBoxxBleSendCommand(cloudBoxxBleCommand = action.cloudBoxxBleCommand)
                            }

                            is RentalContractBluetoothScreenContents.Action.LocationAccessRequest -> {
                                // Mirrors the Bluetooth branch: the system request is made only
                                // when location is missing, tagged with the BLUETOOTH_SCAN reason.
                                if (!hasLocationAccess.value) {
                                    locationManager.requestLocationAccessIfNeeded(
                                        permissionRequestLevel = PermissionRequestLevel.InAppOrApplicationSettings,
                                        locationRequestReason = LocationRequestReason.BLUETOOTH_SCAN,
                                    )
                                }
                                // Always called, so the view model moves on whether or not a
                                // request was shown.
                                viewModel.onLocationAccessRequested()
                            }

                            // A null action performs nothing, although the flag for this key is
                            // still set.
                            null -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a section title, then one checklist cell per requirement. A cell is clickable only
     * while its requirement is unmet (its onClick becomes null once granted), and its icon
     * switches between a blue selected checkmark and a gray unselected one.
     */
    @Composable
    private fun RequirementsSection(
        hasBluetoothAccess: Boolean,
        hasLocationAccess: Boolean,
    ) {
        SectionTitle(
            title = L10n.Rental.Contract.Steps.Bluetooth.Steps.sectionTitle,
        )
        // Both click handlers are plain lambdas, passed to a cell only when that permission is
        // missing.
        val onBluetoothAccessClicked = {
            viewModel.onBluetoothAccessClicked()
        }
        val onLocationAccessClicked = {
            viewModel.onLocationAccessClicked()
        }
        Cell(
            style = Cell.Style.Regular(),
            onClick = if (!hasBluetoothAccess) onBluetoothAccessClicked else null,
            content = {
                Title(L10n.Rental.Contract.Steps.Bluetooth.Steps.turnBluetoothOn)
            },
            trailingContent = {
                val tint = if (hasBluetoothAccess) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40
                val icon =
                    if (hasBluetoothAccess) {
                        Assets.Component.Checkmark.selected
                    } else {
                        Assets.Component.Checkmark.unselected
                    }
                Image(
                    painter = painterResource(icon.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(tint),
                )
            },
        )
        // The location row appears only below Android 12, matching the rule used for canScan in
        // ScreenView.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Cell(
                style = Cell.Style.Regular(),
                onClick = if (!hasLocationAccess) onLocationAccessClicked else null,
                content = {
                    Title(L10n.Rental.Contract.Steps.Bluetooth.Steps.AllowLocation.title)
                    Subtitle(L10n.Rental.Contract.Steps.Bluetooth.Steps.AllowLocation.subtitle)
                },
                trailingContent = {
                    val tint = if (hasLocationAccess) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40
                    val icon =
                        if (hasLocationAccess) {
                            Assets.Component.Checkmark.selected
                        } else {
                            Assets.Component.Checkmark.unselected
                        }
                    Image(
                        painter = painterResource(icon.drawableResId),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(tint),
                    )
                },
            )
        }
    }

    @Composable
    private fun QuestionsSection() {
        // A tap is only forwarded to the view model. Any visible response reaches the screen later
        // through the contents.
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onWhyBluetoothClicked() },
            content = {
                Title(L10n.Rental.Contract.Steps.Bluetooth.Questions.whyBluetooth, color = TalroMexTheme.colors.foregroundBlue60)
            },
        )
    }

    /**
     * Renders the paragraphs sheet only for ParagraphItems content, and reports dismissal to
     * onBottomSheetClosed. A null content composes no sheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: RentalContractBluetoothScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded = true gives the sheet no half-open resting state.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        when (content) {
            is RentalContractBluetoothScreenContents.BottomSheetContent.ParagraphItems -> {
                TextParagraphsScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    sheetState = modalBottomSheetState,
                    title = content.title,
                    paragraphs = content.paragraphs,
                )
            }

            null -> Unit
        }
        // Keyed on content, this reruns every time the content changes. It calls one sheet-state
        // method when content is present and the other when content is null.
        LaunchedEffect(content) {
            if (content != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    /**
     * Shown only while showConfirmCarIsLockedDialog is true. Confirm first reports a dismissal and
     * then the confirmation, so the view model clears the dialog flag before acting. Cancel and an
     * outside tap only dismiss.
     */
    @Composable
    private fun ConfirmCarIsLockedDialog(contents: RentalContractBluetoothScreenContents) {
        if (contents.showConfirmCarIsLockedDialog) {
            AlertDialog(
                onDismissRequest = { viewModel.onConfirmCarIsLockedDialogDismissed() },
                title = {
                    Text(text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.title)
                },
                text = {
                    Text(text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.body, style = TalroMexTheme.typography.bodyM)
                },
                confirmButton = {
                    PrimaryMediumButton(
                        text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.confirm,
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        onClick = {
                            viewModel.onConfirmCarIsLockedDialogDismissed()
                            viewModel.onConfirmCarIsLockedConfirmed()
                        },
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.cancel,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        onClick = { viewModel.onConfirmCarIsLockedDialogDismissed() },
                    )
                },
            )
        }
    }

    /**
     * Shown while showBluetoothCommandErrorDialog is true, with the car's registration number in
     * the body. The OK button and an outside tap both end in
     * onBluetoothCommandErrorDialogDismissed.
     */
    @Composable
    private fun BluetoothCommandErrorDialog(contents: RentalContractBluetoothScreenContents) {
        if (contents.showBluetoothCommandErrorDialog) {
            AlertDialog(
                onDismissRequest = { viewModel.onBluetoothCommandErrorDialogDismissed() },
                title = {
                    Text(text = L10n.Rental.Contract.Steps.Bluetooth.CommandErrorDialog.title)
                },
                text = {
                    Text(
                        text = L10n.Rental.Contract.Steps.Bluetooth.CommandErrorDialog.body(contents.rentalContractBluetooth.carRegistrationNumber),
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
                confirmButton = {
                    SecondaryMediumButton(
                        text = L10n.Shared.ok,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        onClick = { viewModel.onBluetoothCommandErrorDialogDismissed() },
                    )
                },
            )
        }
    }

    /**
     * Kept so that bluetoothLeScanStop can hand the scanner the same callback instance the scan
     * was started with. The scanner identifies a running scan by its callback.
     */
    private var bluetoothLeScannerCompatLastScanCallback: ScanCallback? = null

    /**
     * Stops any earlier scan first, so this activity has at most one active scan callback. It then
     * scans with a single filter and settings built through the compat builders.
     */
    internal fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String) {
        bluetoothLeScanStop()

        val filter: ScanFilter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid.fromString("0000180a-0000-1000-8000-00805f9b34fb"))
            .build()

        val settings: ScanSettings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()

        // A failure is reported to onBluetoothLeScanFailed. A result is ignored while Bluetooth
        // access is missing, using the flow's current value. The first result whose device name or
        // advertised record name equals the target stops the scan, stores the device and notifies
        // the view model.
        val scanCallback: ScanCallback = object : ScanCallback() {
            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
                viewModel.onBluetoothLeScanFailed()
            }

            // Reading the device name needs a runtime Bluetooth permission on newer Android, so
            // the lint check is suppressed and access is tested at runtime just below.
            @SuppressLint("MissingPermission")
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                super.onScanResult(callbackType, result)

                if (bluetoothManager.observeBluetoothAccess().value) {
                    // Sometimes the deviceName is in the device, sometimes it is in the scanRecord
                    if (result.device.name == cloudBoxxBleDeviceName || result.scanRecord?.deviceName == cloudBoxxBleDeviceName) {
                        // Ends the scan before the device is stored and the view model is told to
                        // move on to connecting.
                        bluetoothLeScanStop()
                        bluetoothDevice = result.device
                        viewModel.onBluetoothLeScanFoundDevice()
                    }
                }
            }
        }
        // Stored before startScan, so a stop issued at any later point targets this scan.
        bluetoothLeScannerCompatLastScanCallback = scanCallback
        // With a null scanner no scan starts, and no result or failure callback ever reaches the
        // view model.
        bluetoothManager.bluetoothLeScannerCompat?.startScan(listOf(filter), settings, scanCallback)
    }

    /**
     * Does nothing if no scan was ever started or the scanner is null.
     */
    private fun bluetoothLeScanStop() {
        bluetoothLeScannerCompatLastScanCallback?.let { callback ->
            bluetoothManager.bluetoothLeScannerCompat?.stopScan(callback)
        }
    }

    /**
     * Used both by the cancel action and by onPause, so scanning and connection always end
     * together.
     */
    internal fun bluetoothCancelEverything() {
        bluetoothLeScanStop()
        cloudBoxxBleDisconnect()
    }

    /**
     * Set only by a matching scan result and read by cloudBoxxBleConnect. It keeps its value
     * across later scans until another match replaces it.
     */
    private var bluetoothDevice: BluetoothDevice? = null

    /**
     * Installs a fresh observer that maps the connected, failed-to-connect and disconnected events
     * onto view-model callbacks. The connecting, disconnecting and ready events are ignored. It
     * then starts connecting to the stored device.
     */
    internal fun cloudBoxxBleConnect() {
        val device = this.bluetoothDevice
        if (device != null) {
            cloudBoxxBleManager
                .setConnectionObserver(
                    object : ConnectionObserver {
                        override fun onDeviceConnecting(device: BluetoothDevice) {}

                        override fun onDeviceConnected(device: BluetoothDevice) {
                            viewModel.onCloudBoxxBleConnected()
                        }

                        override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
                            viewModel.onCloudBoxxBleFailedToConnect()
                        }

                        override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
                            viewModel.onCloudBoxxBleDisconnected()
                        }

                        override fun onDeviceDisconnecting(device: BluetoothDevice) {
                        }

                        override fun onDeviceReady(device: BluetoothDevice) {
                        }
                    },
                )
            cloudBoxxBleManager.connect(device)
                .enqueue()
        }
    }

    private fun cloudBoxxBleDisconnect() {
        cloudBoxxBleManager.saferDisconnect()
    }

    internal fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        // Delegated wholesale to the manager. This activity does not itself report any outcome of
        // the command to the view model.
        cloudBoxxBleManager.sendCloudBoxxBleCommand(cloudBoxxBleCommand)
    }

    /**
     * Whenever the activity leaves the foreground (for example, when the user opens system
     * settings to grant a permission), the scan is stopped and the connection dropped, so the view
     * model must request them again afterwards.
     */
    override fun onPause() {
        super.onPause()
        bluetoothCancelEverything()
    }
}
