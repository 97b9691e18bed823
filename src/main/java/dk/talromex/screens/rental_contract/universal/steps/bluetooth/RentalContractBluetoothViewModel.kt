/*
 * Runs the Bluetooth step by writing one action at a time into the contents and reacting to the
 * callbacks that action brings back. A tap arms the command timeout and asks for an LE scan with
 * the connection details' qnr. A found device leads to a connect, initialization leads to sending
 * FULL_LOCK or FULL_UNLOCK, and the sent and status-1 callbacks together decide success. Two jobs
 * share the view model's state: a command timeout that is paused and rearmed across onPause and
 * onResume, and an expiry job tied to CloudBoxx details.
 * handleCloudBoxxBleCommandProgressInterrupted is the common path for the timeout and every
 * failure callback.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import arrow.optics.Lens
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.L10n
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleListener
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bluetooth step of a rental contract: loads the CloudBoxx connection details, then drives the
 * activity through one-shot actions (availability check, access requests, LE scan, connect, send
 * command) and moves on once the box reports the requested lock state. A command that does not
 * finish within COMMAND_PROGRESS_TIMEOUT_IN_MILLIS, or a failed scan, connection or command, shows
 * the command error dialog.
 */
class RentalContractBluetoothViewModel @Inject internal constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
    internal val cloudBoxxBleManager: CloudBoxxBleManager,
) : RentalContractStepViewModel<RentalContractBluetoothScreenArgs, RentalContractBluetoothScreenContents>(),
    RentalContractStepTopBarActionsListener,
    CloudBoxxBleListener {

    /**
     * An anonymous subclass, so Jackson gets ScreenState<RentalContractBluetoothScreenContents>
     * together with its type argument.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractBluetoothScreenContents>> =
        object : TypeReference<ScreenState<RentalContractBluetoothScreenContents>>() {}

    // Bluetooth runs on behalf of the step named in the args (locking or unlocking).
    override val currentStep: RentalContractStep
        get() = args.rentalContractStep

    /**
     * Gives the base class access to this screen's blocker field. The setter returns a copy, so
     * contents are never changed in place.
     */
    override val contentsSupportPhoneBlockerLens =
        Lens({ contents: RentalContractBluetoothScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractBluetoothScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })

    /**
     * Assigned only by initiateCommandProgressTimeoutJob, which cancels any earlier job first, so
     * at most one timeout is pending.
     */
    private var commandProgressTimeoutJob: Job? = null
    /**
     * True when onPause cancelled a running timeout. onResume then starts a new one, and an
     * interruption or a success clears the flag.
     */
    private var commandProgressTimeoutPaused = false
    /**
     * Replaced by initiateConnectionExpirationJob and cancelled in onPause.
     */
    private var connectionExpirationJob: Job? = null

    init {
        // Registered for the view model's whole lifetime and removed in onCleared, so the
        // manager's callbacks reach this instance from construction on.
        cloudBoxxBleManager.addListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        cloudBoxxBleManager.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Contents are fetched once; a return to the screen restarts the expiration job and any
        // command timeout that onPause cancelled.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents) {
                // The expiry is restarted from the details already in the contents.
                initiateConnectionExpirationJob()
                // The new timeout runs the full COMMAND_PROGRESS_TIMEOUT_IN_MILLIS again, not the
                // remainder: with a timeout of T, a pause 5 s in still gives a full T after
                // resume.
                if (commandProgressTimeoutPaused) initiateCommandProgressTimeoutJob()
            } else {
                // With no contents yet, the step data is fetched instead.
                load()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Neither a timeout nor the expiry may fire on a screen that is not visible.
        commandProgressTimeoutPaused = commandProgressTimeoutJob?.isActive == true
        // The flag is read before cancel, because a cancelled job is no longer active. A job that
        // already finished, or none at all, leaves the flag false.
        commandProgressTimeoutJob?.cancel()
        connectionExpirationJob?.cancel()
    }

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The fetch carries the requested Bluetooth action along with the rental id and phase.
            // The first fold closure handles the error and the second the loaded step.
            RentalContractEndpoints.getRentalContractStepBluetooth(
                backendClient,
                args.rentalId,
                args.rentalContractPhase,
                args.rentalContractBluetoothAction,
            ).fold(
                RentalContractBluetoothViewModelLoadClosure1x1(this@RentalContractBluetoothViewModel),
                RentalContractBluetoothViewModelLoadClosure1x2(this@RentalContractBluetoothViewModel),
            )
        }
    }

    /**
     * Only CloudBoxx connection details expire; the screen fails once their validity ends.
     */
    internal suspend fun initiateConnectionExpirationJob() {
        // Cancelled first, so a repeated call does not leave two expiry jobs running.
        connectionExpirationJob?.cancel()
        withStateSnapshot { state ->
            val connectionDetails = state.contentsOrNull()?.rentalContractBluetooth?.connectionDetails as? CloudBoxxConnectionDetails
            // Without contents, or with details of another kind, the earlier job stays cancelled
            // and nothing replaces it.
            if (connectionDetails != null) {
                connectionExpirationJob = viewModelScope.launch(
                    block = RentalContractBluetoothViewModelInitiateConnectionExpirationJobClosure1x1(connectionDetails, this@RentalContractBluetoothViewModel),
                )
            }
        }
    }

    private fun initiateCommandProgressTimeoutJob() {
        // Rearming replaces the previous timeout instead of adding a second one.
        commandProgressTimeoutJob?.cancel()
        commandProgressTimeoutJob = viewModelScope.launch {
            // When the delay ends, nothing has cancelled the job, meaning neither a success nor an
            // interruption came in time.
            delay(RentalContractBluetoothScreenConstants.COMMAND_PROGRESS_TIMEOUT_IN_MILLIS)
            // The progress value at timeout shows which stage of the flow stalled.
            withStateSnapshot { state ->
                logger.logException(RuntimeException("CloudBoxx BLE command progress interrupted at ${state.contentsOrNull()?.cloudBoxxBleCommandProgress}"))
            }
            handleCloudBoxxBleCommandProgressInterrupted()
        }
    }

    private suspend fun updateAction(action: RentalContractBluetoothScreenContents.Action) {
        // Both closures take the same action: first a condition, then the update that puts the
        // action into the contents.
        updateExistingContentsIfNeeded(
            RentalContractBluetoothViewModelUpdateActionClosure2(action),
            RentalContractBluetoothViewModelUpdateActionClosure3(action),
        )
    }

    /**
     * Once the command has succeeded, a late disconnect, timeout or failure is ignored; otherwise
     * the BLE work is cancelled and the error dialog shown.
     */
    private suspend fun handleCloudBoxxBleCommandProgressInterrupted() {
        // Cleared first, so a later resume does not rearm a timeout for a flow that has already
        // ended.
        commandProgressTimeoutPaused = false
        commandProgressTimeoutJob?.cancel()
        withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents &&
                state.contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED
            ) {
                updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                // The state is marked failed first, then the closures change the contents for the
                // error dialog.
                updateExistingContentsIfNeeded(
                    RentalContractBluetoothViewModelHandleCloudBoxxBleCommandProgressInterruptedClosure1x1(),
                    RentalContractBluetoothViewModelHandleCloudBoxxBleCommandProgressInterruptedClosure1x2(),
                )
            }
        }
    }

    /**
     * Proceeds when the command was sent and byte 2 of the last status-1 payload shows the
     * requested state (1 locked, 2 unlocked). It runs after both the sent and the status-1
     * callbacks, so it passes on whichever arrives second.
     */
    internal suspend fun proceedIfCommandProgressSucceeded() {
        withStateSnapshot { state ->
            val contents = state.contentsOrNull() ?: return@withStateSnapshot
            // getOrNull(2) gives null for a missing list or one shorter than three bytes. Null
            // matches neither requested state, so that case never counts as success.
            val immobilizers = contents.cloudBoxxBleStatus1ByteList?.getOrNull(2)
            // Example: a LOCK request with byte 2 at 1 passes, while byte 2 still at 2 waits for a
            // later status-1 or the timeout.
            val requestedActionSucceeded = when (args.rentalContractBluetoothAction) {
                RentalContractBluetoothAction.LOCK -> immobilizers == 1.toByte()
                RentalContractBluetoothAction.UNLOCK -> immobilizers == 2.toByte()
            }
            // Requiring SENT stops a status read before the command went out from counting as
            // success.
            if (contents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SENT && requestedActionSucceeded) {
                // Success ends the timeout and clears the pause flag, so neither a resume nor the
                // timer can raise the error afterwards.
                commandProgressTimeoutPaused = false
                commandProgressTimeoutJob?.cancel()
                // The source parameter is "Contract" followed by the phase's path string as
                // StringUtils capitalizes it with Locale.ROOT, so it does not depend on the device
                // locale.
                appEventTracker.track(
                    event = AppEvent.RENTAL_AD_BLUETOOTH_ACTION_SUCCEEDED,
                    parameters = mapOf("source" to "Contract" + with(StringUtils) { args.rentalContractPhase.pathString.capitalize(Locale.ROOT) }),
                )
                // The third closure also gets the view model, unlike the two that only test and
                // change the contents.
                updateExistingContentsIfNeeded(
                    RentalContractBluetoothViewModelProceedIfCommandProgressSucceededClosure1x1(),
                    RentalContractBluetoothViewModelProceedIfCommandProgressSucceededClosure1x2(),
                    successUpdate = RentalContractBluetoothViewModelProceedIfCommandProgressSucceededClosure1x3(this@RentalContractBluetoothViewModel),
                )
            }
        }
    }

    // region UI EVENT HANDLERS

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Armed before the scan, so a scan that never reports back still ends in the error
            // dialog.
            initiateCommandProgressTimeoutJob()
            // This screen's button expects CloudBoxx details. With any other kind, the cast throws
            // ClassCastException inside the coroutine.
            val connectionDetails = state.contents.rentalContractBluetooth.connectionDetails as CloudBoxxConnectionDetails
            // The scan action carries the qnr from the connection details.
            updateAction(RentalContractBluetoothScreenContents.Action.BluetoothLeScan(connectionDetails.qnr))
        }
    }

    fun onBluetoothAccessClicked() {
        viewModelScope.launch { updateAction(RentalContractBluetoothScreenContents.Action.BluetoothAccessRequest) }
    }

    fun onLocationAccessClicked() {
        viewModelScope.launch { updateAction(RentalContractBluetoothScreenContents.Action.LocationAccessRequest) }
    }

    /**
     * After a request, availability is checked again, which also lets the same request be made
     * once more.
     */
    fun onBluetoothAccessRequested() {
        viewModelScope.launch { updateAction(RentalContractBluetoothScreenContents.Action.BluetoothAvailabilityCheck) }
    }

    fun onLocationAccessRequested() {
        viewModelScope.launch { updateAction(RentalContractBluetoothScreenContents.Action.BluetoothAvailabilityCheck) }
    }

    /**
     * A device without Bluetooth cannot do this step, so the screen fails.
     */
    fun onBluetoothAvailabilityChecked(isBluetoothAvailable: Boolean) {
        // An available result changes nothing here.
        if (!isBluetoothAvailable) {
            viewModelScope.launch {
                // This replaces the whole state with the default failure contents rather than
                // showing the command error dialog.
                updateState(ScreenState.Failed(ScreenState.Failed.ErrorContents.default))
            }
        }
    }

    fun onBluetoothLeScanFailed() {
        // Each failure callback logs and then takes the interrupted path, which does nothing once
        // the command has succeeded.
        logger.logException(RuntimeException("Bluetooth LE scan failed"))
        viewModelScope.launch { handleCloudBoxxBleCommandProgressInterrupted() }
    }

    fun onBluetoothLeScanFoundDevice() {
        // A found device moves on to connecting. The command itself follows from
        // onCloudBoxxBleInitialized.
        viewModelScope.launch { updateAction(RentalContractBluetoothScreenContents.Action.CloudBoxxBleConnect) }
    }

    fun onCloudBoxxBleConnected() {
        // Only logged, with no state change. The command is sent from onCloudBoxxBleInitialized,
        // not here.
        logger.logException(RuntimeException("CloudBoxx BLE device connected"))
    }

    fun onCloudBoxxBleFailedToConnect() {
        logger.logException(RuntimeException("CloudBoxx BLE device failed to connect"))
        viewModelScope.launch { handleCloudBoxxBleCommandProgressInterrupted() }
    }

    /**
     * A disconnect after success is expected; any other counts as an interrupted command.
     */
    fun onCloudBoxxBleDisconnected() {
        // A disconnect with no contents also counts, because null progress is not SUCCEEDED. The
        // handler checks progress again on its own snapshot.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.contentsOrNull()?.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
                logger.logException(RuntimeException("CloudBoxx BLE device disconnected"))
                handleCloudBoxxBleCommandProgressInterrupted()
            }
        }
    }

    fun onWhyBluetoothClicked() {
        // The sheet is built once before the coroutine starts, and both closures capture it.
        val bottomSheetContent = RentalContractBluetoothScreenContents.BottomSheetContent.ParagraphItems(
            paragraphs = listOf(
                Paragraph(content = Paragraph.Content.Body(L10n.Rental.Contract.Steps.Bluetooth.Questions.WhyBluetoothBottomSheet.body)),
            ),
            title = L10n.Rental.Contract.Steps.Bluetooth.Questions.WhyBluetoothBottomSheet.title,
        )
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractBluetoothViewModelOnWhyBluetoothClickedClosure1x1(bottomSheetContent),
                RentalContractBluetoothViewModelOnWhyBluetoothClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractBluetoothViewModelOnBottomSheetClosedClosure1x1(),
                RentalContractBluetoothViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    fun onBluetoothCommandErrorDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractBluetoothViewModelOnBluetoothCommandErrorDialogDismissedClosure1x1(),
                RentalContractBluetoothViewModelOnBluetoothCommandErrorDialogDismissedClosure1x2(),
            )
        }
    }

    fun onConfirmCarIsLockedDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractBluetoothViewModelOnConfirmCarIsLockedDialogDismissedClosure1x1(),
                RentalContractBluetoothViewModelOnConfirmCarIsLockedDialogDismissedClosure1x2(),
            )
        }
    }

    fun onConfirmCarIsLockedConfirmed() {
        // Moves on to the nextStep from the loaded step data, through the base proceedToNextStep.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            proceedToNextStep(state.contents.rentalContractBluetooth.nextStep)
        }
    }

    // endregion

    // region CloudBoxxBleListener

    override fun onCloudBoxxBleInitialized() {
        // LOCK maps to FULL_LOCK and UNLOCK to FULL_UNLOCK. The when over the action enum has no
        // else branch.
        viewModelScope.launch {
            updateAction(
                RentalContractBluetoothScreenContents.Action.CloudBoxxBleSendCommand(
                    when (args.rentalContractBluetoothAction) {
                        RentalContractBluetoothAction.LOCK -> CloudBoxxBleCommand.FULL_LOCK
                        RentalContractBluetoothAction.UNLOCK -> CloudBoxxBleCommand.FULL_UNLOCK
                    },
                ),
            )
        }
    }

    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        // The status code goes only into the log, and the handling is the same as for any other
        // failure.
        logger.logException(RuntimeException("CloudBoxx BLE initialization failed with status: $status"))
        viewModelScope.launch { handleCloudBoxxBleCommandProgressInterrupted() }
    }

    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        // Callbacks launch in viewModelScope, so their work is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractBluetoothViewModelOnCloudBoxxBleCommandSentClosure1x1(),
                RentalContractBluetoothViewModelOnCloudBoxxBleCommandSentClosure1x2(),
                successUpdate = RentalContractBluetoothViewModelOnCloudBoxxBleCommandSentClosure1x3(this@RentalContractBluetoothViewModel),
            )
        }
    }

    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        logger.logException(RuntimeException("CloudBoxx BLE command $cloudBoxxBleCommand sending failed"))
        viewModelScope.launch { handleCloudBoxxBleCommandProgressInterrupted() }
    }

    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        // The raw payload goes to the closure along with the view model. It is the payload whose
        // byte 2 proceedIfCommandProgressSucceeded reads.
        viewModelScope.launch(block = RentalContractBluetoothViewModelOnCloudBoxxBleStatus1Closure(status1, this))
    }

    // endregion
}
