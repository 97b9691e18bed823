/*
 * Runs a screen whose content comes from a backend endpoint. Alongside the inherited screen state,
 * it keeps a flow of API-side state: server key/value pairs, active uploads, the pending location
 * request, dialogs, the bottom sheet and the scroll target. Each action and system callback
 * launches a coroutine in viewModelScope that waits for initialization, takes a snapshot of the
 * API state (and often the screen state), builds an edited copy and publishes it through
 * updateApiState, usually followed by a reload. updateRunner does the fetch: it cancels the
 * previous job, merges overriding values into the stored ones, calls the abstract endpoint and
 * folds its error or model result. The API state is saved, restored and deleted under the API part
 * of the screen key, each time after the inherited state.
 */
package dk.talromex.screens.api

import androidx.lifecycle.viewModelScope
import arrow.core.raise.Raise
import arrow.core.raise.fold
import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.backend.model.domain.withEdit
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendString
import dk.talromex.screens.ScreenKey
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.api.ApiScreenContents.State
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.datetimes.DateIntervalPickerScreenResult
import dk.talromex.screens.datetimes.DatePickerScreenResult
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenResult
import dk.talromex.utils.extensions.toApiScreenServerValue
import dk.talromex.utils.io.IOUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.typeOf

/**
 * Subclasses supply endpoint and recreateContents. The bound on Model makes every model both an
 * ApiScreenModel and a paginated result of sections and section elements, which is what lets
 * onLoadMore read model.pagination and updateRunner pass an existing model back into endpoint.
 */
abstract class ApiScreenViewModel<Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model : ApiScreenModel<Model>>(
) : LimitedApiScreenViewModel<Args, Contents>() where Model : PaginatedResult<SectionElement, Section, Model> {
    /**
     * An inner class, so each handler can reach the outer view model's scope, state flows and
     * snapshot helpers; it takes over only the actions that need the API state and passes the rest
     * to the limited manager.
     */
    open inner class ApiScreenVMActionManager : LimitedApiScreenVMActionManager() {
        /**
         * Most branches only launch a coroutine and return before their handler runs. Submit
         * instead suspends through withApiStateSnapshot, so a caller of handleAction waits for it
         * to finish. The delegated group returns whatever the limited manager returns, and every
         * other branch falls through to return true.
         */
        override suspend fun handleAction(action: Action): Boolean {
            // Each handler object receives the action (and for UpdateValue its subaction) together
            // with this view model; the argument order differs between handlers, so check each
            // constructor before editing.
            when (action) {
                is Action.AlertDialog -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure2(this@ApiScreenViewModel, action)
                )
                is Action.BottomSheet -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure3(action, this@ApiScreenViewModel)
                )
                is Action.ConfirmDialog -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure4(this@ApiScreenViewModel, action)
                )
                is Action.CurrentUserLocation -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure5(this@ApiScreenViewModel, action)
                )
                is Action.Focus -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure6(this@ApiScreenViewModel, action)
                )
                is Action.ScrollToSection -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure7(this@ApiScreenViewModel, action)
                )
                is Action.SelectDatePeriod -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure9(action, this@ApiScreenViewModel)
                )
                is Action.SelectDateTime -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure10(action, this@ApiScreenViewModel)
                )
                // Delegate to LimitedAction manager
                is Action.Authenticate,
                is Action.Call,
                is Action.Destination,
                is Action.GetDirections,
                is Action.RentalBookingReject,
                is Action.RentalBookingAccept,
                is Action.RentalBookingCancel,
                is Action.RentalBookingCancellationPolicy,
                is Action.RentalBookingMapDelivery,
                is Action.RentalBookingContract,
                is Action.ShowAppRatingPrompt,
                is Action.ChangePhoneNumber,
                is Action.Share,
                is Action.RentalAdSearchClearFilters,
                is Action.ShowMessage,
                is Action.UIAction,
                is Action.SearchSelectPeriod,
                is Action.Complete -> return super.handleAction(action)
                is Action.SelectDate -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure8(action, this@ApiScreenViewModel)
                )
                is Action.SelectRentalPeriod -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure11(action, this@ApiScreenViewModel)
                )
                is Action.Submit -> withApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure12(this@ApiScreenViewModel, action)
                )
                is Action.UpdateServerValues -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure13(this@ApiScreenViewModel, action)
                )
                is Action.UpdateValue -> when (val subaction = action.subaction) {
                    is Action.UpdateValue.Subaction.ServerValue -> viewModelScope.launchWithApiStateSnapshot(
                        ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure14(this@ApiScreenViewModel, action, subaction)
                    )
                    is Action.UpdateValue.Subaction.ToggleValue -> viewModelScope.launchWithApiStateSnapshot(
                        ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure15(this@ApiScreenViewModel, action, subaction)
                    )
                    is Action.UpdateValue.Subaction.ToggleValueInArray -> viewModelScope.launchWithApiStateSnapshot(
                        ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure16(this@ApiScreenViewModel, action, subaction)
                    )
                }
                is Action.UploadFile -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure17(this@ApiScreenViewModel, action)
                )
                is Action.UploadFromCamera -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure18(this@ApiScreenViewModel, action)
                )
                is Action.UploadFromLibrary -> viewModelScope.launchWithApiStateSnapshot(
                    ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure19(this@ApiScreenViewModel, action)
                )
            }
            // Reached by every branch except the delegated group, even when the launched work has
            // not yet run.
            return true
        }
    }

    /**
     * Lazy, so the inner manager is built on first use, after the outer instance's own properties
     * have been initialized.
     */
    override val actionManager: ActionManager by lazy { ApiScreenVMActionManager() }

    /**
     * The coroutine currently doing a fetch. updateRunner cancels it before assigning a new one,
     * and awaitUpdateIdle joins it.
     */
    internal var updateJob: Job? = null
    /**
     * Joined by awaitUpdateIdle before updateJob, so a fetch started by this launcher is the one
     * that gets waited for.
     */
    internal var updateLauncherJob: Job? = null
    /**
     * Read by updateRunner when its coroutine runs, not when it is called. When true the fetch
     * starts from scratch without the current model. When false the current model goes to endpoint
     * so it can continue from it.
     */
    internal var resetPagination: Boolean = true

    /**
     * After a permission prompt for a picture upload, the screen either reloads at once or only
     * records UPDATE_PENDING, depending on needsUpdate. In every other case it reloads, unless a
     * file or picture upload is in its Uploading stage, so a running upload is not overtaken by a
     * reset fetch.
     */
    override fun onResume() {
        super.onResume()

        // If coming back from requesting permissions, update the state right away, on screen pickup
        viewModelScope.launchWithStateSnapshots { apiState, screenState ->
            val permissionStage = apiState.activePictureUpload?.stage
            // Example: the user returns from the camera permission dialog while the stage is
            // PermissionRequested. If the screen state needs an update, the fetch runs now.
            // Otherwise the UPDATE_PENDING event is applied to the current screen state.
            if (permissionStage == ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequested) {
                if (screenState.needsUpdate()) {
                    update(debounced = false, resetPagination = true)
                } else {
                    updateState(
                        screenState.onScreenStateEvent(
                            screenStateEvent = ScreenStateEvent.UPDATE_PENDING
                        )
                    )
                }
            } else {
                // With no active file upload the stage is null, which is not Uploading, so the
                // check passes and the reload can happen; the picture check below works the same
                // way.
                val fileUploadStage = apiState.activeFileUpload?.stage
                if (fileUploadStage != ApiScreenContents.State.ActiveFileUpload.Stage.Uploading) {
                    val pictureUploadStage = apiState.activePictureUpload?.stage
                    if (pictureUploadStage != ApiScreenContents.State.ActivePictureUpload.Stage.Uploading) {
                        update(debounced = false, resetPagination = true)
                    }
                }
            }
        }
    }

    /**
     * Every push notification reloads the screen from the first page, after the inherited handling
     * has run.
     */
    override suspend fun handlePushNotification(pushNotification: PushNotification) {
        super.handlePushNotification(pushNotification)
        update(debounced = false, resetPagination = true)
    }

    override suspend fun onDismissedProgressHUD(key: String?) {
        super.onDismissedProgressHUD(key)
        // Only a HUD dismissed under this exact key triggers a reload; a null key or any other key
        // leaves the screen as it is.
        if (key == "KEY_TRIGGER_SCREEN_RELOAD") {
            update(debounced = false, resetPagination = true)
        }
    }

    /**
     * The reflected type of an Updated screen state wrapping the API State, computed once per
     * instance and used only to look up the serializer below.
     */
    private val apiScreenStateType = typeOf<ScreenState.ScreenStateWithContents.Updated<State>>()

    /**
     * Resolved lazily from the reflected type and widened with an unchecked cast to
     * ScreenState<State>. Saved data must therefore be in the Updated form, which saveScreenState
     * always writes.
     */
    @Suppress("UNCHECKED_CAST")
    private val apiScreenStateSerializer: KSerializer<ScreenState<State>> by lazy {
        serializer(apiScreenStateType) as KSerializer<ScreenState<State>>
    }

    /**
     * Passes the API part of both keys to statePersistence, the same key form that save, restore
     * and delete use for the API state.
     */
    override fun onScreenKeyChanged(
        oldValue: ScreenKey,
        value: ScreenKey
    ) {
        super.onScreenKeyChanged(oldValue, value)
        statePersistence.onScreenKeyChanged(
            oldValue.apiPart,
            value.apiPart
        )
    }

    /**
     * Saves the current API state after the inherited state, always wrapped as Updated, under the
     * API part of the screen key.
     */
    override fun saveScreenState() {
        super.saveScreenState()
        statePersistence.saveScreenState(
            screenKeyApiPart,
            ScreenState.ScreenStateWithContents.Updated(_apiStateFlow.value),
            apiScreenStateSerializer,
        )
    }

    /**
     * Runs after the inherited restore. requireContents takes the State out of the restored screen
     * state, and the flow's value is replaced with it as a whole.
     */
    override suspend fun restoreScreenState() {
        super.restoreScreenState()
        val restoredState = statePersistence.restoreScreenState(
            screenKeyApiPart,
            ApiScreenViewModelRestoreScreenStateRestoredApiStateClosure(this),
            apiScreenStateSerializer
        )
        _apiStateFlow.value = restoredState.requireContents()
    }

    /**
     * Deletes the API state stored under the API part of the key, after the inherited deletion.
     */
    override fun deleteScreenState() {
        super.deleteScreenState()
        statePersistence.deleteScreenState(screenKeyApiPart)
    }

    /**
     * A getter, so it is recomputed on each read and follows screenKey after onScreenKeyChanged.
     */
    private val screenKeyApiPart: ScreenKey get() = screenKey.apiPart

    /**
     * Starts from State.newInstance(). It is public and mutable, but within this class it is
     * assigned directly only in restoreScreenState.
     */
    val _apiStateFlow: MutableStateFlow<State> = MutableStateFlow(value = State.newInstance())

    /**
     * Read-only view of the same flow, used by every snapshot helper.
     */
    val apiStateFlow: StateFlow<State> get() = _apiStateFlow

    /**
     * Launches a coroutine that waits for awaitInitialized before reading the API state, so
     * handlers read state only after initialization. The value is read once, so changes made after
     * that read are not seen by block.
     */
    private fun CoroutineScope.launchWithApiStateSnapshot(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.(State) -> Unit
    ): Job = launch(context, start) {
        awaitInitialized()
        block(apiStateFlow.value)
    }

    /**
     * Shorthand overload taking only the block; the handlers in this class use this form.
     */
    private fun CoroutineScope.launchWithApiStateSnapshot(block: suspend CoroutineScope.(State) -> Unit): Job =
        launchWithApiStateSnapshot(context = EmptyCoroutineContext, block = block)

    /**
     * Like launchWithApiStateSnapshot, but it also passes the screen state, read right after the
     * API state. These are two separate reads, not one atomic pair.
     */
    private fun CoroutineScope.launchWithStateSnapshots(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.(State, ScreenState<Contents>) -> Unit
    ): Job = launch(context, start) {
        awaitInitialized()
        block(apiStateFlow.value, stateFlow.value)
    }

    private fun CoroutineScope.launchWithStateSnapshots(block: suspend CoroutineScope.(State, ScreenState<Contents>) -> Unit): Job =
        launchWithStateSnapshots(context = EmptyCoroutineContext, block = block)

    /**
     * Precondition: the screen state must be a ScreenStateWithContents. Otherwise the cast throws
     * a ClassCastException inside the launched coroutine, before block runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun CoroutineScope.launchWithStateSnapshotsRequireContents(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.(State, ScreenState.ScreenStateWithContents<Contents>) -> Unit
    ): Job = launch(context, start) {
        awaitInitialized()
        block(apiStateFlow.value, stateFlow.value as ScreenState.ScreenStateWithContents<Contents>)
    }

    /**
     * Suspending form: it waits for initialization, then runs block in the caller's coroutine and
     * returns its result, so callers such as update and Submit finish only when block does.
     */
    internal suspend fun <T> withApiStateSnapshot(block: suspend (State) -> T): T {
        awaitInitialized()
        return block(apiStateFlow.value)
    }

    /**
     * Suspending counterpart of launchWithStateSnapshots, reading the API state first and the
     * screen state second.
     */
    internal suspend fun <T> withStateSnapshots(block: suspend (State, ScreenState<Contents>) -> T): T {
        awaitInitialized()
        return block(apiStateFlow.value, stateFlow.value)
    }

    /**
     * Null or finished jobs return at once. updateJob is read only after the launcher join
     * returns, so a fetch that the launcher has just started is included.
     */
    suspend fun awaitUpdateIdle() {
        updateLauncherJob?.join()
        updateJob?.join()
    }

    /**
     * Builds a fresh State that keeps only the server key/values, merged from the previous values
     * followed by the new ones; a null newServerKeyValues counts as an empty set. Every other
     * field returns to its newInstance value.
     */
    internal fun recreateApiScreenState(
        newServerKeyValues: ApiScreenServerKeyValues?,
        previousServerKeyValues: ApiScreenServerKeyValues
    ): State {
        return State.newInstance(
            apiScreenServerKeyValuesOf(
                previousServerKeyValues,
                newServerKeyValues ?: apiScreenServerKeyValuesOf()
            )
        )
    }

    /**
     * Cancels the previous fetch and launches a new one that reads both states after
     * initialization. The request sends the stored server key/values with
     * overridingServerKeyValues put on top, so an override wins for any key it has, while the
     * stored API state is left unchanged. UPDATE_INITIATED is applied to the screen state before
     * the endpoint call.
     */
    internal fun updateRunner() {
        val oldUpdateJob = updateJob
        // Cancellation is cooperative: the old job stops at its next suspension point, so it may
        // still be running when the new job is assigned.
        oldUpdateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshots { apiState, contentState ->
            val previousModel = contentState.contentsOrNull()?.model
            // A reset pagination fetches from scratch without the existing model
            val preexistingModel = if (resetPagination) null else previousModel

            updateState(contentState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val serverKeyValues = apiState.serverKeyValues.withEdit(editAction = {
                apiState.overridingServerKeyValues?.let { putAll(it) }
            })
            // endpoint only builds a Raise block. The block runs inside fold, where a raised
            // BackendClientError goes to the first handler, and a returned model is wrapped as a
            // FullApiScreenEndpointResponse for the second.
            val endpointResponse = endpoint(
                serverKeyValues,
                preexistingModel
            )
            // Runs the endpoint call and dispatches its error and success results
            endpointResponse.fold(
                ApiScreenViewModelUpdateRunnerClosure1x2(this@ApiScreenViewModel),
                { model -> ApiScreenViewModelUpdateRunnerClosure1x3(this@ApiScreenViewModel)(ApiScreenEndpointResponse.FullApiScreenEndpointResponse(model)) }
            )
        }
    }

    /**
     * Suspends until initialization and the handler finish. Every reload in this class passes
     * debounced = false, and all of them pass resetPagination = true except onLoadMore.
     */
    override suspend fun update(debounced: Boolean, resetPagination: Boolean) {
        withApiStateSnapshot(ApiScreenViewModelUpdateClosure2(debounced, this, resetPagination))
    }

    /**
     * Every handler in this class publishes through this method, passing a copy of the snapshot it
     * read. The method waits for initialization before handing the new state on.
     */
    internal suspend fun updateApiState(newApiState: State) {
        withApiStateSnapshot(ApiScreenViewModelUpdateApiStateClosure2(newApiState, this))
    }

    /**
     * Suspending, so onConfirmDialogConfirmed finishes dismissing the dialog before it starts its
     * reload.
     */
    override suspend fun dismissConfirmDialog() {
        withApiStateSnapshot(ApiScreenViewModelDismissConfirmDialogClosure2(this))
    }

    /**
     * Takes the server values to send and, when paginating, the current model. It yields a Raise
     * block that either returns the new Model or raises a BackendClientError<Unit>.
     */
    abstract val endpoint: (ApiScreenServerKeyValues, Model?) -> suspend Raise<BackendClientError<Unit>>.() -> Model

    /**
     * Creates a new [Contents] instance
     */
    abstract suspend fun recreateContents(model: Model): Contents

    /**
     * Stores the coordinates under the server key named by the pending location action, clears
     * that action and reloads from the first page. With no pending action, the coordinates are
     * dropped and an unknown-error HUD is shown instead.
     */
    override fun onActiveCurrentUserLocationUpdate(currentUserCoordinates: Coordinates) {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            val location = apiState.activeCurrentUserLocation?.action

            if (location == null) {
                showProgressHUD(ProgressHUDState.errorUnknown())
                return@launchWithApiStateSnapshot
            }
            updateApiState(
                newApiState = apiState.copy(
                    activeCurrentUserLocation = null,
                    serverKeyValues = apiState.serverKeyValues.withEdit(editAction = {
                        put(
                            key = location.serverKey,
                            value = currentUserCoordinates.toApiScreenServerValue()
                        )
                    })
                )
            )
            update(debounced = false, resetPagination = true)
        }
    }

    /**
     * Clears the pending location request whether or not permission was granted; the flag is not
     * read here and no reload follows.
     */
    override fun onActiveCurrentUserLocationFailure(locationPermissionGranted: Boolean) {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            updateApiState(
                newApiState = apiState.copy(
                    activeCurrentUserLocation = null
                )
            )
        }
    }

    /**
     * Clears the file upload without a reload or a HUD.
     */
    override fun onActiveFileUploadCanceled() {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            updateApiState(
                newApiState = apiState.copy(activeFileUpload = null)
            )
        }
    }

    /**
     * Shows the error HUD first, then clears the file upload; no reload follows.
     */
    override fun onActiveFileUploadError() {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            showProgressHUD(ProgressHUDState.errorUnknown())
            updateApiState(
                newApiState = apiState.copy(activeFileUpload = null)
            )
        }
    }

    /**
     * This method owns the stream: it is closed on the early return and by use on the copy path.
     * The upload is set to Uploading and published before the copy, so onResume skips its reload
     * while the copy and upload run. An IOException from copying or uploading counts as failure
     * and still goes through uploadFileFinished.
     */
    override fun onActiveFileUploadSelected(mimeType: String?, selectedFileInputStream: InputStream) {
        viewModelScope.launchWithStateSnapshotsRequireContents { apiState, screenState ->
            val activeFileUpload = apiState.activeFileUpload
            if (activeFileUpload == null) {
                runCatching { selectedFileInputStream.close() }
                showProgressHUD(ProgressHUDState.errorUnknown())
                return@launchWithStateSnapshotsRequireContents
            }

            // The local target path is derived from mimeType, which may be null.
            val filePath = buildFilePath(mimeType = mimeType)
            val fileUpload = activeFileUpload.copy(
                filePath = filePath,
                stage = ApiScreenContents.State.ActiveFileUpload.Stage.Uploading
            )
            showProgressHUD(ProgressHUDState.Loading)
            updateApiState(
                newApiState = apiState.copy(
                    activeFileUpload = fileUpload
                )
            )

            updateState(
                screenState.onScreenStateEvent(
                    screenStateEvent = ScreenStateEvent.UPDATE_INITIATED
                )
            )

            val uploadSuccessful = try {
                selectedFileInputStream.use { inputStream ->
                    with(IOUtils) { fileSystem.copy(inputStream, filePath) }
                }
                uploadFile(fileUpload)
            } catch (_: IOException) {
                false
            }
            // The boolean result is written as the server value under the upload's key, and that
            // call also clears the active file upload and reloads.
            uploadFileFinished(
                pictureUploadedSuccessfully = uploadSuccessful,
                serverKey = fileUpload.serverKey
            )
            // uploadFileFinished only launches its coroutine, so the HUD can close before its
            // state change and reload have run.
            dismissProgressHUD()
        }
    }

    /**
     * Clears the picture upload without a reload or a HUD.
     */
    override fun onActivePictureUploadCanceled() {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            updateApiState(
                newApiState = apiState.copy(activePictureUpload = null)
            )
        }
    }

    /**
     * Unlike the library path there is no copy step and no stream here; uploadPicture receives the
     * stored upload with its stage set to Uploading.
     */
    override fun onActivePictureUploadCaptured() {
        viewModelScope.launchWithStateSnapshotsRequireContents { apiState, screenState ->
            val activePictureUpload = apiState.activePictureUpload
            if (activePictureUpload == null) {
                showProgressHUD(ProgressHUDState.errorUnknown())
                return@launchWithStateSnapshotsRequireContents
            }

            // Publishing the Uploading stage is what makes onResume skip its reload while this
            // upload runs.
            val pictureUpload = activePictureUpload.copy(stage = ApiScreenContents.State.ActivePictureUpload.Stage.Uploading)
            showProgressHUD(ProgressHUDState.Loading)
            updateApiState(
                newApiState = apiState.copy(
                    activePictureUpload = pictureUpload
                )
            )
            updateState(
                screenState.onScreenStateEvent(
                    screenStateEvent = ScreenStateEvent.UPDATE_INITIATED
                )
            )
            val uploadSuccessful = uploadPicture(pictureUpload)
            uploadPictureFinished(pictureUploadedSuccessfully = uploadSuccessful, serverKey = pictureUpload.serverKey)
            dismissProgressHUD()
        }
    }

    /**
     * Shows the error HUD first, then clears the picture upload; no reload follows.
     */
    override fun onActivePictureUploadError() {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            showProgressHUD(ProgressHUDState.errorUnknown())
            updateApiState(
                newApiState = apiState.copy(activePictureUpload = null)
            )
        }
    }

    /**
     * Marks the picture upload as waiting on a permission prompt, a stage that onResume and
     * onCameraPermissionGranted both check. With no active upload, only the error HUD is shown.
     */
    override fun onActivePictureUploadPermissionRequested() {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            val pictureUpload = apiState.activePictureUpload
            if (pictureUpload != null) {
                updateApiState(
                    newApiState = apiState.copy(
                        activePictureUpload = pictureUpload.copy(
                            stage = ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequested
                        )
                    )
                )
            } else {
                showProgressHUD(ProgressHUDState.errorUnknown())
            }
        }
    }

    /**
     * Copies the chosen picture to the upload's pictureFilePath, then uploads it. The stream is
     * closed on both paths: by runCatching when there is no upload, and by use otherwise.
     */
    override fun onActivePictureUploadSelectedFromLibrary(selectedPictureInputStream: InputStream) {
        viewModelScope.launchWithStateSnapshotsRequireContents { apiState, screenState ->
            val pictureUpload = apiState.activePictureUpload
            if (pictureUpload == null) {
                runCatching { selectedPictureInputStream.close() }
                showProgressHUD(ProgressHUDState.errorUnknown())
                return@launchWithStateSnapshotsRequireContents
            }
            showProgressHUD(ProgressHUDState.Loading)
            updateApiState(
                newApiState = apiState.copy(
                    activePictureUpload = pictureUpload.copy(
                        stage = ApiScreenContents.State.ActivePictureUpload.Stage.Uploading
                    )
                )
            )
            updateState(
                screenState.onScreenStateEvent(
                    screenStateEvent = ScreenStateEvent.UPDATE_INITIATED
                )
            )

            // Catches an IOException from either the copy or the upload, which turns into a false
            // result.
            val uploadSuccessful = try {
                selectedPictureInputStream.use { inputStream ->
                    with(IOUtils) { fileSystem.copy(inputStream, pictureUpload.pictureFilePath) }
                }
                uploadPicture(pictureUpload)
            } catch (_: IOException) {
                false
            }

            uploadPictureFinished(pictureUploadedSuccessfully = uploadSuccessful, serverKey = pictureUpload.serverKey)
            dismissProgressHUD()
        }
    }

    /**
     * Passes the returned server values, which may be null, and this view model to a handler that
     * runs after initialization with both state snapshots.
     */
    override fun onActivityResultWithServerKeyValues(serverKeyValues: ApiScreenServerKeyValues?) {
        viewModelScope.launchWithStateSnapshots(
            ApiScreenViewModelOnActivityResultWithServerKeyValuesClosure(serverKeyValues, this)
        )
    }

    /**
     * Clears the file upload, stores the success flag as a boolean server value under serverKey
     * and reloads from the first page.
     */
    override fun uploadFileFinished(pictureUploadedSuccessfully: Boolean, serverKey: String) {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            updateApiState(
                newApiState = apiState.copy(
                    activeFileUpload = null,
                    serverKeyValues = apiState.serverKeyValues.withEdit(editAction = {
                        put(serverKey, ApiScreenServerValue.newValue(pictureUploadedSuccessfully))
                    })
                )
            )
            update(debounced = false, resetPagination = true)
        }

    }

    /**
     * A plain launch is used here; the suspending snapshot helper waits for initialization itself.
     */
    override fun onAlertDialogDismissed() {
        viewModelScope.launch {
            withApiStateSnapshot(ApiScreenViewModelOnAlertDialogDismissedClosure1x1(this@ApiScreenViewModel))
        }
    }

    /**
     * Writes only when a sheet is set, so a repeated close event publishes nothing new.
     */
    override fun onBottomSheetClosed() {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            // Clear the bottom sheet state
            if (apiState.bottomSheetContent != null) {
                updateApiState(
                    newApiState = apiState.copy(bottomSheetContent = null)
                )
            }
        }
    }

    /**
     * Moves a camera upload from PermissionRequested to Launch only when both the source and the
     * stage match. No upload, another source or another stage is ignored.
     */
    override fun onCameraPermissionGranted() {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            val pictureUpload = apiState.activePictureUpload
            // When pictureUpload is null, the first comparison is false and the && short-circuits,
            // which makes the stage read on the right side null-safe.
            if (pictureUpload?.source == ApiScreenContents.State.ActivePictureUpload.Source.Camera && pictureUpload.stage == ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequested) {
                updateApiState(
                    newApiState = apiState.copy(
                        activePictureUpload = pictureUpload.copy(
                            stage = ApiScreenContents.State.ActivePictureUpload.Stage.Launch
                        )
                    )
                )
            }
        }
    }

    /**
     * Sets submit and the dialog's key/value in one edit, dismisses the dialog, and only then
     * reloads, so the fetch sends the confirmed value together with the submit flag.
     */
    override fun onConfirmDialogConfirmed(dialog: Action.ConfirmDialog) {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            updateApiState(
                newApiState = apiState.copy(
                    serverKeyValues = apiState.serverKeyValues.withEdit(editAction = {
                        // Add the submit value
                        submit = true

                        put(
                            key = dialog.serverKey,
                            value = dialog.serverValue
                        )
                    })
                )
            )
            dismissConfirmDialog()
            update(debounced = false, resetPagination = true)
        }
    }

    /**
     * Launched so that this non-suspending callback can call the suspending dismissConfirmDialog.
     */
    override fun onConfirmDialogDismissed() {
        viewModelScope.launch {
            dismissConfirmDialog()
        }
    }

    /**
     * The picker returns the original action as a JSON payload, and decoding it recovers which two
     * keys to remove. A malformed payload throws from decodeFromString inside the coroutine. The
     * reload runs only when sendOnChange is exactly true, so null counts as false.
     */
    override fun onDatePeriodClear(result: DateIntervalPickerScreenResult.Clear) {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            val action = json.decodeFromString(Action.SelectDatePeriod.serializer(), result.payload)
            updateApiState(
                newApiState = apiState.copy(
                    serverKeyValues = apiState.serverKeyValues.withEdit(editAction = {
                        remove(action.serverKeyFromDate)
                        remove(action.serverKeyToDate)
                    })
                )
            )
            if (action.sendOnChange == true) {
                update(debounced = false, resetPagination = true)
            }
        }
    }

    /**
     * Stores the from and to dates as backend strings under the two keys named by the decoded
     * action, then reloads only if sendOnChange is true.
     */
    override fun onDatePeriodSelected(result: DateIntervalPickerScreenResult.Picked) {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            val action = json.decodeFromString(Action.SelectDatePeriod.serializer(), result.payload)
            updateApiState(
                newApiState = apiState.copy(
                    serverKeyValues = apiState.serverKeyValues.withEdit(editAction = {
                        put(
                            key = action.serverKeyFromDate,
                            value = ApiScreenServerValue.newValue(value = result.dateInterval.fromDate.toBackendString())
                        )
                        put(
                            key = action.serverKeyToDate,
                            value = ApiScreenServerValue.newValue(value = result.dateInterval.toDate.toBackendString())
                        )
                    })
                )
            )
            if (action.sendOnChange == true) {
                update(debounced = false, resetPagination = true)
            }
        }
    }

    /**
     * Same pattern with a single key: the picked date is stored as a backend string under the
     * decoded action's serverKey.
     */
    override fun onDateSelected(result: DatePickerScreenResult.Picked) {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            val action = json.decodeFromString(Action.SelectDate.serializer(), result.payload)
            updateApiState(
                newApiState = apiState.copy(
                    serverKeyValues = apiState.serverKeyValues.withEdit(editAction = {
                        put(
                            key = action.serverKey,
                            value = ApiScreenServerValue.newValue(value = result.date.toBackendString())
                        )
                    })
                )
            )
            if (action.sendOnChange == true) {
                update(debounced = false, resetPagination = true)
            }
        }
    }

    /**
     * Same as onDateSelected, but the picked date and time is stored as a backend string.
     */
    override fun onDateTimeSelected(result: DateAndTimePickerScreenResult.Picked) {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            val action = json.decodeFromString(Action.SelectDateTime.serializer(), result.payload)

            updateApiState(
                newApiState = apiState.copy(
                    serverKeyValues = apiState.serverKeyValues.withEdit(editAction = {
                        put(
                            key = action.serverKey,
                            value = ApiScreenServerValue.newValue(value = result.dateTime.toBackendString())
                        )
                    })
                )
            )
            if (action.sendOnChange == true) {
                update(debounced = false, resetPagination = true)
            }
        }
    }

    /**
     * Does nothing while an update is running or when the model has no pagination. Otherwise it
     * sets isLoadingMore and fetches with resetPagination = false, so the current model goes to
     * endpoint. requireContents expects contents whenever the state is not Updating.
     */
    fun onLoadMore() {
        viewModelScope.launchWithStateSnapshots { apiState, screenState ->
            if (screenState is ScreenState.ScreenStateWithContents.Updating || screenState.requireContents().model.pagination == null) {
                return@launchWithStateSnapshots
            }
            updateApiState(apiState.copy(isLoadingMore = true))
            update(debounced = false, resetPagination = false)
        }
    }

    /**
     * Writes the fixed start_date_time and end_date_time keys, asks the screen to scroll to the
     * top and reloads from the first page.
     */
    override fun onRentalPeriodSelected(result: RentalPeriodPickerScreenResult) {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            updateApiState(
                newApiState = apiState.copy(
                    serverKeyValues = apiState.serverKeyValues.withEdit(editAction = {
                        put("start_date_time", ApiScreenServerValue.newValue(result.rentalPeriod.startDateTime.toBackendString()))
                        put("end_date_time", ApiScreenServerValue.newValue(result.rentalPeriod.endDateTime.toBackendString()))
                    }),
                    scrollTo = ApiScreenContents.State.ScrollTo.Top
                )
            )
            update(debounced = false, resetPagination = true)
        }
    }

    /**
     * Clears the handled scroll target only when one is set, so a repeated callback publishes
     * nothing new.
     */
    override fun onScrollToHandled() {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            // Clear the scroll to
            if (apiState.scrollTo != null) {
                updateApiState(
                    newApiState = apiState.copy(scrollTo = null)
                )
            }
        }
    }

    /**
     * serverValue may be null and is put under the key as given. The reload happens only when
     * reload is true; otherwise the value waits for the next fetch.
     */
    override fun onUpdate(serverKey: String, serverValue: ApiScreenServerValue?, reload: Boolean) {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            updateApiState(
                newApiState = apiState.copy(
                    serverKeyValues = apiState.serverKeyValues.withEdit(editAction = {
                        put(
                            key = serverKey,
                            value = serverValue
                        )
                    })
                )
            )
            if (reload) {
                update(debounced = false, resetPagination = true)
            }
        }
    }

    /**
     * Mirrors uploadFileFinished for pictures: it clears the active picture upload, stores the
     * success flag under serverKey and reloads from the first page.
     */
    override fun uploadPictureFinished(pictureUploadedSuccessfully: Boolean, serverKey: String) {
        viewModelScope.launchWithApiStateSnapshot { apiState ->
            updateApiState(
                newApiState = apiState.copy(
                    activePictureUpload = null,
                    serverKeyValues = apiState.serverKeyValues.withEdit(editAction = {
                        put(serverKey, ApiScreenServerValue.newValue(pictureUploadedSuccessfully))
                    })
                )
            )
            update(debounced = false, resetPagination = true)
        }
    }

    companion object {
        private const val UPDATE_LAUNCHER_TIMEOUT_MILLIS_IMMEDIATE = 0L
        private const val UPDATE_LAUNCHER_TIMEOUT_MILLIS_DEBOUNCED = 400L
    }
}
