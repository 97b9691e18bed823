/*
 * Runs a testing screen for a keyless Bluetooth lock device. It turns button clicks and Bluetooth
 * callbacks into view requests to scan, connect, disconnect or send lock and unlock commands, and
 * reports each step as a message. Screen contents hold the ready flag, the device name (QNR), the
 * current session, the last status bytes and a text-editing flag; onCreate must run first so that
 * handlers calling requireContents find contents. Getting a token posts the device name to the
 * backend in the presenter coroutine scope and reports the outcome through a progress HUD. The
 * code that drops the session also cancels sessionExpirationJob, which is mutable state shared by
 * those paths.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth

import arrow.core.raise.fold
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.lab.LabEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.cloudboxx.CloudBoxxBleListener
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KeylessBluetoothTestingPresenter @Inject constructor() :
    ScreenPresenter<KeylessBluetoothTestingScreenArgs, KeylessBluetoothTestingScreenContents, KeylessBluetoothTestingScreenView>(),
    CloudBoxxBleListener {

    /**
     * Nullable and cancelled through a safe call, so dropping a session when no job exists does
     * nothing.
     */
    internal var sessionExpirationJob: Job? = null

    override fun onActionButtonClicked() {}

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Checks the session again on each resume, so one that lapsed while the screen was in the
        // background is dropped before the user can act on it.
        state = state.clearSessionIfNeeded()
    }

    // Clears the session when there is none or it is outside its validity window
    private fun ScreenState<KeylessBluetoothTestingScreenContents>.clearSessionIfNeeded(): ScreenState<KeylessBluetoothTestingScreenContents> =
        when (this) {
            is ScreenState.Initializing,
            is ScreenState.Loading,
            is ScreenState.Failed -> this
            is ScreenState.ScreenStateWithContents -> {
                val now = BackendDateTime.now()
                val session = contents.cloudBoxxBleSession
                // Both bounds are inclusive. With validFrom 10:00 and validUntil 10:30, resuming
                // at 10:45 makes now > validUntil true and clears the session, while resuming at
                // exactly 10:30 keeps it.
                if (session == null || session.validFrom > now || now > session.validUntil) {
                    clearSession()
                } else {
                    this
                }
            }
        }

    /**
     * States without contents are returned unchanged and the job is left running. Readiness is
     * reset along with the session, so the screen is ready again only after a new
     * onCloudBoxxBleInitialized.
     */
    internal fun ScreenState<KeylessBluetoothTestingScreenContents>.clearSession(): ScreenState<KeylessBluetoothTestingScreenContents> =
        when (this) {
            is ScreenState.Initializing,
            is ScreenState.Loading,
            is ScreenState.Failed -> this
            is ScreenState.ScreenStateWithContents -> {
                sessionExpirationJob?.cancel()
                withNewContents(
                    contents.copy(
                        cloudBoxxBleReady = false,
                        cloudBoxxBleSession = null
                    )
                )
            }
        }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Starts directly in a contents state that is not ready and has no session, so later
        // requireContents calls do not fail.
        state = ScreenState.ScreenStateWithContents.Updated(
            KeylessBluetoothTestingScreenContents(
                cloudBoxxBleReady = false,
                cloudBoxxBleDeviceName = "84000017DC217101",
                cloudBoxxBleSession = null,
                cloudBoxxBleStatus1ByteList = null,
                textInputEditionInProgress = false
            )
        )
    }

    fun onBluetoothAlreadyEnabled() {
        view?.showMessage("Bluetooth LE scan initiated")
        // The scan targets the device name stored in contents at this moment, which onQnrChanged
        // may have replaced.
        view?.bluetoothLeScanStart(state.requireContents().cloudBoxxBleDeviceName)
    }

    fun onBluetoothEnableResult(enabled: Boolean) {
        if (enabled) {
            view?.showMessage("Bluetooth enabling succeeded")
            // Reuses the already-enabled path, so a newly enabled adapter starts the scan the same
            // way.
            onBluetoothAlreadyEnabled()
        } else {
            view?.showMessage("Bluetooth enabling failed")
        }
    }

    fun onBluetoothLeScanFailed() {
        view?.showMessage("Bluetooth LE scan failed")
    }

    fun onBluetoothLeScanFoundDevice() {
        view?.showMessage("Bluetooth LE scan found device")
        // Connects as soon as the device is found. The outcome comes back through
        // onCloudBoxxBleConnected or onCloudBoxxBleFailedToConnect.
        view?.cloudBoxxBleConnect()
    }

    override fun onCloudBoxxBleCommandFailed(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        view?.showMessage("CloudBoxx BLE command $cloudBoxxBleCommand sending failed")
    }

    override fun onCloudBoxxBleCommandSent(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        view?.showMessage("CloudBoxx BLE command $cloudBoxxBleCommand sent")
    }

    fun onCloudBoxxBleConnectButtonClicked() {
        view?.checkSystemRequirements()
    }

    fun onCloudBoxxBleConnected() {
        view?.showMessage("CloudBoxx BLE device connected")
    }

    fun onCloudBoxxBleDisconnectButtonClicked() {
        view?.cloudBoxxBleDisconnect()
    }

    fun onCloudBoxxBleDisconnected() {
        view?.showMessage("CloudBoxx BLE device disconnected")
    }

    fun onCloudBoxxBleFailedToConnect() {
        view?.showMessage("CloudBoxx BLE device failed to connect")
    }

    override fun onCloudBoxxBleInitializationFailed(status: Int) {
        view?.showMessage("CloudBoxx BLE initialization failed with status: $status")
    }

    override fun onCloudBoxxBleInitialized() {
        // The predicate limits the update to contents that are not yet ready, so repeated
        // initialization callbacks do not rewrite state that is already ready.
        updateExistingContentsIfNeeded(
            predicate = { it.cloudBoxxBleReady == false },
            update = { it.copy(cloudBoxxBleReady = true) },
            finalizer = { view?.showMessage("CloudBoxx BLE initialized successfully") }
        )
    }

    fun onCloudBoxxBleLockButtonClicked() {
        // The result of sending arrives through onCloudBoxxBleCommandSent or
        // onCloudBoxxBleCommandFailed.
        view?.cloudBoxxBleSendCommand(CloudBoxxBleCommand.FULL_LOCK)
    }

    /**
     * Clearing first cancels any pending expiration job and drops the old session, so the request
     * below is sent for the current device name (the QNR) alone, and a failed call leaves no stale
     * session behind.
     */
    fun onCloudBoxxBleRetrieveTokenButtonClicked() {
        state = state.clearSession()
        view?.showProgressHUD()
        // The request reads the state inside the coroutine, after the clear above, so the current
        // device name is the one sent.
        presenterCoroutineScope.launch {
            with(LabEndpoints) { backendClient.postCloudBoxxBleSession(
                    cloudBoxxBleSessionRequest = CloudBoxxBleSessionRequest(
                        qnr = state.requireContents().cloudBoxxBleDeviceName
                    )
                ) }.fold(
                recover = { error ->
                    val result = when ((error as? BackendClientError.ApiError<CloudBoxxBleSessionError>)?.data?.reason) {
                        // Only an ApiError whose data has the INSUFFICIENT_PRIVILEGE reason gets
                        // the specific message. A null from the safe cast, missing data or any
                        // other reason falls through to DefaultError.
                        CloudBoxxBleSessionError.Reason.INSUFFICIENT_PRIVILEGE -> ProgressHUD.Result.CustomError(
                            error = "You are not allowed to use this feature. Make sure you are an admin."
                        )

                        else -> ProgressHUD.Result.DefaultError
                    }
                    view?.dismissProgressHUD(result)
                },
                transform = KeylessBluetoothTestingPresenterOnCloudBoxxBleRetrieveTokenButtonClickedClosure1x2(this@KeylessBluetoothTestingPresenter)
            )
        }
    }

    override fun onCloudBoxxBleStatus1(status1: ByteArray) {
        // Converting to a List gives element-by-element equality, which ByteArray lacks, so stored
        // status bytes compare by content.
        val status1List = status1.toList()
        updateExistingContentsIfNeeded(
            predicate = KeylessBluetoothTestingPresenterOnCloudBoxxBleStatus1Closure(status1List),
            update = KeylessBluetoothTestingPresenterOnCloudBoxxBleStatus1Closure2(status1List)
        )
    }

    fun onCloudBoxxBleUnlockButtonClicked() {
        view?.cloudBoxxBleSendCommand(CloudBoxxBleCommand.FULL_UNLOCK)
    }

    fun onQnrChanged(qnr: String) {
        // A new QNR drops readiness and the session and ends text editing. The expiration job is
        // cancelled inside update, so any countdown tied to the previous device stops.
        updateExistingContentsIfNeeded(
            predicate = KeylessBluetoothTestingPresenterOnQnrChangedClosure(qnr),
            update = {
                sessionExpirationJob?.cancel()

                it.copy(
                    cloudBoxxBleReady = false,
                    cloudBoxxBleDeviceName = qnr,
                    cloudBoxxBleSession = null,
                    textInputEditionInProgress = false
                )
            }
        )
    }

    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            predicate = KeylessBluetoothTestingPresenterOnTextInputStartedClosure,
            update = KeylessBluetoothTestingPresenterOnTextInputStartedClosure2
        )
    }
}
