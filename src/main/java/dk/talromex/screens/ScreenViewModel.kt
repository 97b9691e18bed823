/*
 * Provides the abstract base that every screen's view model extends, holding a screen state flow,
 * a progress HUD flow and a one-off navigation stream that the UI collects. Setting args derives
 * the screen key, which is reported to the state persistence, and the first args launch a single
 * restoration of the persisted state. All snapshot and update helpers first wait for that
 * restoration and for the state to leave Initializing. On clearing, the state is saved under the
 * screen key, or deleted if the screen was marked finishing. Actions go through the inner action
 * manager, which sends tracking events and turns common actions into navigation or HUD messages.
 */
package dk.talromex.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.core.logger.Logger
import dk.talromex.navigation.DestinationNavigationManager
import dk.talromex.screens.api.ActionManager
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.onboarding.OnboardingScreenArgs
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.PermissionObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.serialization.json.Json
import dk.talromex.backend.data.mappers.DEFAULT_JSON
import kotlinx.serialization.serializer
import okio.FileSystem
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KType
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Base class for View Models in the app connecting to core classes and functionality common to most View Models
 */
@Suppress("TooManyFunctions", "LargeClass")
abstract class ScreenViewModel<Args : ScreenArgs, Contents : ScreenContents> : ViewModel() {

    /**
     * Runtime type of the subclass's ScreenState<Contents>; the state serializer is looked up from
     * it, so it must match the type actually held in the state flow.
     */
    abstract val stateTypeReference: TypeReference<ScreenState<Contents>>

    /**
     * Injected members are lateinit, so touching any of them before injection completes throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var statePersistence: ScreenStatePersistence

    @Inject
    lateinit var fileSystem: FileSystem

    /**
     * Named apart from the objectMapper that some view models take in their constructor.
     */
    @Inject
    lateinit var injectedObjectMapper: ObjectMapper

    /**
     * Encodes and decodes the backend's kotlinx-serializable models, such as actions and server
     * key values; it is the shared backend Json, not an injected member.
     */
    val json: Json get() = DEFAULT_JSON

    /**
     * Built lazily on the first save or restore, after subclass properties such as stateTypeReference
     * exist; the cast is unchecked, so a mismatched type only shows up when encoding or decoding.
     * Null for a state of the older screens' Jackson models: such a state isn't kept, and the screen
     * starts afresh.
     */
    @Suppress("UNCHECKED_CAST")
    private val screenStateSerializer: KSerializer<ScreenState<Contents>>? by lazy {
        runCatching { serializer(stateTypeReference.type) }.getOrNull() as KSerializer<ScreenState<Contents>>?
    }

    @Inject
    lateinit var backendClient: BackendClient

    @Inject
    lateinit var destinationNavigationManager: DestinationNavigationManager

    @Inject
    lateinit var permissionObserver: PermissionObserver

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseEventTracker

    /**
     * The injected tracker under the name newer screens use; an extension, so older subclasses
     * that take their own firebaseEventTracker in the constructor keep it without a clash.
     */
    val ScreenViewModel<*, *>.firebaseEventTracker: FirebaseEventTracker get() = firebaseAnalyticsManager

    @Inject
    lateinit var appEventTracker: AppEventTracker

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var screenMessagingManager: ScreenMessagingManager

    /**
     * Open so a subclass can supply a manager, usually extending BaseVMActionManager, that also
     * handles its own screen-specific actions.
     */
    open val actionManager: ActionManager by lazy {
        BaseVMActionManager()
    }

    /**
     * Starts as the missing key until args are set; every assignment, even with an equal key,
     * reports old and new keys to onScreenKeyChanged.
     */
    var screenKey: ScreenKey = ScreenKey.missing
        set(value) {
            val oldValue = field
            field = value
            onScreenKeyChanged(oldValue, value)
        }

    /**
     * Has no replay, so an emission suspends until a collector takes it, which is why navigate
     * emits from a launched coroutine.
     */
    private val _navigationFlow = MutableSharedFlow<ScreenNavigation>()

    val navigationFlow: SharedFlow<ScreenNavigation> = _navigationFlow

    private var _args: Args? = null

    /**
     * Reading before the first assignment fails with IllegalStateException from checkNotNull;
     * assigning also derives and sets the screen key, so persistence follows the current args.
     */
    var args: Args
        get() = checkNotNull(_args)
        set(value) {
            _args = value
            screenKey = ScreenArgs.toScreenKey(value)
        }

    /**
     * Set by the first onNewArgsReceived coroutine and never reset, which limits state restoration
     * to once per view model instance.
     */
    private var _configured = false

    val configured: Boolean
        get() = _configured

    /**
     * Holds the restoration coroutine so awaitInitialized can join it; null until the first args
     * arrive.
     */
    private var stateRestorationJob: Job? = null

    private val _screenProgressHUDStateFlow: MutableStateFlow<ScreenProgressHUDState?> =
        MutableStateFlow(null)

    /**
     * Marks the screen as finishing, so that [onCleared] deletes the persisted state instead of saving it.
     */
    var finishing: Boolean = false

    val screenProgressHUDStateFlow: StateFlow<ScreenProgressHUDState?>
        get() = _screenProgressHUDStateFlow

    /**
     * Starts in Initializing; awaitInitialized waits for it to move to any other state.
     */
    val _stateFlow: MutableStateFlow<ScreenState<Contents>> =
        MutableStateFlow(ScreenState.Initializing())

    val stateFlow: StateFlow<ScreenState<Contents>>
        get() = _stateFlow

    // A state updated with emitStateUpdate = false, with the published state it was made from:
    // later snapshots read it until another state is published.
    private var unpublishedState: Pair<ScreenState<Contents>, ScreenState<Contents>>? = null

    private val currentState: ScreenState<Contents>
        get() = unpublishedState?.takeIf { it.first === _stateFlow.value }?.second ?: _stateFlow.value

    /**
     * A screen marked finishing through onScreenFinishing drops its stored state, while one
     * cleared for any other reason saves the current state for a later restore.
     */
    public override fun onCleared() {
        when {
            finishing -> deleteScreenState()
            else -> saveScreenState()
        }
    }

    /**
     * @param oldValue this is the old screen key
     * @param value this is the new screen key
     */
    open fun onScreenKeyChanged(oldValue: ScreenKey, value: ScreenKey) {
        // Subclasses overriding this should call super so the persistence layer still learns about
        // the key change.
        statePersistence.onScreenKeyChanged(oldValue, value)
    }

    /**
     * Can override to provide initial state, defaults to [ScreenState.Loading]
     */
    open suspend fun createInitialState(): ScreenState<Contents> = ScreenState.Loading()

    /**
     * Restores the persisted state of this screen into the state flow
     */
    open suspend fun restoreScreenState() {
        val screenStateSerializer = screenStateSerializer ?: return run { _stateFlow.value = createInitialState() }
        // createInitialState is handed over as the fallback producer together with the serializer;
        // whatever comes back replaces Initializing, which releases awaitInitialized.
        _stateFlow.value = statePersistence.restoreScreenState(
            screenKey,
            ::createInitialState,
            screenStateSerializer,
        )
    }

    /**
     * Saves whatever state is current, which is still Initializing if restoration has not
     * finished.
     */
    open fun saveScreenState() {
        val screenStateSerializer = screenStateSerializer ?: return deleteScreenState()
        statePersistence.saveScreenState(
            screenKey,
            currentState,
            screenStateSerializer,
        )
    }

    open fun deleteScreenState() {
        statePersistence.deleteScreenState(screenKey)
    }

    open fun onResume() {
        trackScreenView()
    }

    open fun onPause() {
    }

    /**
     * Joining the job alone is not enough when restoration has not been launched yet, so it also
     * suspends until the flow holds a state other than Initializing.
     */
    suspend fun awaitInitialized() {
        stateRestorationJob?.join()
        stateFlow.first { it !is ScreenState.Initializing<*> }
    }

    fun trackScreenView() {
        firebaseAnalyticsManager.trackScreenView(args)
    }

    /**
     * Hands a message to the screen through the shared messaging manager, which the screen collects
     * from its message channel.
     */
    fun emitMessage(message: String) {
        screenMessagingManager.emitMessage(message)
    }

    fun emitMessageErrorUnknown() {
        emitMessage(L10n.Error.unknown)
    }

    fun showProgressHUD(
        progressHUDState: ProgressHUDState,
        key: String? = null,
    ) {
        _screenProgressHUDStateFlow.value = ScreenProgressHUDState(
            key,
            progressHUDState,
        )
    }

    fun onDismissProgressHUD() {
        viewModelScope.launch {
            dismissProgressHUD()
        }
    }

    /**
     * Reads the key before clearing the flow so the hook learns which HUD was dismissed; the key
     * is null when no HUD was showing.
     */
    suspend fun dismissProgressHUD() {
        val currentProgressHudState = _screenProgressHUDStateFlow.value
        _screenProgressHUDStateFlow.value = null
        onDismissedProgressHUD(currentProgressHudState?.key)
    }

    /**
     * Only this key ends the screen; subclasses can react to their own keys and should call super
     * to keep this behavior.
     */
    open suspend fun onDismissedProgressHUD(key: String?) {
        if (key == "KEY_TRIGGER_SCREEN_FINISH") navigate(ScreenNavigation.Finish)
    }

    fun onScreenFinishing() {
        finishing = true
    }

    /**
     * This is to be called upon receiving new args
     */
    open fun onNewArgsReceived(newArgs: Args) {
        // Assigning args first updates the screen key, so the restoration below reads the state
        // stored under the key of these args.
        args = newArgs
        // The check runs inside a coroutine, so restoration starts asynchronously and readers must
        // go through awaitInitialized or the snapshot helpers.
        with(viewModelScope) {
            launch {
                when {
                    // The state is only restored once per view model
                    _configured -> return@launch
                    else -> {
                        _configured = true
                        stateRestorationJob?.join()
                        // Restoration runs on the main dispatcher, and its Job is stored so
                        // awaitInitialized can join it.
                        stateRestorationJob = viewModelScope.launch(Dispatchers.Main) {
                            restoreScreenState()
                        }
                    }
                }
            }
        }
    }

    internal fun onPushNotificationReceived(pushNotification: PushNotification) {
        // Waits for initialization, then forwards the notification only when the state has
        // contents; notifications arriving while the state is Loading or otherwise has no contents
        // are dropped.
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.ScreenStateWithContents<*> -> {
                    handlePushNotification(pushNotification)
                }
                else -> {
                    // NOTE: Do nothing
                }
            }
        }
    }

    internal open suspend fun handlePushNotification(pushNotification: PushNotification) = Unit

    /**
     * Returns at once; the emit waits in viewModelScope until the UI collects and is cancelled if
     * the view model is cleared first.
     */
    fun navigate(screenNavigation: ScreenNavigation) {
        viewModelScope.launch {
            _navigationFlow.subscriptionCount.first { it > 0 }
            _navigationFlow.emit(
                value = screenNavigation,
            )
        }
    }

    /**
     * Reports the failed external navigation in an error HUD naming its target, for example the
     * phone number for CallPhone; CropImage has no target and shows the unknown error.
     */
    fun onExternalScreenNavigationFailed(
        externalScreenNavigation: ScreenNavigation.External,
    ) {
        when (externalScreenNavigation) {
            is ScreenNavigation.External.CallPhone -> showProgressHUD(
                progressHUDState = ProgressHUDState.error(
                    externalScreenNavigation.phoneNumber,
                ),
            )

            is ScreenNavigation.External.CropImage -> showProgressHUD(
                progressHUDState = ProgressHUDState.errorUnknown(),
            )
            is ScreenNavigation.External.Gallery -> showProgressHUD(
                progressHUDState = ProgressHUDState.errorUnknown(),
            )
            is ScreenNavigation.External.MapDirection -> {
                showProgressHUD(
                    progressHUDState = ProgressHUDState.error(
                        externalScreenNavigation.coordinates.toString(),
                    ),
                )
            }

            is ScreenNavigation.External.PlayStore -> showProgressHUD(
                progressHUDState = ProgressHUDState.error(
                    externalScreenNavigation.applicationId,
                ),
            )

            is ScreenNavigation.External.Viewer -> {
                showProgressHUD(
                    progressHUDState = ProgressHUDState.error(
                        externalScreenNavigation.uri.toString(),
                    ),
                )
            }
        }
    }

    /**
     * Shows the message with the flag set to true, the same HUD the ShowMessage action produces.
     */
    fun onResultShowMessage(message: String): Unit = showProgressHUD(
        progressHUDState = ProgressHUDState.message(
            message,
            true,
        ),
    )

    /**
     * A null after-action does nothing; otherwise it runs through onAction, so its tracking events
     * are sent and an unhandled action is logged.
     */
    fun onActivityResultWithAfterAction(afterAction: Action?) {
        afterAction?.let {
            viewModelScope.launch {
                actionManager.onAction(afterAction)
            }
        }
    }

    /**
     * The block gets the value read right after initialization, so it is a snapshot that other
     * coroutines may replace while the block runs.
     */
    suspend fun <T> withStateSnapshot(
        block: suspend (state: ScreenState<Contents>) -> T
    ): T = block(awaitInitialized().run {
        currentState
    })

    /**
     * Launching form of withStateSnapshot, declared as a CoroutineScope extension so the caller
     * chooses scope, context and start mode.
     */
    fun CoroutineScope.launchWithStateSnapshot(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.(
            state: ScreenState<Contents>,
        ) -> Unit,
    ): Job = launch(context, start) {
        awaitInitialized()
        block(currentState)
    }

    /**
     * Precondition: the current state must carry contents, otherwise the unchecked cast throws
     * ClassCastException in the caller's coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> withStateSnapshotRequireContents(
        block: suspend (state: ScreenState.ScreenStateWithContents<Contents>) -> T
    ): T {
        awaitInitialized()
        return block(currentState as ScreenState.ScreenStateWithContents<Contents>)
    }

    @Suppress("UNCHECKED_CAST")
    fun CoroutineScope.launchWithStateSnapshotRequireContents(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.(
            state: ScreenState.ScreenStateWithContents<Contents>,
        ) -> Unit,
    ): Job = launch(context, start) {
        awaitInitialized()
        block(currentState as ScreenState.ScreenStateWithContents<Contents>)
    }

    /**
     * Waits for initialization before writing, so the new state lands after the restored one
     * rather than being replaced by it.
     */
    suspend fun updateState(
        newState: ScreenState<Contents>,
    ): Unit = withStateSnapshot {
        _stateFlow.value = newState
    }

    /**
     * Runs only after initialization: the checker decides whether to act, the producer builds new
     * contents, the state producer wraps them (by default with withNewContents on the old state),
     * the flow is set, and only then does successUpdate run with the new contents. If the checker
     * returns false, nothing changes.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateExistingContentsIfNeeded(
        updateNeededChecker: suspend (oldContents: Contents) -> Boolean,
        newContentsProducer: suspend (oldContents: Contents) -> Contents,
        newStateProducer: suspend (
            oldState: ScreenState.ScreenStateWithContents<Contents>,
            newContents: Contents,
        ) -> ScreenState.ScreenStateWithContents<Contents> = { oldState, newContents ->
            oldState.withNewContents(newContents)
        },
        successUpdate: suspend (newContents: Contents) -> Unit = { /* Do nothing */ },
        requireContents: Boolean = true,
        emitStateUpdate: Boolean = true,
    ): Unit = withStateSnapshot { state ->
        val oldState = when (requireContents) {
            // With requireContents true, a state without contents throws ClassCastException here.
            true -> state as ScreenState.ScreenStateWithContents<Contents>
            // With requireContents false, a state without contents becomes null and the elvis
            // returns without changing anything.
            false -> state as? ScreenState.ScreenStateWithContents<Contents>
        } ?: return@withStateSnapshot
        if (updateNeededChecker(oldState.contents)) {
            val newContents = newContentsProducer(oldState.contents)
            // Without emitting, the new contents are kept for the next snapshots only, so
            // observers are not recomposed for them.
            if (emitStateUpdate) {
                _stateFlow.value = newStateProducer(oldState, newContents)
            } else {
                unpublishedState = _stateFlow.value to newStateProducer(oldState, newContents)
            }
            successUpdate(newContents)
        }
    }

    /**
     * An inner class, so it can call navigate and showProgressHUD and read args and the injected
     * members of the enclosing view model.
     */
    open inner class BaseVMActionManager : ActionManager {

        /**
         * Takes the screen actions common to all screens
         * @param action action triggered
         * @return whether the action was handled
         */
        open suspend fun handleAction(action: Action): Boolean = when (action) {
            is Action.AlertDialog -> false
            is Action.Authenticate -> {
                // Starts onboarding for a result, passing the action's afterAction into the
                // onboarding args.
                navigate(
                    ScreenNavigation.StartForResult(
                        OnboardingScreenArgs(action.afterAction, null),
                        ScreenConstants.REQUEST_CODE_SCREEN_FLOW_AUTHENTICATE,
                    ),
                )
                true
            }
            is Action.BottomSheet -> false
            is Action.Call -> {
                navigate(ScreenNavigation.External.CallPhone(action.number))
                true
            }
            is Action.ChangePhoneNumber -> {
                navigate(
                    ScreenNavigation.StartForResult(
                        VerifyPhoneNumberScreenArgs(action.afterAction, true),
                        ScreenConstants.REQUEST_CODE_SCREEN_FLOW_CHANGE_PHONE_NUMBER,
                    ),
                )
                true
            }
            is Action.Complete -> {
                val message = action.message
                val resultServerKeyValues: ApiScreenServerKeyValues? = action.resultServerKeyValues
                // The result is the JSON of the minimal result wrapper when server key values are
                // present, and null otherwise; the message is passed to Complete in both cases.
                val result = resultServerKeyValues?.let {
                    json.encodeToString(
                        ScreenResult.ScreenResultWithOptionalServerKeyValues.Minimal.serializer(),
                        ScreenResult.ScreenResultWithOptionalServerKeyValues.Minimal(it),
                    )
                }
                navigate(ScreenNavigation.Complete(message, result))
                true
            }
            is Action.ConfirmDialog, is Action.CurrentUserLocation -> false
            is Action.Destination -> {
                val destination = action.destination
                // Only a screen destination presented as Replace swaps the current screen, with
                // the replacement told whether the current screen is a flow root; every other
                // destination builds a navigation stack.
                if (destination is Destination.Screen && destination.presentation == Presentation.Replace) {
                    val replacementArgs = destinationNavigationManager.buildDestinationScreenArgsReplacement(
                        destination,
                        args.isFlowRoot,
                    )
                    navigate(ScreenNavigation.Replace(replacementArgs))
                } else {
                    // The built stack is trimmed by dropUntilRootScreen, which gets
                    // isSameScreenThan on the current args and the rootScreenRelaunch flag, and is
                    // then started for a result.
                    val destinationScreenStackArgsList = ScreenArgs.dropUntilRootScreen(
                        destinationNavigationManager.buildDestinationScreenNavigationStack(action.destination),
                        args::isSameScreenThan,
                        args.rootScreenRelaunch,
                    )
                    navigate(ScreenNavigation.StartStackForResult(destinationScreenStackArgsList, ScreenConstants.REQUEST_CODE_SCREEN_FLOW_DESTINATION))
                }
                true
            }
            is Action.Focus -> false
            is Action.GetDirections -> {
                navigate(ScreenNavigation.External.MapDirection(action.coordinates))
                true
            }
            is Action.RentalAdSearchClearFilters,
            is Action.RentalBookingAccept,
            is Action.RentalBookingCancel,
            is Action.RentalBookingCancellationPolicy,
            is Action.RentalBookingContract,
            is Action.RentalBookingMapDelivery,
            is Action.RentalBookingReject,
            is Action.ScrollToSection,
            is Action.SearchSelectPeriod,
            is Action.SelectDate,
            is Action.SelectDatePeriod,
            is Action.SelectDateTime,
            is Action.SelectRentalPeriod -> false
            is Action.Share -> {
                navigate(ScreenNavigation.Share(action.body, action.subject))
                true
            }
            is Action.ShowAppRatingPrompt -> {
                navigate(ScreenNavigation.RequestAppRating)
                true
            }
            is Action.ShowMessage -> {
                showProgressHUD(
                    progressHUDState = ProgressHUDState.message(action.message, true),
                )
                true
            }
            is Action.Submit,
            is Action.UIAction,
            is Action.UpdateServerValues,
            is Action.UpdateValue,
            is Action.UploadFile,
            is Action.UploadFromCamera,
            is Action.UploadFromLibrary -> false
        }

        /**
         * Final so tracking and logging always run, and subclasses extend handleAction instead.
         * Tracking events are sent before handling, so they are recorded even when the action is
         * then left unhandled.
         */
        final override suspend fun onAction(action: Action): Boolean {
            action.tracking?.events?.forEach { event ->
                when (event) {
                    is Action.Tracking.Event.Analytics -> firebaseAnalyticsManager.track(event)
                    is Action.Tracking.Event.Measurement -> appEventTracker.track(event)
                }
            }
            // A false result logs a RuntimeException naming the action class and the manager
            // class, and false is still returned to the caller.
            return handleAction(action).also { result ->
                if (!result) logger.logException(
                    RuntimeException(
                        "Can't handle action type ${action::class.simpleName} at ${this::class.simpleName}",
                    ),
                )
            }
        }
    }
}
