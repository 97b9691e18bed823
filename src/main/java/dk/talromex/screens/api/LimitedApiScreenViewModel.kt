/*
 * Provides an abstract view model base for API-driven screens: it holds injected picture and
 * upload directories, declares the callbacks each concrete screen must implement for dialogs,
 * pickers, uploads and location, and reloads the screen when certain events arrive. Push
 * notifications and a progress HUD dismissed with the reload key both call update without debounce
 * and with pagination reset. Actions go through a lazily built action manager that hands most
 * action types to the base manager and handles period search itself. For uploads, buildFilePath
 * gives a target path in the uploads directory, and uploadFile or uploadPicture send a stored path
 * to the backend and reduce the outcome to a Boolean.
 */
package dk.talromex.screens.api

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.endpoints.ApiScreenEndpoints
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.datetimes.DateIntervalPickerScreenResult
import dk.talromex.screens.datetimes.DatePickerScreenResult
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenResult
import kotlinx.coroutines.launch
import dk.talromex.core.io.Path
import dk.talromex.dependencyinjection.InjectionConstants
import javax.inject.Inject
import javax.inject.Named
import arrow.core.raise.fold
import java.io.InputStream
import okio.Path.Companion.toPath

/**
 * Subclasses supply the screen-specific reactions; this class only wires events and actions to
 * them.
 */
abstract class LimitedApiScreenViewModel<Args : ScreenArgs, Contents : ScreenContents> : ScreenViewModel<Args, Contents>() {

    /**
     * Injected by name, so the qualifier must match the binding that provides the pictures
     * directory.
     */
    @Inject
    @field:Named(InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_PICTURES)
    lateinit var picturesDirectoryPath: Path
    lateinit var rentalSearchQueryStorage: RentalSearchQueryStorage
    @Inject
    @field:Named(InjectionConstants.NAMED_INJECT_DIRECTORY_PATH_UPLOADS)
    lateinit var uploadsDirectoryPath: Path

    /**
     * Called with debounced false and resetPagination true by both reload paths below, so
     * implementations should refetch from the first page when resetPagination is set.
     */
    abstract suspend fun update(
        debounced: Boolean,
        resetPagination: Boolean
    )

    abstract suspend fun dismissConfirmDialog()

    abstract fun onDatePeriodClear(result: DateIntervalPickerScreenResult.Clear)

    abstract fun onDatePeriodSelected(result: DateIntervalPickerScreenResult.Picked)

    abstract fun onScrollToHandled()

    override suspend fun handlePushNotification(pushNotification: PushNotification) {
        // Base handling runs first, then the screen reloads for every notification whatever its
        // content.
        super.handlePushNotification(pushNotification)
        update(debounced = false, resetPagination = true)
    }

    override suspend fun onDismissedProgressHUD(key: String?) {
        super.onDismissedProgressHUD(key)
        // Only the reload key triggers an update; a null key or any other key gets just the base
        // handling.
        when (key) {
            "KEY_TRIGGER_SCREEN_RELOAD" -> {
                update(debounced = false, resetPagination = true)
            }
        }
    }

    /**
     * Built on first access, so creating the inner manager waits until the view model is fully
     * initialised.
     */
    override val actionManager: ActionManager by lazy { LimitedApiScreenVMActionManager() }

    abstract fun onActiveFileUploadCanceled()
    abstract fun onActiveFileUploadError()
    abstract fun onActiveFileUploadSelected(mimeType: String?, selectedFileInputStream: InputStream)
    abstract fun onActivePictureUploadCanceled()
    abstract fun onActivePictureUploadCaptured()
    abstract fun onActivePictureUploadError()
    abstract fun onActivePictureUploadPermissionRequested()
    abstract fun onActivePictureUploadSelectedFromLibrary(selectedPictureInputStream: InputStream)
    abstract fun onAlertDialogDismissed()
    abstract fun onBottomSheetClosed()
    abstract fun onCameraPermissionGranted()
    abstract fun onConfirmDialogConfirmed(dialog: Action.ConfirmDialog)
    abstract fun onConfirmDialogDismissed()
    abstract fun onDateSelected(result: DatePickerScreenResult.Picked)
    abstract fun onDateTimeSelected(result: DateAndTimePickerScreenResult.Picked)
    abstract fun onRentalPeriodSelected(result: RentalPeriodPickerScreenResult)

    abstract fun uploadFileFinished(pictureUploadedSuccessfully: Boolean, serverKey: String)

    abstract fun uploadPictureFinished(pictureUploadedSuccessfully: Boolean, serverKey: String)

    abstract fun onActiveCurrentUserLocationFailure(locationPermissionGranted: Boolean)

    abstract fun onActiveCurrentUserLocationUpdate(currentUserCoordinates: Coordinates)

    abstract fun onUpdate(
        serverKey: String,
        serverValue: ApiScreenServerValue?,
        reload: Boolean
    )

    abstract fun onActivityResultWithServerKeyValues(serverKeyValues: ApiScreenServerKeyValues?)

    open inner class LimitedApiScreenVMActionManager : BaseVMActionManager() {
        // The when is used as the Boolean result, so it must cover every Action case; a new Action
        // subtype needs a branch here before this compiles.
        override suspend fun handleAction(action: Action): Boolean {
            return when (action) {
                is Action.AlertDialog,
                is Action.Authenticate,
                is Action.BottomSheet,
                is Action.Call,
                is Action.ChangePhoneNumber,
                is Action.Complete,
                is Action.ConfirmDialog,
                is Action.CurrentUserLocation,
                is Action.Destination,
                is Action.Focus,
                is Action.GetDirections,
                is Action.RentalAdSearchClearFilters,
                is Action.RentalBookingAccept,
                is Action.RentalBookingCancel,
                is Action.RentalBookingCancellationPolicy,
                is Action.RentalBookingContract,
                is Action.RentalBookingMapDelivery,
                is Action.RentalBookingReject,
                is Action.ScrollToSection,
                is Action.SelectDate,
                is Action.SelectDatePeriod,
                is Action.SelectDateTime,
                is Action.SelectRentalPeriod,
                is Action.Share,
                is Action.ShowAppRatingPrompt,
                is Action.ShowMessage,
                is Action.Submit,
                is Action.UIAction.ActionsList,
                is Action.UIAction.Copy,
                is Action.UpdateServerValues,
                is Action.UpdateValue,
                is Action.UploadFile,
                is Action.UploadFromCamera,
                is Action.UploadFromLibrary -> super.handleAction(action)

                is Action.SearchSelectPeriod -> {
                    // The period search runs in a coroutine tied to the view model's lifetime, so
                    // it is cancelled when the view model is cleared.
                    viewModelScope.launch(
                        block = LimitedApiScreenViewModelLimitedApiScreenVMActionManagerHandleActionClosure2(
                            this@LimitedApiScreenViewModel,
                            action
                        )
                    )
                    // Returns true right away to report the action as handled, without waiting for
                    // the launched work to finish.
                    true
                }
            }
        }
    }

    fun buildFilePath(mimeType: String?): Path {
        // A null mime type skips the conversion and ends in the ".raw" branch; the when is
        // exhaustive without else, so each new FileType needs its own extension here.
        val fileExtension: String = when (val fileType: Action.UploadFile.FileType? = mimeType?.let { with(Action.UploadFile.FileType) { it.toFileType() } }) {
            null -> ".raw"
            Action.UploadFile.FileType.PDF -> ".pdf"
        }

        // The name is the current epoch milliseconds plus the extension, for example 1700000000000
        // with a PDF type gives "1700000000000.pdf".
        val filePath: Path = dk.talromex.core.io.Path(uploadsDirectoryPath, "${System.currentTimeMillis()}$fileExtension").apply {
            // Makes sure the uploads directory exists before the path is returned; only the
            // directory is created, not the file itself.
            fileSystem.createDirectories(uploadsDirectoryPath.toString().toPath())
        }

        return filePath
    }

    suspend fun uploadFile(activeFileUpload: ApiScreenContents.State.ActiveFileUpload): Boolean {
        val endpointPath: String = activeFileUpload.endpointPath
        // Callers must have stored a file path first, for example one from buildFilePath; if it is
        // null this throws IllegalArgumentException instead of starting an upload.
        val filePath: Path = requireNotNull(activeFileUpload.filePath) { "Required value was null." }
        val serverKey: String = activeFileUpload.serverKey

        // The endpoint result is folded into a Boolean: recover maps a raised error and transform
        // maps a success, each through its own closure.
        return ApiScreenEndpoints.uploadFile(
            backendClient,
            endpointPath,
            fileSystem,
            filePath,
            serverKey
        ).fold(
            recover = LimitedApiScreenViewModelUploadFileClosure2(),
            transform = LimitedApiScreenViewModelUploadFileClosure3()
        )
    }

    /**
     * Same flow as uploadFile, but the picture path is non-null in the state, so no precondition
     * check is needed.
     */
    suspend fun uploadPicture(activePictureUpload: ApiScreenContents.State.ActivePictureUpload): Boolean {
        val endpointPath: String = activePictureUpload.endpointPath
        val pictureFilePath: Path = activePictureUpload.pictureFilePath
        val serverKey: String = activePictureUpload.serverKey

        // As in uploadFile, fold turns either the error or the success into the Boolean returned
        // to the caller.
        return ApiScreenEndpoints.uploadPicture(
            backendClient,
            endpointPath,
            fileSystem,
            pictureFilePath,
            serverKey
        ).fold(
            recover = LimitedApiScreenViewModelUploadPictureClosure2(),
            transform = LimitedApiScreenViewModelUploadPictureClosure3()
        )
    }
}
