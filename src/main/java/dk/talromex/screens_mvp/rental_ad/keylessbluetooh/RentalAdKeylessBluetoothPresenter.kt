/*
 * Drives a screen that sends one lock or unlock command to a CloudBoxx Bluetooth LE device for a
 * rental ad. On resume it either loads the keyless data from the backend or resets the existing
 * contents and asks the view to check Bluetooth and location requirements, whose results return
 * through the on...Checked methods and gate canProceed. The action button starts a 10-second
 * timeout and a scan, and the callbacks then run in order: found device, connect, initialized,
 * command sent, status. Status bytes finish the screen only when they confirm the requested
 * action. Every failure callback and the timeout end in one shared error path, and both jobs are
 * cancelled on pause.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.core.logger.Logger
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress
import dk.talromex.utils.cloudboxx.CloudBoxxBleListener
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The override callbacks come from CloudBoxxBleListener. The plain public on... functions let code
 * outside the presenter report scan, connection and system-check results to the same state.
 */
class RentalAdKeylessBluetoothPresenter @Inject constructor(
    private val appEventTracker: AppEventTracker,
    private val logger: Logger,
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<RentalAdKeylessBluetoothScreenArgs, RentalAdKeylessBluetoothScreenContents, RentalAdKeylessBluetoothScreenView>(),
    CloudBoxxBleListener {
    companion object {
        /**
         * Covers the whole attempt, from the action button click through scan, connect and command
         * to a confirming status. A device that never answers is treated as failed after 10
         * seconds.
         */
        private const val COMMAND_PROGRESS_TIMEOUT_IN_MILLIS = 10_000L
    }

    /**
     * Set when the action button is clicked and cancelled on pause or by the interrupted handler.
     * It is not cancelled in the success path shown here.
     */
    private var commandProgressTimeoutJob: Job? = null
    /**
     * Only assigned when the connection details are CloudBoxx ones, so it can stay null for other
     * detail types.
     */
    private var connectionExpirationJob: Job? = null

    /**
     * Called on every resume. Existing contents are reset to a pessimistic baseline, with checks
     * unconfirmed and progress PENDING, so the view must re-report each requirement before
     * canProceed can turn true.
     */
    private fun bringUpToDate() {
        state.let { currentState ->
            when (currentState) {
                is ScreenState.ScreenStateWithContents -> {
                    state = ScreenState.ScreenStateWithContents.Updated(
                        currentState.contents.copy(
                            bluetoothAvailable = true,
                            bluetoothEnabled = false,
                            locationPermissionGranted = false,
                            locationSettingsOk = false,
                            locationSettingsResolutionPending = true,
                            cloudBoxxBleStatus1ByteList = null,
                            cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
                        ),
                    )

                    // Restarted here because onPause cancels it.
                    initiateConnectionExpirationJob()

                    view?.checkSystemRequirements()
                }
                else -> load()
            }
        }
    }

    /**
     * Shared end point for the timeout, scan failure, connection failure, disconnect and command
     * failure. The timeout is cancelled first so it cannot fire a second error later.
     */
    private fun handleCloudBoxxBleCommandProgressInterrupted() {
        commandProgressTimeoutJob?.cancel()
        val currentState = state
        // Throws IllegalArgumentException if the screen has no contents, for example while the
        // initial load is still running.
        require(currentState is ScreenState.ScreenStateWithContents)
        // A late disconnect or failure after SUCCEEDED is ignored, so a completed action never
        // shows the error dialog.
        if (currentState.contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            updateExistingContentsIfNeeded(
                RentalAdKeylessBluetoothPresenterHandleCloudBoxxBleCommandProgressInterruptedClosure,
                RentalAdKeylessBluetoothPresenterHandleCloudBoxxBleCommandProgressInterruptedClosure2,
                finalizer = {
                    view?.cloudBoxxBleCancelEverything()
                    view?.showBluetoothCommandErrorDialog()
                },
            )
        }
    }

    /**
     * The coroutine runs for the whole delay, so any of the callbacks below can still complete the
     * flow before it fires.
     */
    private fun initiateCommandProgressTimeoutJob() {
        commandProgressTimeoutJob = presenterCoroutineScope.launch {
            delay(COMMAND_PROGRESS_TIMEOUT_IN_MILLIS)
            // Logs the progress value reached, which may be null if the contents are gone, to show
            // which stage stalled.
            val exception = RuntimeException("CloudBoxx BLE command progress interrupted at ${state.contentsOrNull()?.cloudBoxxBleCommandProgress}")
            logger.logException(exception)
            handleCloudBoxxBleCommandProgressInterrupted()
        }
    }

    /**
     * The expiration logic lives in the launched closure and receives the connection details plus
     * this presenter. Nothing is launched when there are no contents.
     */
    internal fun initiateConnectionExpirationJob() {
        state.contentsOrNull()?.let { contents ->
            contents.rentalAdKeylessBluetooth.connectionDetails.let { connectionDetails ->
                if (connectionDetails is RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails) {
                    connectionExpirationJob = presenterCoroutineScope.launch(
                        block = RentalAdKeylessBluetoothPresenterInitiateConnectionExpirationJobClosure(connectionDetails, this),
                    )
                }
            }
        }
    }

    /**
     * The result is folded into two closures, one recovering the failure and one transforming the
     * success. Those closures decide the resulting screen state.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            with(RentalAdEndpoints) { backendClient.getRentalAdKeylessBluetooth(
                    rentalAdId = args.rentalAdId,
                ) }.fold(
                recover = RentalAdKeylessBluetoothPresenterLoadClosure1x1(this@RentalAdKeylessBluetoothPresenter),
                transform = RentalAdKeylessBluetoothPresenterLoadClosure1x2(this@RentalAdKeylessBluetoothPresenter),
            )
        }
    }

    /**
     * Called after both a command-sent and a status update, because the two can arrive in either
     * order. It only finishes the screen once progress is SENT and a matching status has been
     * stored. A null list or one shorter than three bytes does nothing.
     */
    private fun proceedIfCommandProgressSucceeded() {
        // The third status byte is 1 after a lock and 2 after an unlock
        state.requireContents().cloudBoxxBleStatus1ByteList?.getOrNull(2)?.let { commandStatusByte ->
            val commandSucceeded = if (commandStatusByte == 0x01.toByte()) {
                // For example, a status of [0x00, 0x00, 0x01] counts as success only for LOCK, and
                // the same status fails an UNLOCK request.
                args.rentalAdKeylessBluetoothAction == RentalAdKeylessBluetoothAction.LOCK
            } else if (commandStatusByte == 0x02.toByte()) {
                args.rentalAdKeylessBluetoothAction == RentalAdKeylessBluetoothAction.UNLOCK
            } else {
                false
            }

            // Both conditions are needed. A status that arrives before the command is sent, or one
            // that reports the opposite action, does not finish the screen.
            if (state.requireContents().cloudBoxxBleCommandProgress == CloudBoxxBleCommandProgress.SENT && commandSucceeded == true) {
                appEventTracker.track(event = AppEvent.RENTAL_AD_BLUETOOTH_ACTION_SUCCEEDED, parameters = mapOf("source" to "Owner"))
                updateExistingContentsIfNeeded(
                    RentalAdKeylessBluetoothPresenterProceedIfCommandProgressSucceededClosure,
                    RentalAdKeylessBluetoothPresenterProceedIfCommandProgressSucceededClosure2,
                    finalizer = { view?.finish() },
                )
            }
        }
    }

    /**
     * For example, Bluetooth enabled, permission granted, settings not OK and no resolution
     * pending gives true. The same values with a resolution still pending give false.
     */
    override fun canProceed(): Boolean =
        state.let { currentState ->
            when (currentState) {
                is ScreenState.ScreenStateWithContents -> with(receiver = currentState.contents) {
                    bluetoothEnabled && locationPermissionGranted && (locationSettingsOk || !locationSettingsResolutionPending)
                }
                else -> false
            }
        }

    /**
     * The timeout starts before the scan, so scan time counts toward the 10 seconds.
     */
    override fun onActionButtonClicked() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        initiateCommandProgressTimeoutJob()
        val connectionDetails = state.requireContents().rentalAdKeylessBluetooth.connectionDetails

        // Throws ClassCastException if the loaded details are not CloudBoxx ones. The qnr value is
        // used as the device name to scan for.
        connectionDetails as RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
        view?.bluetoothLeScanStart(cloudBoxxBleDeviceName = connectionDetails.qnr)
    }

    /**
     * In the finalizer, it holds the contents after the update. An unavailable adapter replaces
     * the whole screen with the default failure state.
     */
    fun onBluetoothChecked(bluetoothAvailable: Boolean, bluetoothEnabled: Boolean, bluetoothPermissionsGranted: Boolean) {
        updateExistingContentsIfNeeded(
            RentalAdKeylessBluetoothPresenterOnBluetoothCheckedClosure(bluetoothAvailable, bluetoothEnabled, bluetoothPermissionsGranted),
            RentalAdKeylessBluetoothPresenterOnBluetoothCheckedClosure2(bluetoothAvailable, bluetoothEnabled, bluetoothPermissionsGranted),
            finalizer = {
                if (!it.bluetoothAvailable) {
                    // This overrides the emitStateUpdate = false passed to this update.
                    state = ScreenState.Failed(errorContents = ScreenState.Failed.ErrorContents.default)
                }
            },
            emitStateUpdate = false,
        )
    }

    fun onBluetoothLeScanFailed() {
        val exception = RuntimeException("Bluetooth LE scan failed")
        logger.logException(exception)

        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * Scanning only locates the device. Connecting is the next step, and its outcome arrives
     * through the connection callbacks.
     */
    fun onBluetoothLeScanFoundDevice() {
        view?.cloudBoxxBleConnect()
    }

    fun onBluetoothPermissionsChecked(bluetoothPermissionsGranted: Boolean) {
        updateExistingContentsIfNeeded(
            RentalAdKeylessBluetoothPresenterOnBluetoothPermissionsCheckedClosure(bluetoothPermissionsGranted),
            RentalAdKeylessBluetoothPresenterOnBluetoothPermissionsCheckedClosure2(bluetoothPermissionsGranted),
            emitStateUpdate = false,
        )
    }

    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        val exception = RuntimeException("CloudBoxx BLE command $cloudBoxxBleCommand sending failed")
        logger.logException(exception)

        handleCloudBoxxBleCommandProgressInterrupted()
    }

    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        updateExistingContentsIfNeeded(
            RentalAdKeylessBluetoothPresenterOnCloudBoxxBleCommandSentClosure,
            RentalAdKeylessBluetoothPresenterOnCloudBoxxBleCommandSentClosure2,
            finalizer = { proceedIfCommandProgressSucceeded() },
        )
    }

    /**
     * Logs through the exception logger without touching state. Unlike the other connection
     * callbacks, it does not call the interrupted handler.
     */
    fun onCloudBoxxBleConnected() {
        val exception = RuntimeException("CloudBoxx BLE device connected")
        logger.logException(exception)
    }

    fun onCloudBoxxBleDisconnected() {
        // Also reached when there are no contents, since the null progress is not SUCCEEDED, and
        // then the require in the handler throws.
        if (state.contentsOrNull()?.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SUCCEEDED) {
            val exception = RuntimeException("CloudBoxx BLE device disconnected")
            logger.logException(exception)

            handleCloudBoxxBleCommandProgressInterrupted()
        }
    }

    fun onCloudBoxxBleFailedToConnect() {
        val exception = RuntimeException("CloudBoxx BLE device failed to connect")
        logger.logException(exception)

        handleCloudBoxxBleCommandProgressInterrupted()
    }

    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        val exception = RuntimeException("CloudBoxx BLE initialization failed with status: $status")
        logger.logException(exception)

        handleCloudBoxxBleCommandProgressInterrupted()
    }

    /**
     * The when has no else branch, so each action maps to exactly one full command.
     */
    override fun onCloudBoxxBleInitialized() {
        val cloudBoxxBleCommand = when (args.rentalAdKeylessBluetoothAction) {
            RentalAdKeylessBluetoothAction.LOCK -> CloudBoxxBleCommand.FULL_LOCK
            RentalAdKeylessBluetoothAction.UNLOCK -> CloudBoxxBleCommand.FULL_UNLOCK
        }
        view?.cloudBoxxBleSendCommand(cloudBoxxBleCommand)
    }

    /**
     * The raw bytes are stored as a list in the contents, where proceedIfCommandProgressSucceeded
     * reads the third byte.
     */
    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        val cloudBoxxBleStatus1ByteList = status1.toList()
        updateExistingContentsIfNeeded(
            RentalAdKeylessBluetoothPresenterOnCloudBoxxBleStatus1Closure(cloudBoxxBleStatus1ByteList),
            RentalAdKeylessBluetoothPresenterOnCloudBoxxBleStatus1Closure2(cloudBoxxBleStatus1ByteList),
            finalizer = { proceedIfCommandProgressSucceeded() },
        )
    }

    fun onLocationPermissionChecked(locationPermissionGranted: Boolean) {
        updateExistingContentsIfNeeded(
            RentalAdKeylessBluetoothPresenterOnLocationPermissionCheckedClosure(locationPermissionGranted),
            RentalAdKeylessBluetoothPresenterOnLocationPermissionCheckedClosure2(locationPermissionGranted),
            emitStateUpdate = false,
        )
    }

    fun onLocationSettingsChecked(locationSettingsOk: Boolean) {
        updateExistingContentsIfNeeded(
            RentalAdKeylessBluetoothPresenterOnLocationSettingsCheckedClosure(locationSettingsOk),
            RentalAdKeylessBluetoothPresenterOnLocationSettingsCheckedClosure2(locationSettingsOk),
            emitStateUpdate = false,
        )
    }

    /**
     * Unlike the other check callbacks, this one keeps the default emitStateUpdate.
     */
    fun onLocationSettingsResolutionAttempted() {
        updateExistingContentsIfNeeded(
            RentalAdKeylessBluetoothPresenterOnLocationSettingsResolutionAttemptedClosure,
            RentalAdKeylessBluetoothPresenterOnLocationSettingsResolutionAttemptedClosure2,
        )
    }

    /**
     * Cancelling the timeout here means a paused attempt never reports an error. Resuming resets
     * progress to PENDING through bringUpToDate.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        commandProgressTimeoutJob?.cancel()
        connectionExpirationJob?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        bringUpToDate()
    }

    /**
     * Opens a text bottom sheet with the localized title and one body paragraph.
     */
    fun onWhyBluetoothClicked() {
        val whyBluetoothBottomSheetL10n = L10n.RentalAd.Keyless.Bluetooth.Questions.WhyBluetoothBottomSheet
        textBottomSheetPage.go(
            title = whyBluetoothBottomSheetL10n.title,
            paragraphs = listOf(
                Paragraph(content = Paragraph.Content.Body(body = whyBluetoothBottomSheetL10n.body)),
            ),
        )
    }
}
