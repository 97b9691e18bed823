/*
 * Registers itself with the CloudBoxx manager from construction to onCleared, so manager callbacks
 * and the activity's reports both arrive here and become content updates on viewModelScope.
 * Connecting runs in steps: onConnectClicked requests a scan of the typed name,
 * onBluetoothLeScanFoundDevice stores the address and requests a connect, and
 * onCloudBoxxBleInitialized follows from the manager. Lock and unlock pass through sendCommand,
 * which sets the send action while cloudBoxxBleReady is true and arms a timeout job.
 * checkCloudBoxxBleCommandResult then ends the command when the stored status 1 bytes match; a
 * failure report or the timeout takes the interrupted path instead.
 */
package dk.talromex.screens.internal.keylessbluetooth

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.lab.LabEndpoints
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager
import dk.talromex.utils.cloudboxx.CloudBoxxBleListener
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Drives the internal CloudBoxx testing screen: the contents carry the next Bluetooth action for
 * the activity to run, and the activity and the CloudBoxx manager report each outcome back here.
 * A session is retrieved from the labs endpoint for the typed device name and cleared when it
 * expires or the name changes.
 */
class KeylessBluetoothTestingViewModel @Inject constructor(
    val cloudBoxxBleManager: CloudBoxxBleManager,
) : ScreenViewModel<KeylessBluetoothTestingScreenArgs, KeylessBluetoothTestingScreenContents>(), CloudBoxxBleListener {

    /**
     * Captures the full generic state type for Jackson, which a TypeReference carries past type
     * erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<KeylessBluetoothTestingScreenContents>> =
        object : TypeReference<ScreenState<KeylessBluetoothTestingScreenContents>>() {}

    /**
     * Clears the session once its validity ends; cancelled when the session is replaced.
     */
    internal var sessionExpirationJob: Job? = null

    /**
     * Replaced by each sendCommand and cancelled by a matching status check or by
     * handleCloudBoxxBleCommandInterrupted.
     */
    private var commandProgressTimeoutJob: Job? = null

    /**
     * Takes viewModelScope. Each override launches a closure object there holding this view model
     * and the typed value, one for the plain change and one for the debounced change.
     */
    private val cloudBoxxBleDeviceNameValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = KeylessBluetoothTestingViewModelCloudBoxxBleDeviceNameValueChangeHandlerOnValueChangeClosure1x1(
                    this@KeylessBluetoothTestingViewModel,
                    value,
                ),
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = KeylessBluetoothTestingViewModelCloudBoxxBleDeviceNameValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                    this@KeylessBluetoothTestingViewModel,
                    value,
                ),
            )
        }
    }

    /**
     * Registration at construction is undone in onCleared, so the two calls must stay paired.
     */
    init {
        cloudBoxxBleManager.addListener(this)
    }

    /**
     * Removes the listener before the base cleanup, while the view model is still whole.
     */
    override fun onCleared() {
        cloudBoxxBleManager.removeListener(this)
        super.onCleared()
    }

    /**
     * Starts with no session, command or device address, progress PENDING, both access flags false
     * and the default device name. sendCommand's ready check therefore fails until
     * cloudBoxxBleReady turns true.
     */
    override suspend fun createInitialState(): ScreenState<KeylessBluetoothTestingScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            KeylessBluetoothTestingScreenContents(
                action = null,
                cloudBoxxBleCommand = null,
                cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
                cloudBoxxBleDebugByteList = null,
                cloudBoxxBleDeviceAddress = null,
                cloudBoxxBleDeviceName = KeylessBluetoothTestingScreenConstants.CLOUD_BOXX_BLE_DEVICE_NAME_DEFAULT,
                cloudBoxxBleReady = false,
                cloudBoxxBleSession = null,
                cloudBoxxBleStatus1ByteList = null,
                hasBluetoothAccess = false,
                hasNeededLocationAccess = false,
                showBluetoothCommandErrorDialog = false,
                userInputInProgress = false,
            ),
        )

    /**
     * Setting the action already held changes nothing; null clears the pending action.
     */
    internal suspend fun updateAction(action: KeylessBluetoothTestingScreenContents.Action?) {
        updateExistingContentsIfNeeded(
            { contents -> action != contents.action },
            { contents -> contents.copy(action = action) },
        )
    }

    /**
     * Drops the session, the ready flag and the found device; the state is returned unchanged
     * while it has no contents.
     */
    internal fun clearSession(
        state: ScreenState<KeylessBluetoothTestingScreenContents>,
    ): ScreenState<KeylessBluetoothTestingScreenContents> =
        when (state) {
            is ScreenState.ScreenStateWithContents -> {
                // Cancelling here stops an old expiry timer from clearing a later session.
                sessionExpirationJob?.cancel()
                sessionExpirationJob = null
                state.withNewContents(
                    state.contents.copy(
                        cloudBoxxBleDeviceAddress = null,
                        cloudBoxxBleReady = false,
                        cloudBoxxBleSession = null,
                    ),
                )
            }
            else -> state
        }

    /**
     * Ends a sent command once the car reports the wanted lock state in its status 1 bytes.
     */
    internal suspend fun checkCloudBoxxBleCommandResult() {
        // One snapshot feeds every check below, so they all see the same contents.
        val contents = withStateSnapshotRequireContents { it.contents }
        // No status 1 report yet means nothing to compare.
        val status1 = contents.cloudBoxxBleStatus1ByteList ?: return
        // Only FULL_LOCK and FULL_UNLOCK have a wanted byte; any other command, or none, returns
        // without change.
        val wantedByte = when (contents.cloudBoxxBleCommand) {
            CloudBoxxBleCommand.FULL_LOCK -> CloudBoxxBleManager.STATUS1_LOCKED_BYTE_VALUE
            CloudBoxxBleCommand.FULL_UNLOCK -> CloudBoxxBleManager.STATUS1_UNLOCKED_BYTE_VALUE
            else -> return
        }
        // Progress must already be SENT, and both the immobilizer and central lock bytes must
        // equal the wanted value. getOrNull makes a too-short array a mismatch rather than an
        // exception. E.g. after FULL_LOCK is sent, a report with both indexes at
        // STATUS1_LOCKED_BYTE_VALUE ends the command.
        if (contents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SENT &&
            status1.getOrNull(CloudBoxxBleManager.STATUS1_IMMOBILIZER_BYTE_INDEX) == wantedByte &&
            status1.getOrNull(CloudBoxxBleManager.STATUS1_CENTRAL_LOCK_BYTE_INDEX) == wantedByte
        ) {
            // Stops the timeout first, so it cannot interrupt a command that has just succeeded.
            commandProgressTimeoutJob?.cancel()
            updateExistingContentsIfNeeded(
                KeylessBluetoothTestingViewModelCheckCloudBoxxBleCommandResultClosure1x1(),
                KeylessBluetoothTestingViewModelCheckCloudBoxxBleCommandResultClosure1x2(),
            )
            // Shown only after the contents update, in the same coroutine.
            showProgressHUD(ProgressHUDState.success())
        }
    }

    /**
     * Reached from the sendCommand timeout and from onCloudBoxxBleCommandFailed.
     */
    private suspend fun handleCloudBoxxBleCommandInterrupted() {
        commandProgressTimeoutJob?.cancel()
        updateExistingContentsIfNeeded(
            KeylessBluetoothTestingViewModelHandleCloudBoxxBleCommandInterruptedClosure1x1(),
            KeylessBluetoothTestingViewModelHandleCloudBoxxBleCommandInterruptedClosure1x2(),
        )
    }

    private fun sendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        viewModelScope.launch {
            // Applies only while cloudBoxxBleReady is true. Resetting progress to PENDING means a
            // status report arriving before this command's sent callback cannot match it, since
            // the result check needs SENT.
            updateExistingContentsIfNeeded(
                { contents -> contents.cloudBoxxBleReady },
                { contents ->
                    contents.copy(
                        action = KeylessBluetoothTestingScreenContents.Action.CloudBoxxBleSendCommand(cloudBoxxBleCommand),
                        cloudBoxxBleCommand = cloudBoxxBleCommand,
                        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
                    )
                },
            )
            // Cancels any earlier timeout before the new one starts, so only the latest command
            // can time out.
            commandProgressTimeoutJob?.cancel()
            commandProgressTimeoutJob = viewModelScope.launch {
                // After COMMAND_PROGRESS_TIMEOUT_IN_MILLIS with no cancel, the command is handled
                // as interrupted.
                delay(KeylessBluetoothTestingScreenConstants.COMMAND_PROGRESS_TIMEOUT_IN_MILLIS)
                handleCloudBoxxBleCommandInterrupted()
            }
        }
    }

    /**
     * Both access flags go to the closure pair together in one update.
     */
    fun onSystemRequirementsChanged(bluetoothAccess: Boolean, locationAccess: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                KeylessBluetoothTestingViewModelOnSystemRequirementsChangedClosure1x1(bluetoothAccess, locationAccess),
                KeylessBluetoothTestingViewModelOnSystemRequirementsChangedClosure1x2(bluetoothAccess, locationAccess),
            )
        }
    }

    /**
     * Passes the raw text to the handler, whose two overrides above launch the work.
     */
    fun onDeviceNameChanged(cloudBoxxBleDeviceName: String) {
        cloudBoxxBleDeviceNameValueChangeHandler(cloudBoxxBleDeviceName)
    }

    /**
     * Clears the old session first, so a failed request leaves no stale session behind.
     */
    fun onRetrieveTokenClicked() {
        viewModelScope.launch {
            // Clears inside a state snapshot so it acts on the current state; with no contents,
            // clearSession returns it unchanged.
            withStateSnapshot { state -> updateState(clearSession(state)) }
            showProgressHUD(ProgressHUDState.Loading)
            // Read after clearing, so the request uses the name as it stands now.
            val cloudBoxxBleDeviceName = withStateSnapshotRequireContents { it.contents.cloudBoxxBleDeviceName }
            with(LabEndpoints) {
                // The typed device name goes out as the request's qnr field, and fold routes the
                // outcome to the two closure objects.
                backendClient.postCloudBoxxBleSession(CloudBoxxBleSessionRequest(qnr = cloudBoxxBleDeviceName))
            }.fold(
                KeylessBluetoothTestingViewModelOnCloudBoxxBleRetrieveTokenButtonClickedClosure1x1(this@KeylessBluetoothTestingViewModel),
                KeylessBluetoothTestingViewModelOnCloudBoxxBleRetrieveTokenButtonClickedClosure1x2(this@KeylessBluetoothTestingViewModel),
            )
        }
    }

    /**
     * Scans for the typed device; once found, the activity connects to it.
     */
    fun onConnectClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // The scan action carries the device name as it is when the click is handled.
            updateAction(KeylessBluetoothTestingScreenContents.Action.BluetoothLeScan(it.contents.cloudBoxxBleDeviceName))
        }
    }

    /**
     * Lock and unlock share sendCommand and differ only in the command value.
     */
    fun onLockClicked() = sendCommand(CloudBoxxBleCommand.FULL_LOCK)

    fun onUnlockClicked() = sendCommand(CloudBoxxBleCommand.FULL_UNLOCK)

    fun onDisconnectClicked() {
        // Sets BluetoothCancelEverything as the next action; no other field changes here.
        viewModelScope.launch { updateAction(KeylessBluetoothTestingScreenContents.Action.BluetoothCancelEverything) }
    }

    fun onBluetoothCommandErrorDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                KeylessBluetoothTestingViewModelOnBluetoothCommandErrorDialogDismissedClosure1x1(),
                KeylessBluetoothTestingViewModelOnBluetoothCommandErrorDialogDismissedClosure1x2(),
            )
        }
    }

    fun onBluetoothLeScanFailed() {
        // Only shows a message; the contents, scan action included, stay as they are.
        showProgressHUD(ProgressHUDState.message("Bluetooth LE scan failed", true))
    }

    fun onBluetoothLeScanFoundDevice(address: String) {
        viewModelScope.launch {
            // Skips the update only when this address is already stored and a connect is already
            // requested; e.g. a repeat report of the same address while connecting changes
            // nothing.
            updateExistingContentsIfNeeded(
                { contents -> address != contents.cloudBoxxBleDeviceAddress || contents.action != KeylessBluetoothTestingScreenContents.Action.CloudBoxxBleConnect },
                { contents ->
                    contents.copy(
                        action = KeylessBluetoothTestingScreenContents.Action.CloudBoxxBleConnect,
                        cloudBoxxBleDeviceAddress = address,
                    )
                },
            )
        }
    }

    fun onCloudBoxxBleConnected() {
        showProgressHUD(ProgressHUDState.message("CloudBoxx BLE device connected", true))
    }

    fun onCloudBoxxBleDisconnected() {
        viewModelScope.launch {
            // Ready goes false only if it was true.
            updateExistingContentsIfNeeded(
                { contents -> contents.cloudBoxxBleReady },
                { contents -> contents.copy(cloudBoxxBleReady = false) },
            )
        }
        // The message is shown without waiting for the launched update.
        showProgressHUD(ProgressHUDState.message("CloudBoxx BLE device disconnected", true))
    }

    fun onCloudBoxxBleFailedToConnect() {
        showProgressHUD(ProgressHUDState.message("CloudBoxx BLE device failed to connect", true))
    }

    override fun onCloudBoxxBleInitialized() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                KeylessBluetoothTestingViewModelOnCloudBoxxBleInitializedClosure1x1(),
                KeylessBluetoothTestingViewModelOnCloudBoxxBleInitializedClosure1x2(),
            )
            // Shown only after the contents update, in the same coroutine.
            showProgressHUD(ProgressHUDState.message("CloudBoxx BLE initialized successfully", true))
        }
    }

    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        showProgressHUD(ProgressHUDState.message("CloudBoxx BLE initialization failed with status: $status", true))
    }

    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                KeylessBluetoothTestingViewModelOnCloudBoxxBleCommandSentClosure1x1(),
                KeylessBluetoothTestingViewModelOnCloudBoxxBleCommandSentClosure1x2(),
                successUpdate = KeylessBluetoothTestingViewModelOnCloudBoxxBleCommandSentClosure1x3(this@KeylessBluetoothTestingViewModel),
            )
        }
    }

    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        // Every failure report takes the same interrupted path as the timeout.
        viewModelScope.launch { handleCloudBoxxBleCommandInterrupted() }
    }

    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        // The raw bytes and this view model go to a closure object launched on viewModelScope.
        viewModelScope.launch(block = KeylessBluetoothTestingViewModelOnCloudBoxxBleStatus1Closure(status1, this))
    }

    override fun onCloudBoxxBleDebug(debug: ByteArray) {
        // Handled like status 1: the debug bytes and this view model go to a closure object on
        // viewModelScope.
        viewModelScope.launch(block = KeylessBluetoothTestingViewModelOnCloudBoxxBleDebugClosure(debug, this))
    }
}
