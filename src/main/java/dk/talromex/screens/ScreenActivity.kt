/*
 * Hosts one screen: it decodes the screen's typed args from saved state or the intent, hands them
 * to the view model, and draws the subclass's ScreenView inside the theme and the composition
 * locals for actions, location, logging and permissions. View models emit navigation requests on
 * navigationFlow, and navigate turns them into screen starts, results, finishes or external
 * intents. Returned activity results either close a flow one level at a time or reach
 * handleActivityResult once the view model has contents. A touch filter reads the user-interaction
 * flag and the measured navigation icon bounds, and can block every touch except those on that
 * icon.
 */
package dk.talromex.screens

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.components.assets.Asset
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.core.logger.Logger
import dk.talromex.data.local.RatingStorage
import dk.talromex.dependencyinjection.ScreenViewModelFactory
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.navigation.ActivityIntentLauncher
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.DestinationNavigationManager
import dk.talromex.screens.api.ActionManager
import dk.talromex.screens.api.LocalActionManager
import dk.talromex.screens.api.UIActionManager
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.FirebaseAnalyticsManager
import dk.talromex.utils.L10n
import dk.talromex.utils.UriManager
import dk.talromex.utils.extensions.cropImage
import dk.talromex.utils.location.LocalLocationManager
import dk.talromex.utils.location.LocationManager
import dk.talromex.utils.location.ScreenLocationManager
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.utils.permissions.LocalPermissionManager
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.PermissionRequestMessage
import dk.talromex.utils.permissions.PermissionRequestMessageResponse
import dk.talromex.utils.permissions.PermissionStateManager
import dk.talromex.utils.permissions.ScreenPermissionManager
import dk.talromex.view.utils.NotificationManager
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import kotlin.reflect.KType
import kotlin.reflect.full.starProjectedType
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.data.mappers.DEFAULT_JSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * The three type parameters bind the activity to one args type, one contents type and one view
 * model; subclasses supply argsClass, viewModel and ScreenView.
 */
@OptIn(ExperimentalComposeUiApi::class)
abstract class ScreenActivity<Args : ScreenArgs, Contents : ScreenContents, ViewModel : ScreenViewModel<Args, Contents>> : AppCompatActivity(), ScreenScope {

    /**
     * The serializer is looked up from argsType on first use, which is updateArgs during onCreate;
     * the unchecked cast holds only when argsType really describes Args.
     */
    @Suppress("UNCHECKED_CAST")
    private val argsSerializer: KSerializer<Args> by lazy { serializer(argsType) as KSerializer<Args> }

    /**
     * Drives the serializer lookup and the check against ScreenArgs.EMPTY_ARGS_EXPECTED_KTYPES
     * when a screen arrives without args.
     */
    abstract val argsClass: Class<Args>
    val argsType: KType get() = argsClass.kotlin.starProjectedType
    /**
     * Read from onCreate onward (updateArgs, the navigation collector, composition), so it must be
     * usable by the time onCreate calls updateArgs.
     */
    abstract val viewModel: ViewModel

    /**
     * Mirrors the flag that composition sets through ScreenScope; dispatchTouchEvent reads it on
     * every touch.
     */
    var userInteractionEnabled: Boolean = true

    @Inject
    lateinit var uriManager: UriManager
    /**
     * Built in onCreate because it needs this activity; the same instance is handed to
     * navigationController so both start intents the same way.
     */
    lateinit var intentLauncher: ActivityIntentLauncher
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var screenViewModelFactory: ScreenViewModelFactory
    /**
     * Created in onCreate from this activity's view model store, so subscreenViewModels can't be
     * used before then.
     */
    lateinit var viewModelProvider: ViewModelProvider
    @Inject
    lateinit var appEventTracker: AppEventTracker
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager
    /**
     * Created in onCreate and exposed to composables through LocalPermissionManager;
     * locationManager is built on top of it.
     */
    lateinit var permissionManager: PermissionManager
    @Inject
    lateinit var permissionStateManager: PermissionStateManager
    /**
     * Built in onCreate; every Start, StartForResult, StartStack, StartStackForResult and Replace
     * request goes through it.
     */
    lateinit var navigationController: ActivityNavigationController
    @Inject
    lateinit var destinationNavigationManager: DestinationNavigationManager
    @Inject
    lateinit var screenStatePersistence: ScreenStatePersistence
    @Inject
    lateinit var screenMessagingManager: ScreenMessagingManager
    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var ratingStorage: RatingStorage
    @Inject
    internal lateinit var featureFlagProvider: FeatureFlagProvider
    @Inject
    lateinit var objectMapper: ObjectMapper
    private val json: Json get() = DEFAULT_JSON

    /**
     * Created in onCreate from permissionManager and exposed through LocalLocationManager.
     */
    lateinit var locationManager: LocationManager

    /**
     * Makes the injected factory the default for this activity's view models; reading it before
     * injection fails on the lateinit field.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = screenViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: intentLauncher is needed by navigationController, and permissionManager
        // by locationManager, so each is created before the object that receives it.
        intentLauncher = ActivityIntentLauncher(this, screenStatePersistence)
        permissionManager = ScreenPermissionManager(this, permissionStateManager, screenMessagingManager)
        locationManager = ScreenLocationManager(this, logger, permissionManager, screenMessagingManager)
        navigationController = ActivityNavigationController(this, intentLauncher, objectMapper)
        // This provider shares the activity's view model store, so view models it returns survive
        // configuration changes like any other in the store.
        viewModelProvider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)

        // Args reach the view model before any collector or content starts, so the first
        // composition already sees them. Later intents pass null saved state, so their own args
        // always win.
        updateArgs(intent, savedInstanceState)
        addOnNewIntentListener { updateArgs(it, null) }

        lifecycleScope.launch {
            // CREATED keeps this collector alive until destroy, so navigation requests are acted
            // on even while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.navigationFlow.collect {
                    navigate(it)
                }
            }
        }

        // Default styling until ScreenViewWrapper applies bar styles that match the chosen theme.
        enableEdgeToEdge()

        setContent {
            // Test tags inside this box are not exposed as resource ids.
            Box(modifier = Modifier.semantics { testTagsAsResourceId = false }) {
                ScreenViewWrapper()
            }
        }

        // Follow the navigation of every view model already held by the store
        viewModelStore.keys().forEach { key ->
            lifecycleScope.launch {
                // The store's key set is read only once, here, so only view models already in the
                // store at this point, such as ones kept across a configuration change, are
                // followed by these collectors.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    (viewModelStore[key] as? ScreenViewModel<*, *>)?.takeIf { it !== viewModel }?.navigationFlow?.collect {
                        navigate(it)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Push notifications are handled only while the screen is resumed; the collector is
            // cancelled on pause and restarted on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                notificationManager.notificationChannel.receiveAsFlow().collect {
                    handlePushNotification(it)
                }
            }
        }
    }

    @Composable
    open fun ScreenViewWrapper() {
        // One reading of the system dark setting drives both the theme and the system bar styling
        // below.
        val darkTheme = isSystemInDarkTheme()
        TalroMexTheme(darkTheme) {
            // The action manager is rebuilt on each recomposition of this block because
            // buildUIActionManager reads LocalClipboardManager.
            CompositionLocalProvider(
                LocalActionManager provides buildUIActionManager(viewModel.actionManager),
                LocalLocationManager provides locationManager,
                LocalLogger provides logger,
                LocalPermissionManager provides permissionManager
            ) {
                // System bars follow the theme the screen is drawn with
                DisposableEffect(darkTheme) {
                    // Keyed on darkTheme, so it runs again whenever the system theme flips; the
                    // bars stay transparent and only their icon contrast follows the theme.
                    enableEdgeToEdge(
                        statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { darkTheme },
                        navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { darkTheme }
                    )
                    // Nothing to undo on dispose; the next run simply overrides the bar styles.
                    onDispose {}
                }
                ScreenView()
                // Both dialogs are always composed next to the screen and appear only when their
                // own pending state is set.
                AppRatingDialog()
                PermissionRationaleDialog()
            }
        }
    }

    /**
     * Must be called from composition because it reads LocalClipboardManager.current.
     */
    @Composable
    fun buildUIActionManager(actionManager: ActionManager) = UIActionManager(
        actionManager,
        appEventTracker,
        LocalClipboardManager.current,
        firebaseAnalyticsManager,
        logger
    )

    /**
     * Ends the whole flow at its root with RESULT_OK. When both values are null there is no data
     * intent; otherwise the intent carries whichever of message and result is set. No close-flow
     * flag is added, so the caller above the root does not keep closing.
     */
    open fun completeFlowRoot(message: String?, resultJSON: String?) {
        val data = if (message == null && resultJSON == null) {
            null
        } else {
            Intent().apply {
                message?.let { putExtra("EXTRA_MESSAGE", it) }
                resultJSON?.let { putExtra("EXTRA_RESULT", it) }
            }
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Turns each navigation request into a platform action. It is called by the navigation
     * collectors, by onActivityResult when a flow closes, and by the rating dialog.
     */
    override fun navigate(screenNavigation: ScreenNavigation) {

        when (screenNavigation) {
            is ScreenNavigation.External.CropImage -> {
                val sourceUri: Uri = uriManager.getUriFromPath(screenNavigation.sourcePictureFilePath)
                val destinationUri: Uri = uriManager.getUriFromPath(screenNavigation.destinationPictureFilePath)
                // The crop result comes back through onActivityResult with CameraConstants.CROP_IMAGE_REQUEST_CODE.
                cropImage(sourceUri, destinationUri, screenNavigation.cropMode)
            }
            is ScreenNavigation.Finish -> {
                finish()
            }
            is ScreenNavigation.FinishWithResult -> {
                // A data intent exists only when resultJSON is set; with null the caller gets only
                // the result code.
                val intent = screenNavigation.resultJSON?.let {
                    Intent().apply {
                        putExtra("EXTRA_RESULT", it)
                    }
                }
                setResult(screenNavigation.resultCode, intent)
                finish()
            }

            is ScreenNavigation.Start ->
                navigationController.startScreen(screenNavigation.args)
            is ScreenNavigation.StartForResult ->
                navigationController.startScreenForResult(screenNavigation.args, screenNavigation.requestCode)
            is ScreenNavigation.StartStack ->
                navigationController.startScreenStack(screenNavigation.argsList)
            is ScreenNavigation.StartStackForResult ->
                navigationController.startScreenStackForResult(screenNavigation.argsList, screenNavigation.requestCode)

            is ScreenNavigation.Complete -> {
                // At a flow root the flow ends here. Elsewhere the screen finishes with
                // EXTRA_CLOSE_FLOW, and each caller's onActivityResult repeats this step. Example:
                // root A starts B, B starts C, and C completes; C finishes flagged, B is not a
                // root and finishes flagged, and A is the root, so it calls completeFlowRoot.
                if (viewModel.args.isFlowRoot) {
                    completeFlowRoot(screenNavigation.message, screenNavigation.resultJSON)
                } else {
                    val data = Intent().apply {
                        putExtra("EXTRA_CLOSE_FLOW", true)
                        screenNavigation.message?.let {
                            putExtra("EXTRA_MESSAGE", it)
                        }
                        screenNavigation.resultJSON?.let {
                            putExtra("EXTRA_RESULT", it)
                        }
                    }
                    setResult(RESULT_OK, data)
                    finish()
                }
            }

            is ScreenNavigation.External.CallPhone -> {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in. When no app can
                    // handle it, the view model is told.
                    intentLauncher.start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${screenNavigation.phoneNumber}")))
                } catch (e: ActivityNotFoundException) {
                    viewModel.onExternalScreenNavigationFailed(screenNavigation)
                }
            }
            is ScreenNavigation.External.Gallery -> {
                // The picked image's Uri comes back as the result data under the request code.
                try {
                    intentLauncher.startForResult(Intent(Intent.ACTION_PICK).setType("image/*"), screenNavigation.requestCode)
                } catch (e: ActivityNotFoundException) {
                    viewModel.onExternalScreenNavigationFailed(screenNavigation)
                }
            }
            is ScreenNavigation.External.MapDirection -> {
                // Builds a directions URL whose daddr parameter holds latitude and longitude
                // joined by a comma, for example 55.6,12.5. The intent is aimed at the maps app's
                // component, so start throws when that app is missing.
                val url = URLBuilder(
                    protocol = URLProtocol.HTTPS,
                    host = "maps.google.com",
                    pathSegments = listOf("maps"),
                    parameters = Parameters.build {
                        append("saddr", "")
                        append("daddr", "${screenNavigation.coordinates.latitude},${screenNavigation.coordinates.longitude}")
                    }
                ).build()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
                intent.component = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                // NEW_TASK opens the other app in its own task instead of on top of this screen's
                // stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    intentLauncher.start(intent)
                } catch (e: ActivityNotFoundException) {
                    viewModel.onExternalScreenNavigationFailed(screenNavigation)
                }
            }
            is ScreenNavigation.External.PlayStore -> {
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse("market://details?id=${screenNavigation.applicationId}")
                intent.data = uri
                // Pinned to the store package, so the request fails with ActivityNotFoundException
                // when the store app is absent.
                intent.setPackage("com.android.vending")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    intentLauncher.start(intent)
                } catch (e: ActivityNotFoundException) {
                    viewModel.onExternalScreenNavigationFailed(screenNavigation)
                }
            }
            is ScreenNavigation.External.Viewer -> {
                // An empty preference list starts nothing and never tells the view model.
                val openingModePrefs = screenNavigation.openingModePreferences

                try {
                    // Try each opening mode in order, failing only when the last one fails
                    openingModePrefs.forEachIndexed { index, openingModePref ->
                        try {
                            when (openingModePref) {
                                ScreenNavigation.External.OpeningMode.ANDROID_CUSTOM_TABS -> {
                                    val customTabsIntent = CustomTabsIntent.Builder().build()
                                    customTabsIntent.intent.data = screenNavigation.uri
                                    // Custom tabs are started directly on the activity rather than
                                    // through intentLauncher, and use the builder's start
                                    // animation bundle.
                                    startActivity(customTabsIntent.intent, customTabsIntent.startAnimationBundle)
                                    // A non-local return out of the inline forEachIndexed leaves
                                    // navigate, so later modes are skipped after the first
                                    // success. Example: with [ANDROID_CUSTOM_TABS, NEW_TASK], if
                                    // both fail, index 0 is swallowed and index 1, the last, is
                                    // rethrown to the outer catch.
                                    return
                                }
                                ScreenNavigation.External.OpeningMode.IN_TASK -> {
                                    val intent = Intent(Intent.ACTION_VIEW, screenNavigation.uri)
                                    intentLauncher.start(intent)
                                    return
                                }
                                ScreenNavigation.External.OpeningMode.NEW_TASK -> {
                                    val intent = Intent(Intent.ACTION_VIEW, screenNavigation.uri).apply {
                                        // Combined with NEW_TASK, CLEAR_TASK empties the target
                                        // task before the viewer starts in it.
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    }
                                    intentLauncher.start(intent)
                                    return
                                }
                            }
                        } catch (e: ActivityNotFoundException) {
                            if (index == openingModePrefs.lastIndex) {
                                throw e
                            }
                        }
                    }
                } catch (e: ActivityNotFoundException) {
                    viewModel.onExternalScreenNavigationFailed(screenNavigation)
                }
            }
            is ScreenNavigation.Replace -> {
                // FORWARD_RESULT passes the new screen's result to whoever started this one, so a
                // pending result survives the swap. Zero animations make the swap look instant,
                // and finish removes this screen.
                val intent = navigationController.createScreenIntent(screenNavigation.args).apply {
                    addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                }
                startActivity(intent, ActivityOptions.makeCustomAnimation(this@ScreenActivity, 0, 0).toBundle())
                finish()
            }
            is ScreenNavigation.RequestAppRating -> {
                // Called before the pending flag is read, so the check below uses the updated
                // value; the dialog buttons clear the flag.
                ratingStorage.resetAppRatingPendingIfOutdated()
                if (ratingStorage.appRatingPending) {
                    showAppRatingDialogFlow.value = true
                }
            }
            is ScreenNavigation.Share -> {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, screenNavigation.body)
                    screenNavigation.subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
                    type = "text/plain"
                }
                // Plain-text share through a chooser with no title; the subject is added only when
                // one is given.
                val shareIntent = Intent.createChooser(sendIntent, null)
                intentLauncher.start(shareIntent)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK takes part in flow closing and result messages; every result, whatever
        // its code, still reaches handleActivityResult below.
        if (resultCode == RESULT_OK) {
            val message = data?.getStringExtra("EXTRA_MESSAGE")
            if (data?.getBooleanExtra("EXTRA_CLOSE_FLOW", false) == true) {
                val result = data.getStringExtra("EXTRA_RESULT")
                if (viewModel.args.isFlowRoot) {
                    completeFlowRoot(message, result)
                } else {
                    // A non-root screen forwards the close upward by finishing with the same
                    // message and result.
                    navigate(ScreenNavigation.Complete(message, result))
                }
            } else if (message != null) {
                // A message without the close-flow flag is shown on this screen instead.
                viewModel.onResultShowMessage(message)
            }
        }

        // Runs on the view model's scope, so it waits for contents even if the activity is
        // recreated meanwhile. Any failure, such as a decode error, is wrapped with the screen
        // name and both codes and logged instead of crashing.
        viewModel.viewModelScope.launch {
            try {
                val contents = viewModel.awaitContents()
                handleActivityResult(requestCode, resultCode, data, contents)
            } catch (e: Throwable) {
                logger.logException(
                    RuntimeException(
                        "Couldn't handle activity result at ${this@ScreenActivity.javaClass.simpleName}, " +
                            "requestCode = $requestCode, resultCode = $resultCode",
                        e
                    )
                )
            }
        }
    }

    /**
     * Called once contents are there; a screen overrides this form or the one without contents,
     * which this one hands the result to.
     */
    open suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, contents: Contents) =
        handleActivityResult(requestCode, resultCode, data)

    /**
     * Default handling: for the two listed request codes with RESULT_OK, it forwards the after
     * action from EXTRA_RESULT, or null when there is no extra. Overrides that skip super lose
     * this forwarding.
     */
    open suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {

        // These request codes may return a result carrying an after action
        if ((requestCode == ScreenConstants.REQUEST_CODE_SCREEN_FLOW_AUTHENTICATE || requestCode == ScreenConstants.REQUEST_CODE_SCREEN_FLOW_CHANGE_PHONE_NUMBER) && resultCode == RESULT_OK) {
            val resultJson = data?.getStringExtra("EXTRA_RESULT")
            val minimalResult = resultJson?.let {
                // The nullable serializer turns a JSON null into null instead of throwing;
                // malformed JSON still throws, and the caller logs it.
                json.decodeFromString(ScreenResult.ScreenResultWithOptionalAfterAction.Minimal.serializer().nullable, it)
            }

            viewModel.onActivityResultWithAfterAction(minimalResult?.afterAction)
        }
    }

    /**
     * Open so subclasses can intercept notifications before or instead of the view model.
     */
    internal open suspend fun handlePushNotification(pushNotification: PushNotification) {
        viewModel.onPushNotificationReceived(pushNotification)
    }

    override fun onResume() {
        super.onResume()
        // Permission states are refreshed before the view model resumes, so changes made while the
        // screen was away are seen in onResume.
        permissionStateManager.refreshPermissionStates(this)
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Only when truly finishing: on a configuration change isFinishing is false and the stored
        // view models are kept untouched.
        if (isFinishing) {
            viewModelStore.keys().forEach { key ->
                (viewModelStore[key] as? ScreenViewModel<*, *>)?.onScreenFinishing()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved as JSON under EXTRA_ARGS, which updateArgs prefers over the intent's copy when the
        // activity is recreated.
        outState.putString("EXTRA_ARGS", json.encodeToString(argsSerializer, viewModel.args))
        super.onSaveInstanceState(outState)
    }

    /**
     * A screen overrides either this or ScreenScope.ScreenView; this activity is the scope of both.
     */
    @Composable
    open fun ScreenView() = (this as ScreenScope).ScreenView()

    @Composable
    open fun ScreenScope.ScreenView() {}

    /**
     * Scroll locking of ScreenScope, kept in compose state so scrollable contents recompose when
     * it flips.
     */
    private val userScrollEnabledState = mutableStateOf(true)

    override val userScrollEnabled: Boolean
        @Composable get() = userScrollEnabledState.value

    override fun lockUserScroll(lock: Boolean) {
        userScrollEnabledState.value = !lock
    }

    @Composable
    override fun RowScope.NavigationAction(asset: Asset, contentDescription: String) =
        ScreenNavigationAction(asset, contentDescription)

    /**
     * Renders nothing for any identifier.
     */
    @Composable
    override fun CustomViewByIdentifier(identifier: String) {
    }

    /**
     * Decodes an empty JSON object, so it succeeds only when every Args property has a default;
     * otherwise it throws. Subclasses can build args from the intent instead.
     */
    open fun buildFallbackArgs(intent: Intent): Args = json.decodeFromString(argsSerializer, "{}")

    @Suppress("ComplexMethod")
    private fun updateArgs(newIntent: Intent, savedInstanceState: Bundle?) {
        // Lookup order: saved state's EXTRA_ARGS, then the intent's; without saved state only the
        // intent is read.
        val argsString = savedInstanceState?.run {
            getString("EXTRA_ARGS") ?: newIntent.getStringExtra("EXTRA_ARGS")
        } ?: newIntent.getStringExtra("EXTRA_ARGS")

        if (argsString == null) {
            // Missing args are logged unless the type is listed as expecting none; either way the
            // fallback below still runs.
            if (argsType !in ScreenArgs.EMPTY_ARGS_EXPECTED_KTYPES) {
                val errorMessage = "No screen args of type ${argsClass.simpleName} received at ${javaClass.simpleName}. " +
                        "This most likely means that the screen was started without passing any args or that the passed " +
                        "args were not properly serialized to JSON string. This could lead to crashes or broken features " +
                        "due to missing args so it should be investigated and fixed. If this is expected for some reason " +
                        "then you can ignore this message, but it is generally recommended to ensure that all screens receive " +
                        "properly serialized args."
                logger.logException(RuntimeException(errorMessage))
            }
        }
        val args = argsString?.let { json.decodeFromString(argsSerializer, it) } ?: buildFallbackArgs(newIntent)

        // Writes the decoded or fallback args back into the intent, so later reads of the intent
        // match what the view model received.
        intent = newIntent.putExtra("EXTRA_ARGS", json.encodeToString(argsSerializer, args))
        // Runs on every call, so the view model gets args both on creation and on each new intent.
        viewModel.onNewArgsReceived(args)
    }

    /**
     * Sets the process-wide default night mode, which affects every AppCompat activity and not
     * only this one; with the flag off, light mode is forced.
     */
    internal fun setupDarkMode(darkModeFeatureFlagEnabled: Boolean) {
        val mode: Int = if (darkModeFeatureFlagEnabled) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    /**
     * Both sides are window coordinates. The check is false while the bounds are still null, that
     * is, before any ScreenNavigationAction has been laid out.
     */
    private fun isOnNavigationIcon(motionEvent: MotionEvent) = navigationIconBounds?.contains(Offset(motionEvent.x, motionEvent.y)) == true

    // While user interaction is disabled, only touches on the navigation icon get through
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (userInteractionEnabled || isOnNavigationIcon(ev)) {
            super.dispatchTouchEvent(ev)
        } else {
            // Returning false sends the touch to no view, so the whole gesture is dropped.
            false
        }
    }

    @Composable
    private fun PermissionRationaleDialog() {

        // Holds the request being shown; null means no dialog.
        var permissionRequest by remember { mutableStateOf<PermissionRequestMessage?>(null) }

        val permissionRequestFlow = remember {
            // Remembered so recompositions reuse one flow. flowWithLifecycle stops receiving while
            // the screen is below STARTED, so requests are taken from the channel only when the
            // screen is visible.
            screenMessagingManager.permissionRequestMessageChannel.receiveAsFlow().flowWithLifecycle(lifecycle)
        }

        LaunchedEffect(permissionRequestFlow) {
            permissionRequestFlow.collect {
                permissionRequest = it
            }
        }

        // All three ways out clear the state before answering. Only the confirm button reports
        // accepted = true; the dismiss button or a dismissal from outside counts as declined.
        permissionRequest?.let { request ->
            AlertDialog(
                title = {
                    Title(text = request.permissionRationale.title)
                },
                text = {
                    Text(text = request.permissionRationale.body, style = TalroMexTheme.typography.bodyM)
                },
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = {
                            permissionRequest = null
                            screenMessagingManager.onPermissionRequestMessageResponse(
                                PermissionRequestMessageResponse(
                                    permissionRequestMessage = request,
                                    userConfirmedPermissionRequest = true
                                )
                            )
                        },
                        text = request.permissionRationale.confirmButton,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        onClick = {
                            permissionRequest = null
                            screenMessagingManager.onPermissionRequestMessageResponse(
                                PermissionRequestMessageResponse(
                                    permissionRequestMessage = request,
                                    userConfirmedPermissionRequest = false
                                )
                            )
                        },
                        text = request.permissionRationale.dismissButton,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                    )
                },
                onDismissRequest = {
                    permissionRequest = null
                    screenMessagingManager.onPermissionRequestMessageResponse(
                        PermissionRequestMessageResponse(
                            permissionRequestMessage = request,
                            userConfirmedPermissionRequest = false
                        )
                    )
                },
            )
        }
    }

    /**
     * Set by a RequestAppRating navigation and read by AppRatingDialog; a state flow lets navigate
     * set it outside composition and still trigger recomposition.
     */
    private val showAppRatingDialogFlow = MutableStateFlow(false)

    @Composable
    private fun AppRatingDialog() {

        val onDismissRequest = {
            showAppRatingDialogFlow.value = false
        }

        // Both buttons clear appRatingPending, so the prompt won't come back. Dismissing from
        // outside only hides it and leaves the flag set for a later request.
        val showAppRatingDialog by showAppRatingDialogFlow.collectAsState()
        if (showAppRatingDialog) {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                dismissButton = {
                    SecondaryMediumButton(
                        onClick = {
                            ratingStorage.appRatingPending = false
                            onDismissRequest()
                        },
                        text = L10n.AppRating.buttonNever,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                    )
                },
                confirmButton = {
                    PrimaryMediumButton(
                        onClick = {
                            ratingStorage.appRatingPending = false
                            onDismissRequest()
                            navigate(ScreenNavigation.External.PlayStore.thisTalroMexApp)
                        },
                        text = L10n.AppRating.buttonOk,
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue)
                    )
                },
                title = {
                    Title(text = L10n.AppRating.title(L10n.App.name))
                },
                text = {
                    Text(text = L10n.AppRating.message, style = TalroMexTheme.typography.bodyM)
                },
                containerColor = TalroMexTheme.colors.backgroundPlain
            )
        }
    }

    /**
     * A back action that records its window bounds on every layout, so taps on it get through
     * while interaction is disabled. Only the most recently laid out instance is remembered.
     */
    @Composable
    fun RowScope.ScreenNavigationAction(
        asset: Asset,
        label: String
    ) = ImageAction(
        asset,
        label,
        { onBackPressedDispatcher.onBackPressed() },
        Modifier.onGloballyPositioned { navigationIconBounds = it.boundsInWindow() }
    )

    /**
     * Written by onGloballyPositioned and read on every touch by isOnNavigationIcon.
     */
    private var navigationIconBounds: Rect? = null

    /**
     * Returns the current contents at once when present; otherwise it suspends on
     * Dispatchers.Default until the first state that has contents. If no contents ever arrive, it
     * waits until its scope is cancelled.
     */
    suspend inline fun <Args : ScreenArgs, Contents : ScreenContents> ScreenViewModel<Args, Contents>.awaitContents(): Contents =
        stateFlow.value.contentsOrNull()
            ?: withContext(Dispatchers.Default) {
                stateFlow.mapNotNull { state -> state.contentsOrNull() }.first()
            }

    /**
     * Suspends until the first state whose isInitialized is true, returning at once when the
     * current state already is.
     */
    suspend inline fun <Args : ScreenArgs, Contents : ScreenContents> ScreenViewModel<Args, Contents>.awaitInitializedState(): ScreenState<Contents> =
        stateFlow
            .filter { state -> state.isInitialized }
            .first()

    /**
     * Gets or creates the view model by class, so repeat calls with the same class return one
     * instance, and each call delivers the new subArgs to it.
     */
    inline fun <SubArgs : ScreenArgs, reified SubViewModel : ScreenViewModel<SubArgs, *>> subscreenViewModels(subArgs: SubArgs): SubViewModel =
        viewModelProvider[SubViewModel::class.java].apply {
            if (!configured) lifecycleScope.launch { SubscreenLifecycleObserver(this@ScreenActivity, this@apply).invoke() }
            onNewArgsReceived(subArgs)
        }

    companion object {

        protected const val RESULT_HANDLING_TIMEOUT_IN_MILLIS = 5000L
    }
}
