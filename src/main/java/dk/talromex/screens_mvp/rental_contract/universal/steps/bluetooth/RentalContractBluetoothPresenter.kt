/*
 * Drives a rental-contract step that locks or unlocks a car over Bluetooth Low Energy. It loads
 * the step from the backend and collects the Bluetooth, permission and location checks that the
 * view reports. On the action button it scans for the device by its qnr, connects, sends FULL_LOCK
 * or FULL_UNLOCK and reads back a status. Listener and view callbacks fold each result into the
 * screen contents, while two coroutine jobs guard the command and the connection. Failure paths
 * share one interrupt handler that shows an error dialog; success either moves on to the next step
 * or asks the user to confirm the car is locked.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import arrow.core.raise.fold
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
import dk.talromex.components.assets.Assets
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.core.logger.Logger
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.CallPhonePage
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress
import dk.talromex.utils.cloudboxx.CloudBoxxBleListener
import dk.talromex.view.widget.component.abstracts.AbstractButton
import java.util.Locale

/**
 * Receives the device events through CloudBoxxBleListener, and the view forwards scan and
 * connection events through the public on... methods. All progress lives in the screen state's
 * contents, so each handler reads the state again instead of keeping its own copy.
 */
class RentalContractBluetoothPresenter @Inject constructor(
    private val appEventTracker: AppEventTracker,
    private val callPhonePage: CallPhonePage,
    private val logger: Logger,
    internal val navigationController: ActivityNavigationController,
    internal val rentalContractNavigationManager: RentalContractNavigationManager,
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<RentalContractBluetoothScreenArgs, RentalContractBluetoothScreenContents, RentalContractBluetoothScreenView>(),
    CloudBoxxBleListener {
    companion object {
        /**
         * 10000 ms is 10 seconds, measured from the action click; if nothing cancels the job
         * within that time, the command is treated as interrupted.
         */
        private const val COMMAND_PROGRESS_TIMEOUT_IN_MILLIS: Long = 10000L
    }

    // region properties
    override fun canProceed(): Boolean {
        // Every condition must hold except the last pair. That pair passes when the location
        // settings are ok, or when no resolution is pending any more. For example, settings not ok
        // but a resolution already attempted (pending false) still lets the user proceed.
        val currentState = state
        return currentState is ScreenState.ScreenStateWithContents &&
            currentState.contents.bluetoothEnabled &&
            currentState.contents.locationPermissionGranted &&
            (currentState.contents.locationSettingsOk || !currentState.contents.locationSettingsResolutionPending)
    }

    /**
     * Set on each action click; cancelled by the interrupt handler and in onPause.
     */
    private var commandProgressTimeoutJob: Job? = null
    /**
     * Set only when the connection details are CloudBoxx ones; cancelled only in onPause.
     */
    private var connectionExpirationJob: Job? = null
    // endregion properties

    // region auxiliary methods
    private fun bringUpToDate() {
        // Runs on every resume. With contents present, it resets every check to a pessimistic
        // default and clears the last status bytes, returning the progress to PENDING. As a
        // result, canProceed stays false until the view reports fresh results.
        val currentState = state
        if (currentState is ScreenState.ScreenStateWithContents) {
            val receivedContents = currentState.contents.copy(
                bluetoothAvailable = true,
                bluetoothEnabled = false,
                locationPermissionGranted = false,
                locationSettingsOk = false,
                locationSettingsResolutionPending = true,
                cloudBoxxBleStatus1ByteList = null,
                cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
            )

            state = ScreenState.ScreenStateWithContents.Updated(receivedContents)

            // Restarted here because onPause cancelled the previous expiration job.
            initiateConnectionExpirationJob()
            // Runs after the reset, so the fresh check results land on top of the defaults rather
            // than being replaced by them.
            view?.checkSystemRequirements()
        } else {
            // No contents yet, for example on first resume or after a failed load, so the step is
            // fetched from the backend instead.
            load()
        }
    }

    /**
     * Common end of every failure path: timeout, scan failure, failed connect, unexpected
     * disconnect, failed initialization and failed command send.
     */
    private fun handleCloudBoxxBleCommandProgressInterrupted() {
        // Cancelled first so the timeout cannot run this handler a second time after another
        // failure has already done so.
        commandProgressTimeoutJob?.cancel()
        val currentState = state
        // Throws IllegalStateException when the state holds no contents.
        require(currentState is ScreenState.ScreenStateWithContents)
        // An interrupt that arrives after progress reached SUCCEEDED is ignored, so a late failure
        // event does not undo a finished action.
        if (currentState.contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
            // Ends the UPDATE_INITIATED state set by the action click before the contents are
            // updated and the error dialog is shown.
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            updateExistingContentsIfNeeded(
                RentalContractBluetoothPresenterHandleCloudBoxxBleCommandProgressInterruptedClosure,
                RentalContractBluetoothPresenterHandleCloudBoxxBleCommandProgressInterruptedClosure2,
                finalizer = {
                    view?.cloudBoxxBleCancelEverything()
                    view?.showBluetoothCommandErrorDialog(
                        state.requireContents().rentalContractBluetooth.carRegistrationNumber,
                    )
                }
            )
        }
    }

    private fun initiateCommandProgressTimeoutJob() {
        // Waits the full timeout inside the presenter scope. Cancelling the job during the delay
        // skips both the log entry and the interrupt.
        commandProgressTimeoutJob = presenterCoroutineScope.launch {
            delay(COMMAND_PROGRESS_TIMEOUT_IN_MILLIS)
            // Logs the progress value reached at expiry, or null when there are no contents.
            logger.logException(RuntimeException("CloudBoxx BLE command progress interrupted at ${state.contentsOrNull()?.cloudBoxxBleCommandProgress}"))
            handleCloudBoxxBleCommandProgressInterrupted()
        }
    }

    internal fun initiateConnectionExpirationJob() {
        // A missing state, missing contents or a different connection-details type yields null,
        // and then no job starts.
        val connectionDetails = (state.contentsOrNull()?.rentalContractBluetooth?.connectionDetails as? CloudBoxxConnectionDetails)
        if (connectionDetails != null) {
            // The job body is a closure that receives the connection details and this presenter.
            connectionExpirationJob = presenterCoroutineScope.launch(
                block = RentalContractBluetoothPresenterInitiateConnectionExpirationJobClosure(connectionDetails, this)
            )
        }
    }

    private fun load() {
        // Marks the update as started before the request, so the screen is in a loading state
        // while it runs.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            // The request is keyed by the rental id, contract phase and requested action from the
            // args. fold sends an error to the recover closure and a success to the transform
            // closure.
            RentalContractEndpoints.getRentalContractStepBluetooth(
                    client = backendClient,
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractBluetoothAction = args.rentalContractBluetoothAction,
                ).fold(
                recover = RentalContractBluetoothPresenterLoadClosure1x1(this@RentalContractBluetoothPresenter),
                transform = RentalContractBluetoothPresenterLoadClosure1x2(this@RentalContractBluetoothPresenter),
            )
        }
    }

    private fun proceedIfCommandProgressSucceeded() {
        // Reads the byte at index 2 of the last status report; a missing list or a list shorter
        // than three bytes gives null.
        val requireContents = state.requireContents()
        val cloudBoxxBleStatus1Immobilizers = requireContents.cloudBoxxBleStatus1ByteList?.getOrNull(2)
        // A value of 1 sets the locked flag and 2 sets the unlocked flag; any other value,
        // including null, sets neither.
        val kingWaysBleStatusIsLocked = (cloudBoxxBleStatus1Immobilizers == 1.toByte())
        val kingWaysBleStatusIsUnlocked = (cloudBoxxBleStatus1Immobilizers == 2.toByte())
        // Counts as success only when the status matches the requested action. For example, a
        // status byte of 1 with LOCK gives true, and the same byte with UNLOCK gives false.
        val rentalContractBluetoothRequestedActionSucceeded = when {
            kingWaysBleStatusIsLocked -> when (args.rentalContractBluetoothAction) {
                RentalContractBluetoothAction.LOCK -> true
                RentalContractBluetoothAction.UNLOCK -> false
            }
            kingWaysBleStatusIsUnlocked -> when (args.rentalContractBluetoothAction) {
                RentalContractBluetoothAction.LOCK -> false
                RentalContractBluetoothAction.UNLOCK -> true
            }
            else -> false
        }

        // Also requires progress SENT, so a status read before the command went out does not
        // count. This check runs from both the sent and the status callbacks, so whichever of the
        // two arrives second completes the action.
        val requestedActionProbablySucceeded =
            requireContents.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SENT && rentalContractBluetoothRequestedActionSucceeded

        if (requestedActionProbablySucceeded) {
            // The tracked source is "Contract" followed by the phase's path string after
            // StringUtils.capitalize.
            appEventTracker.track(
                event = AppEvent.RENTAL_AD_BLUETOOTH_ACTION_SUCCEEDED,
                parameters = mapOf("source" to "Contract" + with(StringUtils) { args.rentalContractPhase.pathString.capitalize(Locale.ROOT) }),
            )
            updateExistingContentsIfNeeded(
                RentalContractBluetoothPresenterProceedIfCommandProgressSucceededClosure,
                RentalContractBluetoothPresenterProceedIfCommandProgressSucceededClosure2,
                finalizer = {
                    when (args.rentalContractBluetoothAction) {
                        // LOCK does not navigate yet; the flow continues in onCarIsLockedConfirmed
                        // once the user confirms.
                        RentalContractBluetoothAction.LOCK -> view?.showConfirmCarIsLockedDialog()
                        RentalContractBluetoothAction.UNLOCK -> {
                            // UNLOCK navigates straight away, using nextStep from the contents
                            // passed to the finalizer, then closes this screen.
                            navigationController.startScreenStack(
                                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                    rentalId = args.rentalId,
                                    rentalContractPhase = args.rentalContractPhase,
                                    rentalContractStep = it.rentalContractBluetooth.nextStep
                                )
                            )
                            view?.finish()
                        }
                    }
                }
            )
        }
    }
    // endregion auxiliary methods

    // region user interaction
    override fun onActionButtonClicked() {
        // Starts the BLE chain; the callbacks below handle each stage from scan to status.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // Started before the scan, so a scan that never reports back still ends in the error
        // dialog after the timeout.
        initiateCommandProgressTimeoutJob()

        // Throws when there are no contents, and the cast throws ClassCastException when the
        // connection details are not CloudBoxx ones.
        val qnr =
            (((state.requireContents()).rentalContractBluetooth.connectionDetails) as CloudBoxxConnectionDetails).qnr
        view?.bluetoothLeScanStart(qnr)
    }

    fun onBluetoothChecked(
        bluetoothAvailable: Boolean,
        bluetoothEnabled: Boolean,
        bluetoothPermissionsGranted: Boolean,
    ) {
        // Runs with emitStateUpdate set to false. The finalizer then replaces the whole state with
        // Failed default error contents when Bluetooth is unavailable.
        updateExistingContentsIfNeeded(
            RentalContractBluetoothPresenterOnBluetoothCheckedClosure(bluetoothAvailable, bluetoothEnabled, bluetoothPermissionsGranted),
            RentalContractBluetoothPresenterOnBluetoothCheckedClosure2(bluetoothAvailable, bluetoothEnabled, bluetoothPermissionsGranted),
            finalizer = {
                if (!it.bluetoothAvailable) {
                    state = ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
                }
            },
            emitStateUpdate = false,
        )
    }

    /**
     * Reported by the view; from here it follows the same interrupt path as the device failures.
     */
    fun onBluetoothLeScanFailed() {
        logger.logException(RuntimeException("Bluetooth LE scan failed"))

        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * Connects as soon as a matching device is found during the scan.
     */
    fun onBluetoothLeScanFoundDevice() {
        view?.cloudBoxxBleConnect()
    }

    fun onBluetoothPermissionsChecked(bluetoothPermissionsGranted: Boolean) {
        updateExistingContentsIfNeeded(
            RentalContractBluetoothPresenterOnBluetoothPermissionsCheckedClosure(bluetoothPermissionsGranted),
            RentalContractBluetoothPresenterOnBluetoothPermissionsCheckedClosure2(bluetoothPermissionsGranted),
        )
    }

    fun onCallOwnerAction() {
        // requireNotNull throws when the contents, the help actions or the owner phone are
        // missing.
        callPhonePage.go(
            requireNotNull(state.contentsOrNull()?.rentalContractBluetooth?.menuActions?.help?.ownerPhone)
        )
    }

    fun onCallSupportAction() {
        // requireNotNull throws when the contents, the help actions or the support phone are
        // missing.
        callPhonePage.go(
            requireNotNull(state.contentsOrNull()?.rentalContractBluetooth?.menuActions?.help?.supportPhone)
        )
    }

    /**
     * Reached after the locked-car dialog that the LOCK success path shows; it navigates to the
     * contents' nextStep and closes this screen.
     */
    fun onCarIsLockedConfirmed() {
        navigationController.startScreenStack(
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractStep = state.requireContents().rentalContractBluetooth.nextStep
            )
        )
        view?.finish()
    }

    /**
     * Sending failed, so the command is treated as interrupted.
     */
    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        logger.logException(RuntimeException("CloudBoxx BLE command $cloudBoxxBleCommand sending failed"))

        handleCloudBoxxBleCommandProgressInterrupted()
    }

    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        // The progress change is recorded first, and only then does the finalizer run the success
        // check against the updated contents.
        updateExistingContentsIfNeeded(
            RentalContractBluetoothPresenterOnCloudBoxxBleCommandSentClosure,
            RentalContractBluetoothPresenterOnCloudBoxxBleCommandSentClosure2,
            finalizer = {
                proceedIfCommandProgressSucceeded()
            }
        )
    }

    fun onCloudBoxxBleConnected() {
        // A normal event, yet it is logged through logException as a RuntimeException, the same
        // channel the failures use.
        logger.logException(RuntimeException("CloudBoxx BLE device connected"))
    }

    fun onCloudBoxxBleDisconnected() {
        // Missing contents count as not succeeded.
        val isBleCommandProgressSucceeded =
            state.contentsOrNull()?.cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SUCCEEDED
        // A disconnect after SUCCEEDED is expected and ignored; any earlier disconnect interrupts
        // the command.
        if (!isBleCommandProgressSucceeded) {
            logger.logException(RuntimeException("CloudBoxx BLE device disconnected"))

            handleCloudBoxxBleCommandProgressInterrupted()
        }
    }

    fun onCloudBoxxBleFailedToConnect() {
        logger.logException(RuntimeException("CloudBoxx BLE device failed to connect"))

        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * The status code is only logged here; every failure goes to the same interrupt path.
     */
    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        logger.logException(RuntimeException("CloudBoxx BLE initialization failed with status: $status"))

        handleCloudBoxxBleCommandProgressInterrupted()
    }

    override fun onCloudBoxxBleInitialized() {
        // The requested action maps directly to the command, and the when covers both actions.
        view?.cloudBoxxBleSendCommand(
            when (args.rentalContractBluetoothAction) {
                RentalContractBluetoothAction.LOCK -> CloudBoxxBleCommand.FULL_LOCK
                RentalContractBluetoothAction.UNLOCK -> CloudBoxxBleCommand.FULL_UNLOCK
            }
        )
    }

    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        // Converted to a List, which compares by value inside the contents copy, whereas a
        // ByteArray compares by reference.
        val status1ByteList = status1.toList()
        updateExistingContentsIfNeeded(
            RentalContractBluetoothPresenterOnCloudBoxxBleStatus1Closure(status1ByteList),
            RentalContractBluetoothPresenterOnCloudBoxxBleStatus1Closure2(status1ByteList),
            finalizer = {
                proceedIfCommandProgressSucceeded()
            }
        )
    }

    fun onLocationPermissionChecked(locationPermissionGranted: Boolean) {
        updateExistingContentsIfNeeded(
            RentalContractBluetoothPresenterOnLocationPermissionCheckedClosure(locationPermissionGranted),
            RentalContractBluetoothPresenterOnLocationPermissionCheckedClosure2(locationPermissionGranted),
        )
    }

    fun onLocationSettingsChecked(locationSettingsOk: Boolean) {
        updateExistingContentsIfNeeded(
            RentalContractBluetoothPresenterOnLocationSettingsCheckedClosure(locationSettingsOk),
            RentalContractBluetoothPresenterOnLocationSettingsCheckedClosure2(locationSettingsOk),
        )
    }

    fun onLocationSettingsResolutionAttempted() {
        updateExistingContentsIfNeeded(
            RentalContractBluetoothPresenterOnLocationSettingsResolutionAttemptedClosure,
            RentalContractBluetoothPresenterOnLocationSettingsResolutionAttemptedClosure2,
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        // Both jobs stop while paused. onResume restarts only the expiration job, by way of
        // bringUpToDate.
        commandProgressTimeoutJob?.cancel()
        connectionExpirationJob?.cancel()
    }

    fun onReadFaqActionClicked() {
        // Opens the support URL with an empty first argument; requireNotNull throws when there is
        // no URL.
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                "",
                requireNotNull(state.contentsOrNull()?.rentalContractBluetooth?.menuActions?.help?.supportUrl)
            )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Resets the checks and restarts them on every resume, or loads the step when there are no
        // contents yet.
        bringUpToDate()
    }

    fun onSkipAction() {
        // The HUD is shown before the request, and the fold closures handle what happens after it.
        view?.showProgressHUD()

        presenterCoroutineScope.launch {
            // Posts a skip for the current step from the args; the error goes to the recover
            // closure and the success to the transform closure.
            with(RentalContractEndpoints) { backendClient.postRentalContractStepSkip(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    currentStep = args.rentalContractStep,
                ) }.fold(
                recover = RentalContractBluetoothPresenterOnSkipActionClosure1x1(this@RentalContractBluetoothPresenter),
                transform = RentalContractBluetoothPresenterOnSkipActionClosure1x2(this@RentalContractBluetoothPresenter),
            )
        }
    }

    fun onWhyBluetoothClicked() {
        // Shows static localized text and does not depend on the screen state.
        textBottomSheetPage.go(
            title = L10n.Rental.Contract.Steps.Bluetooth.Questions.WhyBluetoothBottomSheet.title,
            paragraphs = listOf(
                Paragraph(
                    content = Paragraph.Content.Body(L10n.Rental.Contract.Steps.Bluetooth.Questions.WhyBluetoothBottomSheet.body)
                ),
            ),
        )
    }
    // endregion user interaction

    // region ScreenPresenter overrides
    override fun showPlaceholderFailedErrorContents(
        errorContents: ScreenState.Failed.ErrorContents
    ) {
        // Prefers the phone from the loaded contents and falls back to the args when the step
        // never loaded.
        val supportPhone = state.contentsOrNull()?.rentalContractBluetooth?.menuActions?.help?.supportPhone ?: args.supportPhone
        // With a phone, the placeholder offers a button that calls support; without one, the
        // default failed placeholder is shown.
        if (supportPhone != null) {
            showPlaceholder(
                title = L10n.Rental.Contract.Steps.Bluetooth.ErrorState.title,
                description = L10n.Rental.Contract.Steps.Bluetooth.ErrorState.body,
                illustrationResId = Assets.EmptyState.error.drawableResId,
                illustrationTintColorRes = null,
                ctaColor = AbstractButton.Color.BLUE,
                ctaTitle = L10n.Rental.Contract.Steps.Bluetooth.ErrorState.buttonTitle,
                ctaListener = {
                    callPhonePage.go(supportPhone)
                }
            )
        } else {
            super.showPlaceholderFailedErrorContents(errorContents)
        }
    }
    // endregion ScreenPresenter overrides
}
