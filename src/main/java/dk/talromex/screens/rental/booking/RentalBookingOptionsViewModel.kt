/*
 * Drives the booking options screen for one rental: it loads the server's options, keeps the
 * user's pending edits as server key values inside the screen contents, and sends them back
 * through update. Update can also submit, which only the action button asks for. UI callbacks,
 * server actions and results from other screens each launch a coroutine. That coroutine edits the
 * contents through updateExistingContentsIfNeeded, using a checker, a producer of new contents and
 * often a follow-up step. updateJob holds the newest update request, and each new request cancels
 * the previous one. Uploads run in a fixed order: show the loading HUD, mark the upload stage in
 * the contents, copy or upload, report the outcome under the server key, then dismiss the HUD.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.core.io.Path
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.api.ActionManager
import dk.talromex.screens.api.ApiScreenContents
import dk.talromex.screens.api.LimitedApiScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.datetimes.DateIntervalPickerScreenResult
import dk.talromex.screens.datetimes.DatePickerScreenResult
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.extensions.toApiScreenServerValue
import dk.talromex.utils.io.IOUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.InputStream

/**
 * The booking options step: the server's options for a rental, edited through server key values
 * and sent back with each update. Its own actions and uploads follow the limited API screen
 * handling; the contents carry the state that an API screen keeps in its API state.
 */
class RentalBookingOptionsViewModel : LimitedApiScreenViewModel<RentalBookingOptionsScreenArgs, RentalBookingOptionsScreenContents>() {
    /**
     * The coroutine of the latest update call. update cancels it before starting a new one, so at
     * most one request launched by this view model runs at a time.
     */
    private var updateJob: Job? = null

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalBookingOptionsScreenContents> at runtime, which Jackson needs and which
     * erasure would otherwise drop.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingOptionsScreenContents>> =
        object : TypeReference<ScreenState<RentalBookingOptionsScreenContents>>() {}

    /**
     * Handles the server actions that change this screen's contents; the rest go to the limited
     * API screen manager.
     */
    inner class RentalBookingOptionsVMActionManager : LimitedApiScreenVMActionManager() {
        /**
         * Each listed action type is handled in a coroutine of its own, with a block that receives
         * this view model and the action (plus the subaction for UpdateValue). Any other type is
         * passed to the parent manager, whose answer becomes the result.
         */
        override suspend fun handleAction(action: Action): Boolean {
            // The four picker actions (SelectDate, SelectDatePeriod, SelectDateTime,
            // SelectRentalPeriod) start through launchWithStateSnapshotRequireContents, so their
            // block gets the current screen state as its argument. The other actions use a plain
            // launch.
            when (action) {
                is Action.AlertDialog -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure2(this@RentalBookingOptionsViewModel, action))
                is Action.BottomSheet -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure3(this@RentalBookingOptionsViewModel, action))
                is Action.ConfirmDialog -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure4(this@RentalBookingOptionsViewModel, action))
                is Action.CurrentUserLocation -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure5(this@RentalBookingOptionsViewModel, action))
                is Action.Focus -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure6(this@RentalBookingOptionsViewModel, action))
                is Action.ScrollToSection -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure7(this@RentalBookingOptionsViewModel, action))
                is Action.UpdateServerValues -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure8(this@RentalBookingOptionsViewModel, action))
                is Action.UpdateValue -> when (val subaction = action.subaction) {
                    is Action.UpdateValue.Subaction.ServerValue -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure9(this@RentalBookingOptionsViewModel, action, subaction))
                    is Action.UpdateValue.Subaction.ToggleValue -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure10(this@RentalBookingOptionsViewModel, action, subaction))
                    is Action.UpdateValue.Subaction.ToggleValueInArray -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure11(this@RentalBookingOptionsViewModel, action, subaction))
                }
                is Action.SelectDate -> viewModelScope.launchWithStateSnapshotRequireContents(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure12(action, this@RentalBookingOptionsViewModel))
                is Action.SelectDatePeriod -> viewModelScope.launchWithStateSnapshotRequireContents(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure13(action, this@RentalBookingOptionsViewModel))
                is Action.SelectDateTime -> viewModelScope.launchWithStateSnapshotRequireContents(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure14(action, this@RentalBookingOptionsViewModel))
                is Action.SelectRentalPeriod -> viewModelScope.launchWithStateSnapshotRequireContents(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure15(action, this@RentalBookingOptionsViewModel))
                is Action.Submit -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure16(this@RentalBookingOptionsViewModel, action))
                is Action.UploadFile -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure17(this@RentalBookingOptionsViewModel, action))
                is Action.UploadFromCamera -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure18(this@RentalBookingOptionsViewModel, action))
                is Action.UploadFromLibrary -> viewModelScope.launch(block = RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure19(this@RentalBookingOptionsViewModel, action))
                else -> return super.handleAction(action) == true
            }
            // Launching the handling counts as handled, even if its coroutine later fails.
            return true
        }
    }

    /**
     * Created on first access rather than during construction; the inner class needs the outer
     * view model instance.
     */
    override val actionManager: ActionManager by lazy { RentalBookingOptionsVMActionManager() }

    /**
     * One text handler per server key, created on first use; each keeps its own debounce.
     */
    private val serverKeyedTextUserInputValueChangeHandlers = LinkedHashMap<String, UserInputValueChangeHandler<String>>()

    /**
     * getOrPut creates a handler only on the first call for a key. Later calls return the same
     * instance, so its debounce carries across keystrokes. For example, fields with keys "a" and
     * "b" get two map entries, and typing in "b" does not disturb the pending value for "a".
     */
    private fun getServerKeyedTextUserInputValueChangeHandler(serverKey: String): UserInputValueChangeHandler<String> {
        return serverKeyedTextUserInputValueChangeHandlers.getOrPut(serverKey) {
            object : UserInputValueChangeHandler<String>(viewModelScope) {
                /**
                 * The immediate reaction does not receive the typed value or the key; only the
                 * view model goes to its block.
                 */
                override fun onValueChange(value: String) {
                    viewModelScope.launch(
                        block = RentalBookingOptionsViewModelGetServerKeyedTextUserInputValueChangeHandlerOnValueChangeClosure1x1x1(
                            this@RentalBookingOptionsViewModel
                        )
                    )
                }

                /**
                 * The debounced reaction is the one that carries both the server key and the final
                 * text value.
                 */
                override fun onValueChangeDebounced(value: String) {
                    viewModelScope.launch(
                        block = RentalBookingOptionsViewModelGetServerKeyedTextUserInputValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
                            this@RentalBookingOptionsViewModel,
                            serverKey,
                            value
                        )
                    )
                }
            }
        }
    }

    /**
     * The handler is looked up or created on every call, so a field works without any registration
     * step.
     */
    fun onOptionElementTextChanged(serverKey: String, value: String) =
        getServerKeyedTextUserInputValueChangeHandler(serverKey).invoke(value)

    /**
     * After a successful submit: bookings that need approval go through renter validation, the
     * others straight to payment.
     */
    internal fun continueFlow() {
        // The block receives contents from the current state snapshot. The update-pending event is
        // applied to those contents before navigating.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            // The payment screen gets the same rental id this screen was opened with.
            navigate(ScreenNavigation.Start(RentalBookingPaymentScreenArgs(args.rentalId)))
        }
    }

    /**
     * Sends the pending options to the backend; a newer call cancels the one still running, so a
     * stale response can't overwrite a later one.
     */
    internal fun update(source: String? = null, submit: Boolean = false) {
        // Cancelling first means a rapid series of calls, for example two checkbox taps, leaves
        // only the second call's request to complete.
        updateJob?.cancel()
        // launchWithStateSnapshot is used here rather than the RequireContents variant, and
        // requireContents is false below. This lets the first load run before any contents exist.
        updateJob = viewModelScope.launchWithStateSnapshot { oldScreenState ->
            updateState(oldScreenState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // The contents are prepared with the submit flag before the request is made, using the
            // same flag in both the checker and the producer.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelUpdateClosure3x1(submit),
                newContentsProducer = RentalBookingOptionsViewModelUpdateClosure3x2(submit),
                requireContents = false
            )

            // The request block gets the old state, the submit flag, this view model and the
            // optional source. Arrow's fold runs it and hands the outcome to the first handler on
            // error or to the second on success. Only the success handler also receives submit.
            RentalBookingOptionsViewModelUpdateClosure3x3(
                oldScreenState,
                submit,
                this@RentalBookingOptionsViewModel,
                source
            ).fold(
                RentalBookingOptionsViewModelUpdateClosure3x4(this@RentalBookingOptionsViewModel),
                RentalBookingOptionsViewModelUpdateClosure3x5(this@RentalBookingOptionsViewModel, submit)
            )
        }
    }

    /**
     * The parent's refresh entry point ignores both flags and always starts a plain,
     * non-submitting update.
     */
    override suspend fun update(debounced: Boolean, resetPagination: Boolean) {
        update()
    }

    /**
     * This is the one call in this class that passes submit = true; every other call here uses the
     * defaults.
     */
    fun onActionButtonClicked() {
        update(submit = true)
    }

    /**
     * Called by both confirm dialog callbacks. It suspends until the contents edit is done, which
     * lets onConfirmDialogConfirmed run its own edit afterwards.
     */
    override suspend fun dismissConfirmDialog() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = RentalBookingOptionsViewModelDismissConfirmDialogClosure2(),
            newContentsProducer = RentalBookingOptionsViewModelDismissConfirmDialogClosure3()
        )
    }

    /**
     * Decides on resume whether to reload, based on the state at that moment.
     */
    override fun onResume() {
        super.onResume()

        // There are three cases: no contents yet (first display), contents in some other state,
        // and contents that are already Updating or Updated.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents<*>) {
                // The step event is tracked only while there are no contents. Returning to a
                // screen that already has contents does not track it again.
                appEventTracker.track(AppEvent.RENTAL_DETAILS_STEP)
                // Starts the first load of the options.
                update()
            } else if (state !is ScreenState.ScreenStateWithContents.Updating<*> &&
                state !is ScreenState.ScreenStateWithContents.Updated<*>
            ) {
                // Contents exist but are not Updating or Updated, so they are refreshed. An update
                // in progress or just finished is left alone to avoid a duplicate request.
                update()
            }
        }
    }

    override fun onActiveCurrentUserLocationFailure(locationPermissionGranted: Boolean) {
        // Clears or adjusts the pending location request in the contents through the checker and
        // producer; no follow-up update is passed.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnActiveCurrentUserLocationFailureClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnActiveCurrentUserLocationFailureClosure1x2()
            )
        }
    }

    /**
     * Stores the coordinates under the pending location action's server key and reloads.
     */
    override fun onActiveCurrentUserLocationUpdate(currentUserCoordinates: Coordinates) {
        viewModelScope.launch {
            // The checker rejects contents without a pending location request, so the
            // requireNotNull in the producer depends on it. Clearing activeCurrentUserLocation in
            // the same copy means a second location callback finds nothing to do.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> contents.activeCurrentUserLocation != null },
                newContentsProducer = { contents ->
                    val location = requireNotNull(contents.activeCurrentUserLocation).action
                    contents.copy(
                        activeCurrentUserLocation = null,
                        updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                            serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.withEdit {
                                // The coordinates are stored under the server key named by the
                                // pending location action, replacing any earlier value for that
                                // key. The follow-up update then sends them to the backend.
                                put(location.serverKey, currentUserCoordinates.toApiScreenServerValue())
                            }
                        )
                    )
                },
                successUpdate = { update() }
            )
        }
    }

    override fun onActiveFileUploadCanceled() {
        viewModelScope.launch {
            // Removes the file upload from the contents without storing an outcome or reloading.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnActiveFileUploadCanceledClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnActiveFileUploadCanceledClosure1x2()
            )
        }
    }

    override fun onActiveFileUploadError() {
        viewModelScope.launch {
            // The error HUD is shown before the contents change, so it appears even if the checker
            // declines the edit.
            showProgressHUD(ProgressHUDState.errorUnknown())
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnActiveFileUploadErrorClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnActiveFileUploadErrorClosure1x2()
            )
        }
    }

    /**
     * Copies the picked file into the uploads directory, uploads it and reports the outcome.
     */
    override fun onActiveFileUploadSelected(mimeType: String?, selectedFileInputStream: InputStream) {
        // The upload is read from the state snapshot at launch; the rest of the method works on a
        // local copy of it.
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val activeFileUpload = screenState.contents.activeFileUpload
            // Without a pending upload, the stream will never be read. It is closed here, and a
            // failure while closing is ignored before the error HUD is shown.
            if (activeFileUpload == null) {
                // runCatching keeps an exception from close from skipping the error HUD.
                runCatching { selectedFileInputStream.close() }
                showProgressHUD(ProgressHUDState.errorUnknown())
                return@launchWithStateSnapshotRequireContents
            }
            // The target path depends on the MIME type, which may be null.
            val filePath = buildFilePath(mimeType = mimeType)
            // The copy with the new path and Uploading stage is what gets stored, uploaded and
            // reported. Later changes to the contents do not alter which key receives the outcome.
            val fileUpload = activeFileUpload.copy(
                filePath = filePath,
                stage = ApiScreenContents.State.ActiveFileUpload.Stage.Uploading
            )
            // The loading HUD stays up until dismissProgressHUD at the end, through the copy and
            // the upload.
            showProgressHUD(ProgressHUDState.Loading)
            // Stores the Uploading copy in the contents before any I/O starts.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnActiveFileUploadSelectedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnActiveFileUploadSelectedClosure1x2(fileUpload)
            )
            // An IOException from either the copy or the upload turns into a false outcome instead
            // of ending the coroutine.
            val uploadSuccessful = try {
                // use closes the picked stream whether or not the copy succeeds.
                selectedFileInputStream.use { inputStream ->
                    with(IOUtils) { fileSystem.copy(inputStream, filePath) }
                }
                // Comparing with true makes any result other than true count as a failure.
                uploadFile(fileUpload) == true
            } catch (_: IOException) {
                false
            }
            // The outcome is reported on failure too, so the server key always receives a true or
            // false value.
            uploadFileFinished(pictureUploadedSuccessfully = uploadSuccessful, serverKey = fileUpload.serverKey)
            // uploadFileFinished only launches its work. The HUD is therefore dismissed without
            // waiting for the stored outcome or the reload that follows it.
            dismissProgressHUD()
        }
    }

    override fun onActivePictureUploadCanceled() {
        viewModelScope.launch {
            // Removes the picture upload from the contents without storing an outcome or
            // reloading.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnActivePictureUploadCanceledClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnActivePictureUploadCanceledClosure1x2()
            )
        }
    }

    override fun onActivePictureUploadCaptured() {
        // Handles a camera capture that has finished. Unlike the library path, no stream is
        // involved and nothing is copied here.
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val activePictureUpload = screenState.contents.activePictureUpload
            // A capture with no pending upload only shows the error HUD.
            if (activePictureUpload == null) {
                showProgressHUD(ProgressHUDState.errorUnknown())
                return@launchWithStateSnapshotRequireContents
            }
            // Only the stage changes; the file path and server key stay as they were in the
            // pending upload.
            val pictureUpload = activePictureUpload.copy(stage = ApiScreenContents.State.ActivePictureUpload.Stage.Uploading)
            showProgressHUD(ProgressHUDState.Loading)
            // The Uploading copy goes into the contents before the upload starts.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnActivePictureUploadCapturedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnActivePictureUploadCapturedClosure1x2(pictureUpload)
            )
            // Comparing with true makes any result other than true count as a failure.
            val uploadSuccessful = uploadPicture(pictureUpload) == true
            // The outcome is reported on failure too, under the server key of the upload that was
            // sent.
            uploadPictureFinished(pictureUploadedSuccessfully = uploadSuccessful, serverKey = pictureUpload.serverKey)
            // Dismissed right after uploadPictureFinished launches, not after it completes.
            dismissProgressHUD()
        }
    }

    override fun onActivePictureUploadError() {
        viewModelScope.launch {
            // The error HUD is shown before the contents change, so it appears even if the checker
            // declines the edit.
            showProgressHUD(ProgressHUDState.errorUnknown())
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnActivePictureUploadErrorClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnActivePictureUploadErrorClosure1x2()
            )
        }
    }

    override fun onActivePictureUploadPermissionRequested() {
        // Records in the contents that the pending picture upload is waiting on a permission.
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val pictureUpload = screenState.contents.activePictureUpload
            // Without a pending upload there is nothing to mark, so only the error HUD is shown.
            if (pictureUpload == null) {
                showProgressHUD(ProgressHUDState.errorUnknown())
                return@launchWithStateSnapshotRequireContents
            }
            // The upload found in the snapshot is passed to the producer as it is.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnActivePictureUploadPermissionRequestedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnActivePictureUploadPermissionRequestedClosure1x2(pictureUpload)
            )
        }
    }

    override fun onActivePictureUploadSelectedFromLibrary(selectedPictureInputStream: InputStream) {
        // Handles a picture picked from the library. The stream is copied to the upload's existing
        // picture path, and no new path is built.
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val pictureUpload = screenState.contents.activePictureUpload
            // Without a pending upload, the stream will never be read. It is closed here, and a
            // failure while closing is ignored.
            if (pictureUpload == null) {
                runCatching { selectedPictureInputStream.close() }
                showProgressHUD(ProgressHUDState.errorUnknown())
                return@launchWithStateSnapshotRequireContents
            }
            // The loading HUD stays up until dismissProgressHUD, through the copy and the upload.
            showProgressHUD(ProgressHUDState.Loading)
            // Unlike the camera path, the upload goes to the producer without its stage changed
            // here.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnActivePictureUploadSelectedFromLibraryClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnActivePictureUploadSelectedFromLibraryClosure1x2(pictureUpload)
            )
            // An IOException from either the copy or the upload becomes a false outcome.
            val uploadSuccessful = try {
                // use closes the picked stream whether or not the copy succeeds.
                selectedPictureInputStream.use { inputStream ->
                    with(IOUtils) { fileSystem.copy(inputStream, pictureUpload.pictureFilePath) }
                }
                // Comparing with true makes any result other than true count as a failure.
                uploadPicture(pictureUpload) == true
            } catch (_: IOException) {
                false
            }
            // The outcome is reported on failure too, under the upload's own server key.
            uploadPictureFinished(pictureUploadedSuccessfully = uploadSuccessful, serverKey = pictureUpload.serverKey)
            // Dismissed right after uploadPictureFinished launches, not after it completes.
            dismissProgressHUD()
        }
    }

    override fun onActivityResultWithServerKeyValues(serverKeyValues: ApiScreenServerKeyValues?) {
        // A null result returns at once, before any coroutine starts, so the contents stay
        // unchanged and no reload happens.
        if (serverKeyValues == null) return
        // The checker always answers true, so the merge is attempted for any result values.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents ->
                    contents.copy(
                        updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                            serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.withEdit {
                                // putAll overwrites keys already present and keeps the rest. For
                                // example, a result with key "x" replaces the pending value of "x"
                                // and leaves key "y" as it was.
                                putAll(serverKeyValues)
                            }
                        )
                    )
                },
                successUpdate = { update() }
            )
        }
    }

    override fun onAlertDialogDismissed() {
        viewModelScope.launch {
            // Clears the alert dialog from the contents; no follow-up update is passed.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnAlertDialogDismissedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnAlertDialogDismissedClosure1x2()
            )
        }
    }

    override fun onBottomSheetClosed() {
        viewModelScope.launch {
            // Clears the bottom sheet from the contents; no follow-up update is passed.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnBottomSheetClosedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    /**
     * Only a camera upload waiting on the permission moves on to Launch.
     */
    override fun onCameraPermissionGranted() {
        // Reads the pending picture upload from the snapshot at launch.
        viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
            val pictureUpload = screenState.contents.activePictureUpload
            // A null upload fails the source check, which lets the stage check use pictureUpload
            // without a null check. A library upload, or a camera upload in any other stage, is
            // left untouched.
            if (pictureUpload?.source == ApiScreenContents.State.ActivePictureUpload.Source.Camera &&
                pictureUpload.stage == ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequested
            ) {
                // The matching upload is passed to the producer that moves it on.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = RentalBookingOptionsViewModelOnCameraPermissionGrantedClosure1x1(),
                    newContentsProducer = RentalBookingOptionsViewModelOnCameraPermissionGrantedClosure1x2(pictureUpload)
                )
            }
        }
    }

    override fun onConfirmDialogConfirmed(dialog: Action.ConfirmDialog) {
        // Both steps run in one coroutine, in order.
        viewModelScope.launch {
            // The dialog is dismissed first, and this suspends until that edit is done. Only then
            // does the confirmed dialog's own edit start.
            dismissConfirmDialog()
            // The confirmed dialog goes to the producer, and the follow-up receives this view
            // model.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnConfirmDialogConfirmedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnConfirmDialogConfirmedClosure1x2(dialog),
                successUpdate = RentalBookingOptionsViewModelOnConfirmDialogConfirmedClosure1x3(this@RentalBookingOptionsViewModel)
            )
        }
    }

    override fun onConfirmDialogDismissed() {
        // Dismissing only; unlike the confirm path, nothing else is edited.
        viewModelScope.launch {
            dismissConfirmDialog()
        }
    }

    override fun onDatePeriodClear(result: DateIntervalPickerScreenResult.Clear) {
        // The result carries the opening action as a JSON payload, which is decoded back into that
        // action.
        viewModelScope.launch {
            // decodeFromString throws on a payload that does not match the SelectDatePeriod shape.
            // That ends the coroutine before any contents change.
            val action = json.decodeFromString(Action.SelectDatePeriod.serializer(), result.payload)
            // A cleared period passes only the action, since there is no picked value. The
            // follow-up gets the action too.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnDatePeriodClearClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnDatePeriodClearClosure1x2(action),
                successUpdate = RentalBookingOptionsViewModelOnDatePeriodClearClosure1x3(action, this@RentalBookingOptionsViewModel)
            )
        }
    }

    override fun onDatePeriodSelected(result: DateIntervalPickerScreenResult.Picked) {
        // Decodes the opening SelectDatePeriod action from the result payload; a payload that does
        // not match throws before any edit.
        viewModelScope.launch {
            val action = json.decodeFromString(Action.SelectDatePeriod.serializer(), result.payload)
            // The producer gets both the decoded action and the picked interval.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnDatePeriodSelectedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnDatePeriodSelectedClosure1x2(action, result),
                successUpdate = RentalBookingOptionsViewModelOnDatePeriodSelectedClosure1x3(action, this@RentalBookingOptionsViewModel)
            )
        }
    }

    override fun onDateSelected(result: DatePickerScreenResult.Picked) {
        // Decodes the opening SelectDate action from the result payload; a payload that does not
        // match throws before any edit.
        viewModelScope.launch {
            val action = json.decodeFromString(Action.SelectDate.serializer(), result.payload)
            // The producer gets both the decoded action and the picked date; the follow-up gets
            // the action and this view model.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnDateSelectedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnDateSelectedClosure1x2(action, result),
                successUpdate = RentalBookingOptionsViewModelOnDateSelectedClosure1x3(action, this@RentalBookingOptionsViewModel)
            )
        }
    }

    override fun onDateTimeSelected(result: DateAndTimePickerScreenResult.Picked) {
        // Decodes the opening SelectDateTime action from the result payload; a payload that does
        // not match throws before any edit.
        viewModelScope.launch {
            val action = json.decodeFromString(Action.SelectDateTime.serializer(), result.payload)
            // The producer gets both the decoded action and the picked date and time.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnDateTimeSelectedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnDateTimeSelectedClosure1x2(action, result),
                successUpdate = RentalBookingOptionsViewModelOnDateTimeSelectedClosure1x3(action, this@RentalBookingOptionsViewModel)
            )
        }
    }

    /**
     * The result is null when the extra driver screen closed without one.
     */
    fun onExtraDriverInformationAdded(extraDriverScreenResult: RentalBookingOptionsExtraDriverScreenResult?) {
        // A null result is passed on to the producer as it is, rather than skipped here.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnExtraDriverInformationAddedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnExtraDriverInformationAddedClosure1x2(extraDriverScreenResult),
                successUpdate = RentalBookingOptionsViewModelOnExtraDriverInformationAddedClosure1x3(this@RentalBookingOptionsViewModel)
            )
        }
    }

    /**
     * Request code 232 identifies the selfie result.
     */
    fun onMissingProfilePictureElementClicked() {
        // Starts the picture flow for a result, with only the lens and crop mode changed from the
        // defaults.
        navigate(
            ScreenNavigation.StartForResult(
                args = SelectPictureFlowScreenArgs.DEFAULT.copy(
                    cameraLensFacing = CameraLensFacing.FRONT,
                    cropMode = CropMode.SELFIE
                ),
                requestCode = 232
            )
        )
    }

    fun onMoreInformationElementClicked(moreInformationElement: RentalBookingOptions.Section.LegacySection.Element.MoreInformation) {
        viewModelScope.launch {
            // Puts what the element describes into the contents; no follow-up update is passed.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnMoreInformationElementClickedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnMoreInformationElementClickedClosure1x2(moreInformationElement)
            )
        }
    }

    fun onOptionElementCheckboxChanged(optionElement: RentalBookingOptions.Section.LegacySection.Element.Option, selected: Boolean) {
        viewModelScope.launch {
            // The producer gets the element and its new selected flag; the follow-up receives this
            // view model.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnOptionElementCheckboxChangedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnOptionElementCheckboxChangedClosure1x2(optionElement, selected),
                successUpdate = RentalBookingOptionsViewModelOnOptionElementCheckboxChangedClosure1x3(this@RentalBookingOptionsViewModel)
            )
        }
    }

    fun onOptionElementListValueChanged(selectedValue: RentalBookingOptions.Section.LegacySection.Element.Option.Control.ListValue, serverKey: String) {
        viewModelScope.launch {
            // The producer gets the server key and the chosen list value.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnOptionElementListValueChangedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnOptionElementListValueChangedClosure1x2(serverKey, selectedValue),
                successUpdate = RentalBookingOptionsViewModelOnOptionElementListValueChangedClosure1x3(this@RentalBookingOptionsViewModel)
            )
        }
    }

    /**
     * Prepares a list selection in the contents from the title, the choices, the currently
     * selected key and the server key.
     */
    fun onOptionElementListValueSelectionClicked(
        bottomSheetTitle: String,
        listValues: List<RentalBookingOptions.Section.LegacySection.Element.Option.Control.ListValue>,
        selectedValueKey: String,
        serverKey: String
    ) {
        viewModelScope.launch {
            // No follow-up update is passed; picking a value arrives later through
            // onOptionElementListValueChanged.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnOptionElementListValueSelectionClickedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnOptionElementListValueSelectionClickedClosure1x2(
                    bottomSheetTitle,
                    listValues,
                    selectedValueKey,
                    serverKey
                )
            )
        }
    }

    /**
     * The extra driver action opens the extra driver screen with what is entered so far.
     */
    fun onOptionElementExtraDriverClicked(action: RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action.ExtraDriver) {
        // Copies the action's fields one for one into the screen args. The names differ, for
        // example minimumLicenseYears becomes extraDriverLicenseMinYears. Its result comes back
        // under request code 230, not the 232 used for the selfie.
        navigate(
            ScreenNavigation.StartForResult(
                args = RentalBookingOptionsExtraDriverScreenArgs(
                    extraDriverAge = action.age,
                    extraDriverLicenseIssueDate = action.licenseIssueDate,
                    extraDriverLicenseMinYears = action.minimumLicenseYears,
                    extraDriverLicenseNumber = action.licenseNumber,
                    extraDriverLicenseNumberRequired = action.licenseNumberRequired,
                    extraDriverMinAge = action.minimumAge,
                    extraDriverName = action.name,
                    extraDriverNotice = action.notice,
                ),
                requestCode = 230
            )
        )
    }

    fun onOptionElementRadioChanged(control: RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio, optionElement: RentalBookingOptions.Section.LegacySection.Element.Option) {
        viewModelScope.launch {
            // The producer gets the option element and the chosen radio control; the follow-up
            // receives this view model.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnOptionElementRadioChangedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnOptionElementRadioChangedClosure1x2(optionElement, control),
                successUpdate = RentalBookingOptionsViewModelOnOptionElementRadioChangedClosure1x3(this@RentalBookingOptionsViewModel)
            )
        }
    }

    fun onProfilePictureUpdated(pictureFilePath: Path) {
        viewModelScope.launch {
            // The loading HUD is shown before the request; the outcome handlers run after it.
            showProgressHUD(ProgressHUDState.Loading)
            // The profile picture is sent through the user endpoints rather than the rental
            // options. Both outcome handlers get this view model, the first for the error and the
            // second for the success.
            with(UserEndpoints) { backendClient.uploadEditProfileUserPicture(fileSystem, pictureFilePath) }.fold(
                RentalBookingOptionsViewModelOnProfilePictureUpdatedClosure1x1(this@RentalBookingOptionsViewModel),
                RentalBookingOptionsViewModelOnProfilePictureUpdatedClosure1x2(this@RentalBookingOptionsViewModel)
            )
        }
    }

    override fun onRentalPeriodSelected(result: RentalPeriodPickerScreenResult) {
        viewModelScope.launch {
            // The producer gets the picked rental period; the follow-up receives this view model.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnRentalPeriodSelectedClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnRentalPeriodSelectedClosure1x2(result),
                successUpdate = RentalBookingOptionsViewModelOnRentalPeriodSelectedClosure1x3(this@RentalBookingOptionsViewModel)
            )
        }
    }

    override fun onScrollToHandled() {
        viewModelScope.launch {
            // Clears the scroll request from the contents once the UI has scrolled.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnScrollToHandledClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnScrollToHandledClosure1x2()
            )
        }
    }

    override fun onUpdate(serverKey: String, serverValue: ApiScreenServerValue?, reload: Boolean) {
        viewModelScope.launch {
            // The server value may be null. The reload flag goes only to the follow-up, so whether
            // a request follows the edit depends on it.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelOnUpdateClosure1x1(),
                newContentsProducer = RentalBookingOptionsViewModelOnUpdateClosure1x2(serverKey, serverValue),
                successUpdate = RentalBookingOptionsViewModelOnUpdateClosure1x3(reload, this@RentalBookingOptionsViewModel)
            )
        }
    }

    /**
     * Stores the upload outcome under its server key as a boolean, clears the upload and reloads,
     * on success and on failure alike.
     */
    override fun uploadFileFinished(pictureUploadedSuccessfully: Boolean, serverKey: String) {
        // Runs in its own coroutine, so callers return before the outcome is stored.
        viewModelScope.launch {
            // Unlike uploadPictureFinished, the check here is a separate block rather than always
            // true.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingOptionsViewModelUploadFileFinishedClosure1x1(),
                newContentsProducer = { contents ->
                    contents.copy(
                        activeFileUpload = null,
                        updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                            serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.withEdit {
                                // For example, a failed upload for key "license" stores false
                                // under "license", clears the file upload, and then update sends
                                // it.
                                put(serverKey, ApiScreenServerValue.newValue(pictureUploadedSuccessfully))
                            }
                        )
                    )
                },
                successUpdate = { update() }
            )
        }
    }

    /**
     * Same as uploadFileFinished, for the picture upload.
     */
    override fun uploadPictureFinished(pictureUploadedSuccessfully: Boolean, serverKey: String) {
        // Runs in its own coroutine, so callers return before the outcome is stored.
        viewModelScope.launch {
            // The checker always answers true, so the outcome is stored even if the picture upload
            // was already cleared.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents ->
                    contents.copy(
                        activePictureUpload = null,
                        updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                            serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.withEdit {
                                // Overwrites any earlier value for the key with the boolean
                                // outcome.
                                put(serverKey, ApiScreenServerValue.newValue(pictureUploadedSuccessfully))
                            }
                        )
                    )
                },
                successUpdate = { update() }
            )
        }
    }
}
