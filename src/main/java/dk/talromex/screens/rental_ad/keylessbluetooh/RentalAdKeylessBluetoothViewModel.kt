/*
 * Each callback, whether from the activity or from the CloudBoxx manager through
 * CloudBoxxBleListener, does its work in viewModelScope and changes only the screen state, above
 * all its next action and its command progress. Two jobs are kept beside the state: one watches
 * the expiry of the connection details, the other treats a sent command as interrupted when no
 * confirmation comes in time. Each job is cancelled before it is replaced. Scan, connect,
 * initialization and command failures all go through one interruption handler, which also stops
 * the timeout.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import android.os.Build
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.L10n
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleListener
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Locks or unlocks a rental ad's car over Bluetooth: the screen contents carry the next action for
 * the activity to run, and the activity and the CloudBoxx manager report each outcome back here.
 * The flow is availability check, access requests, then on the action button a scan, a connect
 * and the command; the screen closes once the car reports the wanted state.
 */
class RentalAdKeylessBluetoothViewModel @Inject constructor(
    val cloudBoxxBleManager: CloudBoxxBleManager,
) : ScreenViewModel<RentalAdKeylessBluetoothScreenArgs, RentalAdKeylessBluetoothScreenContents>(), CloudBoxxBleListener {
    /**
     * Captures the full generic state type for Jackson, which a plain class literal would lose to
     * erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdKeylessBluetoothScreenContents>> =
        object : TypeReference<ScreenState<RentalAdKeylessBluetoothScreenContents>>() {}

    /**
     * Kept so that starting a new expiry watch cancels the previous one instead of running beside
     * it.
     */
    private var connectionExpirationJob: Job? = null

    /**
     * Started in onCloudBoxxBleInitialized; cancelled on confirmed success, in the interruption
     * handler, and before a new timeout starts.
     */
    private var commandProgressTimeoutJob: Job? = null

    init {
        // Registered at construction so no manager callback arrives before the listener exists;
        // onCleared removes it.
        cloudBoxxBleManager.addListener(this)
    }

    override fun onCleared() {
        // Removed before the base cleanup so the manager no longer calls back into a cleared view
        // model.
        cloudBoxxBleManager.removeListener(this)
        super.onCleared()
    }

    private suspend fun load() {
        // The UPDATE_INITIATED event is applied to the current state first, so the state records
        // that an update began before the request is made.
        withStateSnapshot { updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)) }
        // Arrow's fold passes a raised error to the first closure and a successful result to the
        // second.
        with(RentalAdEndpoints) { backendClient.getRentalAdKeylessBluetooth(args.rentalAdId) }.fold(
            RentalAdKeylessBluetoothViewModelLoadClosure1x1(this),
            RentalAdKeylessBluetoothViewModelLoadClosure1x2(this),
        )
    }

    // The connection details are valid until validUntil; the screen fails when they expire.
    internal suspend fun initiateConnectionExpirationJob() {
        // Read from the current contents at call time, so the expiry watched is the one in the
        // latest loaded details.
        val connectionDetails = withStateSnapshotRequireContents { it.contents.rentalAdKeylessBluetooth.connectionDetails }
        // Cancelling first leaves at most one expiry watch running.
        connectionExpirationJob?.cancel()
        // The cast expects CloudBoxx details; any other connection type throws ClassCastException
        // here.
        connectionExpirationJob = viewModelScope.launch(
            block = RentalAdKeylessBluetoothViewModelInitiateConnectionExpirationJobClosure1x1(
                connectionDetails as RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails,
                this,
            ),
        )
    }

    private suspend fun updateAction(action: RentalAdKeylessBluetoothScreenContents.Action) {
        // The first closure decides whether the contents need to change for this action, the
        // second builds the new contents.
        updateExistingContentsIfNeeded(
            RentalAdKeylessBluetoothViewModelUpdateActionClosure2(action),
            RentalAdKeylessBluetoothViewModelUpdateActionClosure3(action),
        )
    }

    // Succeeds once the command was sent and the car's status bytes show the state asked for.
    internal suspend fun proceedIfCommandProgressSucceeded() {
        // One snapshot, so the progress and the status bytes checked below come from the same
        // contents.
        val contents = withStateSnapshotRequireContents { it.contents }
        // With no status bytes received yet there is nothing to confirm, so the method returns
        // without a change.
        val status1 = contents.cloudBoxxBleStatus1ByteList ?: return
        // The byte the car must report at both the immobilizer and the central lock positions
        // depends on the requested action.
        val wantedByte = when (args.rentalAdKeylessBluetoothAction) {
            RentalAdKeylessBluetoothAction.LOCK -> CloudBoxxBleManager.STATUS1_LOCKED_BYTE_VALUE
            RentalAdKeylessBluetoothAction.UNLOCK -> CloudBoxxBleManager.STATUS1_UNLOCKED_BYTE_VALUE
        }
        // Example: for UNLOCK with progress SENT, a status array holding
        // STATUS1_UNLOCKED_BYTE_VALUE at both indexes passes; if either still shows the locked
        // value, or the array is too short and getOrNull returns null, the state is left as it is.
        if (contents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SENT &&
            status1.getOrNull(CloudBoxxBleManager.STATUS1_IMMOBILIZER_BYTE_INDEX) == wantedByte &&
            status1.getOrNull(CloudBoxxBleManager.STATUS1_CENTRAL_LOCK_BYTE_INDEX) == wantedByte
        ) {
            // The timeout is stopped first so it cannot mark a confirmed command as interrupted.
            commandProgressTimeoutJob?.cancel()
            updateExistingContentsIfNeeded(
                RentalAdKeylessBluetoothViewModelProceedIfCommandProgressSucceededClosure1x1(),
                RentalAdKeylessBluetoothViewModelProceedIfCommandProgressSucceededClosure1x2(),
                successUpdate = RentalAdKeylessBluetoothViewModelProceedIfCommandProgressSucceededClosure1x3(this),
            )
        }
    }

    private suspend fun handleCloudBoxxBleCommandProgressInterrupted() {
        // Cancelling here means a failure reported by the manager ends the wait, so the timeout
        // does not report the same interruption again.
        commandProgressTimeoutJob?.cancel()
        updateExistingContentsIfNeeded(
            RentalAdKeylessBluetoothViewModelHandleCloudBoxxBleCommandProgressInterruptedClosure1x1(),
            RentalAdKeylessBluetoothViewModelHandleCloudBoxxBleCommandProgressInterruptedClosure1x2(),
        )
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // The cast again expects CloudBoxx details, whose qnr picks the device to scan for.
            val connectionDetails = it.contents.rentalAdKeylessBluetooth.connectionDetails
                as RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
            // A scan is the first step after the button; a found device then leads to connecting.
            updateAction(RentalAdKeylessBluetoothScreenContents.Action.BluetoothLeScan(connectionDetails.qnr))
        }
    }

    fun onBluetoothAvailabilityChecked(hasBluetooth: Boolean) {
        viewModelScope.launch {
            if (hasBluetooth) {
                // With Bluetooth present, access is asked for next.
                updateAction(RentalAdKeylessBluetoothScreenContents.Action.BluetoothAccessRequest)
            } else {
                // Without Bluetooth the screen fails with the default error, since none of the
                // later steps can run.
                updateState(ScreenState.Failed(ScreenState.Failed.ErrorContents.default))
            }
        }
    }

    // Below Android 12 a scan also needs location access, so that is asked next.
    fun onBluetoothAccessRequested() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Example: on API 30 the location request follows; on API 31 and above this call
            // changes nothing.
            viewModelScope.launch { updateAction(RentalAdKeylessBluetoothScreenContents.Action.LocationAccessRequest) }
        }
    }

    fun onLocationAccessRequested() = Unit

    fun onBluetoothAccessClicked() {
        // Asks for Bluetooth access again on a tap, the same action set after the availability
        // check.
        viewModelScope.launch { updateAction(RentalAdKeylessBluetoothScreenContents.Action.BluetoothAccessRequest) }
    }

    fun onLocationAccessClicked() {
        // Asks for location access again on a tap, the same action set on older Android versions.
        viewModelScope.launch { updateAction(RentalAdKeylessBluetoothScreenContents.Action.LocationAccessRequest) }
    }

    fun onBluetoothLeScanFoundDevice() {
        // A device found by the scan moves straight to connecting.
        viewModelScope.launch { updateAction(RentalAdKeylessBluetoothScreenContents.Action.CloudBoxxBleConnect) }
    }

    fun onBluetoothLeScanFailed() {
        // A failed scan is handled like a failed connection, as an interrupted command.
        viewModelScope.launch { handleCloudBoxxBleCommandProgressInterrupted() }
    }

    // The command is sent once the connection is initialized (onCloudBoxxBleInitialized).
    fun onCloudBoxxBleConnected() = Unit

    fun onCloudBoxxBleFailedToConnect() {
        viewModelScope.launch { handleCloudBoxxBleCommandProgressInterrupted() }
    }

    // Losing the connection matters only while connecting or commanding and before success.
    fun onCloudBoxxBleDisconnected() {
        viewModelScope.launch {
            // No contents means nothing was in progress, so the disconnect is ignored.
            val contents = withStateSnapshot { it.contentsOrNull() } ?: return@launch
            val action = contents.action
            // Example: a disconnect after SUCCEEDED, or while the action is a scan or an access
            // request, changes nothing; one during CloudBoxxBleConnect before success counts as an
            // interruption.
            if (contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED &&
                (action is RentalAdKeylessBluetoothScreenContents.Action.CloudBoxxBleConnect ||
                    action is RentalAdKeylessBluetoothScreenContents.Action.CloudBoxxBleSendCommand)
            ) {
                handleCloudBoxxBleCommandProgressInterrupted()
            }
        }
    }

    override fun onCloudBoxxBleInitialized() {
        // LOCK sends FULL_LOCK and UNLOCK sends FULL_UNLOCK.
        val cloudBoxxBleCommand = when (args.rentalAdKeylessBluetoothAction) {
            RentalAdKeylessBluetoothAction.LOCK -> CloudBoxxBleCommand.FULL_LOCK
            RentalAdKeylessBluetoothAction.UNLOCK -> CloudBoxxBleCommand.FULL_UNLOCK
        }
        viewModelScope.launch {
            // The send action is set before the timeout starts, so the timeout covers the whole
            // command.
            updateAction(RentalAdKeylessBluetoothScreenContents.Action.CloudBoxxBleSendCommand(cloudBoxxBleCommand))
            // Without a confirmed state in time, the command counts as interrupted.
            commandProgressTimeoutJob?.cancel()
            commandProgressTimeoutJob = viewModelScope.launch {
                // If neither success nor a failure callback cancels this job within
                // COMMAND_PROGRESS_TIMEOUT_IN_MILLIS, the command counts as interrupted; the job
                // runs in viewModelScope, so clearing the view model ends it too.
                delay(RentalAdKeylessBluetoothScreenConstants.COMMAND_PROGRESS_TIMEOUT_IN_MILLIS)
                handleCloudBoxxBleCommandProgressInterrupted()
            }
        }
    }

    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        // Every initialization failure, whatever its status, goes to the interruption handler.
        viewModelScope.launch { handleCloudBoxxBleCommandProgressInterrupted() }
    }

    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        viewModelScope.launch {
            // The explicit this@ label passes the view model to the success closure, since a plain
            // this inside launch would be the coroutine scope.
            updateExistingContentsIfNeeded(
                RentalAdKeylessBluetoothViewModelOnCloudBoxxBleCommandSentClosure1x1(),
                RentalAdKeylessBluetoothViewModelOnCloudBoxxBleCommandSentClosure1x2(),
                successUpdate = RentalAdKeylessBluetoothViewModelOnCloudBoxxBleCommandSentClosure1x3(this@RentalAdKeylessBluetoothViewModel),
            )
        }
    }

    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        // Any failed command, whichever one it was, counts as an interruption.
        viewModelScope.launch { handleCloudBoxxBleCommandProgressInterrupted() }
    }

    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        // The status bytes and this view model go to the closure, which runs in viewModelScope.
        viewModelScope.launch(block = RentalAdKeylessBluetoothViewModelOnCloudBoxxBleStatus1Closure(status1, this))
    }

    fun onBluetoothCommandErrorDialogDismissed() {
        viewModelScope.launch {
            // The contents change only when the first closure reports that an update is needed.
            updateExistingContentsIfNeeded(
                RentalAdKeylessBluetoothViewModelOnBluetoothCommandErrorDialogDismissedClosure1x1(),
                RentalAdKeylessBluetoothViewModelOnBluetoothCommandErrorDialogDismissedClosure1x2(),
            )
        }
    }

    fun onWhyBluetoothClicked() {
        // Built once per click from localized strings, before the coroutine, so both closures get
        // the same instance.
        val bottomSheetContent = RentalAdKeylessBluetoothScreenContents.BottomSheetContent.ParagraphItems(
            paragraphs = listOf(
                Paragraph(content = Paragraph.Content.Body(L10n.RentalAd.Keyless.Bluetooth.Questions.WhyBluetoothBottomSheet.body)),
            ),
            title = L10n.RentalAd.Keyless.Bluetooth.Questions.WhyBluetoothBottomSheet.title,
        )
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdKeylessBluetoothViewModelOnWhyBluetoothClickedClosure1x1(bottomSheetContent),
                RentalAdKeylessBluetoothViewModelOnWhyBluetoothClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // Closing the sheet goes through the same check-then-update step as opening it.
            updateExistingContentsIfNeeded(
                RentalAdKeylessBluetoothViewModelOnBottomSheetClosedClosure1x1(),
                RentalAdKeylessBluetoothViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    /**
     * Loads the connection details when there are no contents yet.
     */
    override fun onResume() {
        super.onResume()
        // Runs after super.onResume, with a fresh snapshot each time.
        viewModelScope.launchWithStateSnapshot {
            // Each resume while the state lacks contents calls load again, so a load can run once
            // per resume until contents arrive; a screen that already has contents is not
            // reloaded.
            if (it !is ScreenState.ScreenStateWithContents) {
                load()
            }
        }
    }
}
