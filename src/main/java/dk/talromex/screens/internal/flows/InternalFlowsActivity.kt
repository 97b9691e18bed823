/*
 * A developer screen that lists internal flows and starts each one through the view model, the
 * permission and location managers or the consent manager. Tapping a cell usually calls a view
 * model method that opens a picker, location, phone verification or other screen. Results come
 * back through handleActivityResult, which uses the request code to pick the callback and decodes
 * the JSON in the EXTRA_RESULT extra with the shared objectMapper. Permission and location state
 * is read from composition locals as lifecycle-aware flows, so cell subtitles and guards always
 * reflect the current grant status. The consent manager must be set up in onCreate before its ask
 * call can be used from the screen.
 */
package dk.talromex.screens.internal.flows

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dk.talromex.screens.ScreenResult
import kotlinx.coroutines.launch
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.datetimes.DateIntervalPickerScreenResult
import dk.talromex.screens.datetimes.DatePickerScreenResult
import dk.talromex.screens.datetimes.MultiDatePickerScreenResult
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.location.LocalLocationManager
import dk.talromex.utils.permissions.LocalPermissionManager
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import javax.inject.Inject
import kotlin.collections.emptyList
import kotlin.collections.listOf
import dk.talromex.screens_mvp.internal.InternalFlowsScreenArgs
import dk.talromex.screens_mvp.internal.InternalFlowsScreenContents

/**
 * Debug activity typed by its args, contents and view model, so the base screen machinery can
 * parse arguments, render ScreenView and route activity results here.
 */
@AndroidEntryPoint
class InternalFlowsActivity : Hilt_InternalFlowsActivity<InternalFlowsScreenArgs, InternalFlowsScreenContents, InternalFlowsViewModel>() {

    /**
     * Injected before onCreate runs, which allows onCreate to set it up right after super.onCreate
     * and the User consent cell to call ask later.
     */
    @Inject
    lateinit var userConsentManager: UserConsentManager

    /**
     * Lets the base screen deserialize the launch arguments into InternalFlowsScreenArgs.
     */
    override val argsClass: Class<InternalFlowsScreenArgs> = InternalFlowsScreenArgs::class.java

    /**
     * Lazily scoped to this activity, so the same instance survives configuration changes and
     * receives every result routed in handleActivityResult.
     */
    override val viewModel: InternalFlowsViewModel by viewModels()

    /**
     * Maps each request code to one view model callback. For every picker and the location screen,
     * RESULT_OK decodes the payload and passes the picked value on. Result code 1065 passes null
     * or an empty list instead, and any other result code is ignored for those requests. Unknown
     * request codes fall through the outer when without effect.
     */
    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        contents: InternalFlowsScreenContents,
    ) {
        // Base handling runs first, and the dispatch below then runs for every result, whether or
        // not the base reacted to it.
        super.handleActivityResult(requestCode, resultCode, data, contents)
        // Request codes of the picker, location and phone verification screens started for a result
        when (requestCode) {
            // Example: request 7667 with RESULT_OK and an EXTRA_RESULT holding a
            // DatePickerScreenResult.Picked JSON calls onDatePicked with that date. The same
            // request with 1065 calls onDatePicked(null).
            InternalFlowsViewModel.REQUEST_CODE_DATE_PICKER -> when (resultCode) {
                // requireNotNull throws IllegalArgumentException when a RESULT_OK intent lacks the
                // EXTRA_RESULT string, and readValue throws if the JSON does not match the Picked
                // type. Neither case reaches the view model.
                RESULT_OK -> viewModel.onDatePicked(objectMapper.readValue<DatePickerScreenResult.Picked>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))).date)
                ScreenResult.RESULT_CODE_CLEAR -> viewModel.onDatePicked(null)
            }
            InternalFlowsViewModel.REQUEST_CODE_MULTI_DATE_PICKER -> when (resultCode) {
                // Multi-value pickers report a cancel as an empty list rather than null, so the
                // view model callback always receives a non-null list.
                RESULT_OK -> viewModel.onMultiDatePicked(objectMapper.readValue<MultiDatePickerScreenResult.Picked>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))).dates)
                ScreenResult.RESULT_CODE_CLEAR -> viewModel.onMultiDatePicked(emptyList())
            }
            InternalFlowsViewModel.REQUEST_CODE_MULTI_DATE_SINGLE_TIME_PICKER -> when (resultCode) {
                RESULT_OK -> viewModel.onMultiDateSingleTimePicked(objectMapper.readValue<MultiDateSingleTimePickerScreenResult.Picked>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))).dateTimes)
                ScreenResult.RESULT_CODE_CLEAR -> viewModel.onMultiDateSingleTimePicked(emptyList())
            }
            InternalFlowsViewModel.REQUEST_CODE_DATE_INTERVAL_PICKER -> when (resultCode) {
                RESULT_OK -> viewModel.onDateIntervalPicked(objectMapper.readValue<DateIntervalPickerScreenResult.Picked>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))).dateInterval)
                ScreenResult.RESULT_CODE_CLEAR -> viewModel.onDateIntervalPicked(null)
            }
            InternalFlowsViewModel.REQUEST_CODE_DATE_AND_TIME_PICKER -> when (resultCode) {
                RESULT_OK -> viewModel.onDateAndTimePicked(objectMapper.readValue<DateAndTimePickerScreenResult.Picked>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))).dateTime)
                ScreenResult.RESULT_CODE_CLEAR -> viewModel.onDateAndTimePicked(null)
            }
            InternalFlowsViewModel.REQUEST_CODE_SELECT_LOCATION -> when (resultCode) {
                // The whole SelectLocationScreenResult is decoded and passed on, rather than a
                // single field of a Picked subtype as with the date pickers.
                RESULT_OK -> viewModel.onSelectLocationSelected(objectMapper.readValue<SelectLocationScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT"))))
                ScreenResult.RESULT_CODE_CLEAR -> viewModel.onSelectLocationSelected(null)
            }
            // Unlike the other requests, every result code produces a callback: RESULT_OK becomes
            // "OK", and anything else, 1065 included, becomes "CANCELED".
            InternalFlowsViewModel.REQUEST_CODE_VERIFY_PHONE_NUMBER -> viewModel.onPhoneVerification(
                if (resultCode == RESULT_OK) "OK" else "CANCELED",
            )
        }
    }

    /**
     * setUp receives this activity once per creation, so a recreated activity sets up the consent
     * manager again with the new instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userConsentManager.setActivity(this)
    }

    /**
     * Draws the scaffold with a back action and a scrolling column of all flow sections.
     */
    @Composable
    override fun ScreenScope.ScreenView() {
        // One scroll state is shared by the scaffold and the column's verticalScroll, so both see
        // the same scroll position.
        val scrollState = rememberScrollState()
        // Interaction enabling and the progress indicator are derived from the current ScreenState
        // on each recomposition, through the two lambdas.
        ScreenScaffold(
            viewModel = viewModel,
            isUserInteractionEnabled = { state -> state.shouldUserInteractionBeEnabled(true) },
            workInProgressIndication = { state -> state.toScreenWorkInProgressIndicationMinimal() },
            topBar = {
                TopAppBar(
                    title = { Title("Internal flows") },
                    navigationIcon = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back,
                        )
                    },
                )
            },
            scrollState = scrollState,
        ) { innerPadding, _ ->
            Column(
                modifier = Modifier
                    .background(color = TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(paddingValues = innerPadding)
                    .verticalScroll(scrollState)
                    .navigationBarsPadding(),
            ) {
                // The call order sets the on-screen section order, and the spacer after the last
                // section keeps a gap at the bottom of the scrolled content.
                ApiScreensSection()
                DateAndTimeFlowsSection()
                LocationAccessFlowsSection()
                PermissionFlowsSection()
                SelectLocationFlowsSection()
                LabsSection()
                OtherFlowsSection()
                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }
        }
    }

    /**
     * Each cell only forwards its click to the view model, which decides how the API-driven screen
     * is opened.
     */
    @Composable
    private fun ApiScreensSection() {
        SectionTitle(title = "API screens")
        Cell(
            style = Cell.Style.Standalone(),
            onClick = { viewModel.onOpenApiScreensKeylessPromoClicked() },
            content = { Title("Keyless promo screen") },
        )
        Cell(
            style = Cell.Style.Standalone(),
            onClick = { viewModel.onOpenApiScreensPersonalInformationClicked() },
            content = { Title("Personal information screen") },
        )
    }

    /**
     * Each picker is opened by the view model under the request code that handleActivityResult
     * maps back to the matching on…Picked callback.
     */
    @Composable
    private fun DateAndTimeFlowsSection() {
        SectionTitle(title = "Date and time flows")
        Cell(style = Cell.Style.Standalone(), onClick = { viewModel.onOpenDateAndTimePickerClicked() }, content = { Title("Date and time picker (datetime)") })
        Cell(style = Cell.Style.Standalone(), onClick = { viewModel.onOpenMultiDateSingleTimePickerClicked() }, content = { Title("Multi-date, single-time picker (datetime)") })
        Cell(style = Cell.Style.Standalone(), onClick = { viewModel.onOpenDateIntervalPickerClicked() }, content = { Title("Date interval picker (date)") })
        Cell(style = Cell.Style.Standalone(), onClick = { viewModel.onOpenDatePickerClicked() }, content = { Title("Date picker (date)") })
        Cell(style = Cell.Style.Standalone(), onClick = { viewModel.onOpenMultiDatePickerClicked() }, content = { Title("Multi-date picker (date)") })
    }

    /**
     * Shows the permission grant and the overall location access separately, because access can be
     * false even while the permission is granted.
     */
    @Composable
    private fun LocationAccessFlowsSection() {
        val locationManager = LocalLocationManager.current
        // Collected with the lifecycle, so the status pauses while the activity is stopped and
        // refreshes on return, for example after revoking the permission in settings.
        val locationPermissionStatus by LocalPermissionManager.current.observePermission(PermissionType.Location).collectAsStateWithLifecycle()
        val canAccessLocation by locationManager.observeLocationAccess().collectAsStateWithLifecycle()

        SectionTitle(title = "Location access flows")

        // A bullet list of the two live booleans, recomposed whenever either flow emits.
        NoticeCell(
            highlightColor = NoticeCell.HighlightColor.BLUE,
            title = "Location access status",
            paragraphs = listOf(
                Paragraph(
                    content = Paragraph.Content.BulletList(
                        listOf(
                            "Permission granted: ${locationPermissionStatus.isGranted}",
                            "Location access: $canAccessLocation",
                        ),
                    ),
                ),
            ),
        )

        // The guard reads canAccessLocation at click time. Only when it is false does a request go
        // out, at the level that may also send the user to application settings.
        Cell(
            style = Cell.Style.Standalone(),
            onClick = {
                if (canAccessLocation) {
                    // A request while access is already available would show nothing, so a message
                    // explains how to make the request prompts appear again.
                    viewModel.onMessageReceived("Location access already obtained. Revoke location permission or toggle global location enabling for location access requests to show")
                } else {
                    locationManager.requestLocationAccessIfNeeded(PermissionRequestLevel.InAppOrApplicationSettings)
                }
            },
            content = { Title("Obtain location access, if not already available") },
        )
    }

    /**
     * Exercises single, batched and sequential permission requests at different levels, with and
     * without rationale dialogs, and shows the live grant status in each cell subtitle.
     */
    @Composable
    private fun PermissionFlowsSection() {
        val permissionManager = LocalPermissionManager.current
        val cameraPermissionStatus by permissionManager.observePermission(PermissionType.Camera).collectAsStateWithLifecycle()
        val locationPermissionStatus by permissionManager.observePermission(PermissionType.Location).collectAsStateWithLifecycle()

        SectionTitle(title = "Permission flows")

        // Single camera request with no rationales, at the level that can fall back to application
        // settings.
        Cell(
            style = Cell.Style.Standalone(),
            onClick = {
                if (cameraPermissionStatus.isGranted) {
                    viewModel.onMessageReceived("Permission already granted, revoke it for permission requests to show")
                } else {
                    // The two trailing nulls leave out both rationale dialogs.
                    permissionManager.requestPermission(
                        PermissionRequest(PermissionRequestLevel.InAppOrApplicationSettings, PermissionType.Camera),
                        null,
                        null,
                    )
                }
            },
            content = {
                Title("Camera (level = in-app + system)")
                Subtitle("Granted: ${cameraPermissionStatus.isGranted}")
            },
        )

        // Batched request: if either permission is missing, both go into one requestPermissions
        // call, the already granted one included.
        Cell(
            style = Cell.Style.Standalone(),
            onClick = {
                if (cameraPermissionStatus.isGranted && locationPermissionStatus.isGranted) {
                    viewModel.onMessageReceived("Permissions already granted, revoke them for permission requests to show")
                } else {
                    // let binds the InApp level once, so both requests in the list share it.
                    PermissionRequestLevel.InApp.let { level ->
                        permissionManager.requestPermissions(
                            listOf(
                                PermissionRequest(level, PermissionType.Camera),
                                PermissionRequest(level, PermissionType.Location),
                            ),
                            null,
                            null,
                        )
                    }
                }
            },
            content = {
                Title("Camera & location (level = in-app)")
                Subtitle("Camera granted: ${cameraPermissionStatus.isGranted}, location granted: ${locationPermissionStatus.isGranted}")
            },
        )

        // Same guard as the batched cell, but two separate requestPermission calls issued back to
        // back. This shows how the manager handles a second request made before the first
        // finishes.
        Cell(
            style = Cell.Style.Standalone(),
            onClick = {
                if (cameraPermissionStatus.isGranted && locationPermissionStatus.isGranted) {
                    viewModel.onMessageReceived("Permissions already granted, revoke them for permission requests to show")
                } else {
                    PermissionRequestLevel.InApp.let { level ->
                        permissionManager.requestPermission(PermissionRequest(level, PermissionType.Camera), null, null)
                        permissionManager.requestPermission(PermissionRequest(level, PermissionType.Location), null, null)
                    }
                }
            },
            content = {
                Title("Camera, then location (level = in-app)")
                Subtitle("Camera granted: ${cameraPermissionStatus.isGranted}, location granted: ${locationPermissionStatus.isGranted}")
            },
        )

        // The rationale applies to the in-app request. The third argument is null because the
        // InApp level never goes on to application settings.
        Cell(
            style = Cell.Style.Standalone(),
            onClick = {
                if (locationPermissionStatus.isGranted) {
                    viewModel.onMessageReceived("Permission already granted, revoke it for permission requests to show")
                } else {
                    // The rationale reuses the location services title and justification, with
                    // continue and cancel buttons.
                    permissionManager.requestPermission(
                        PermissionRequest(PermissionRequestLevel.InApp, PermissionType.Location),
                        PermissionRationale(
                            L10n.LocationServices.Disabled.dialogTitle,
                            L10n.LocationServicesDisabled.permissionJustification,
                            L10n.Shared.`continue`,
                            L10n.Shared.cancel,
                        ),
                        null,
                    )
                }
            },
            content = {
                Title("Location (level = in-app) with rationale")
                Subtitle("Granted: ${locationPermissionStatus.isGranted}")
            },
        )

        // The first rationale precedes the in-app prompt. The second offers an open settings
        // button for the application settings fallback this level allows.
        Cell(
            style = Cell.Style.Standalone(),
            onClick = {
                if (locationPermissionStatus.isGranted) {
                    viewModel.onMessageReceived("Permission already granted, revoke it for permission requests to show")
                } else {
                    permissionManager.requestPermission(
                        PermissionRequest(PermissionRequestLevel.InAppOrApplicationSettings, PermissionType.Location),
                        PermissionRationale(
                            L10n.LocationServices.Disabled.dialogTitle,
                            L10n.LocationServicesDisabled.permissionJustification,
                            L10n.Shared.`continue`,
                            L10n.Shared.cancel,
                        ),
                        // Rationale for sending the user to the application settings
                        PermissionRationale(
                            L10n.LocationServices.Disabled.dialogTitle,
                            L10n.LocationServicesDisabled.permissionJustification,
                            L10n.Shared.Permission.openSettings,
                            L10n.Shared.cancel,
                        ),
                    )
                }
            },
            content = {
                Title("Location (level = in-app + system) with both rationales")
                Subtitle("Granted: ${locationPermissionStatus.isGranted}")
            },
        )
    }

    /**
     * Four cells covering every combination of broad or specific selection with modal or rental
     * search presentation. The chosen result comes back under request 7671.
     */
    @Composable
    private fun SelectLocationFlowsSection() {
        SectionTitle(title = "Select Location flows")
        // Example: BROAD with MODAL. The view model opens the select location screen with these
        // two values, and handleActivityResult later forwards the decoded result or null.
        Cell(
            style = Cell.Style.Standalone(),
            onClick = { viewModel.onOpenSelectLocationClicked(LocationSelectionMode.BROAD, SelectLocationScreenMode.MODAL) },
            content = { Title("Select Location (locationSelectionMode = BROAD, modal)") },
        )
        Cell(
            style = Cell.Style.Standalone(),
            onClick = { viewModel.onOpenSelectLocationClicked(LocationSelectionMode.SPECIFIC, SelectLocationScreenMode.MODAL) },
            content = { Title("Select Location (locationSelectionMode = SPECIFIC, modal)") },
        )
        Cell(
            style = Cell.Style.Standalone(),
            onClick = { viewModel.onOpenSelectLocationClicked(LocationSelectionMode.BROAD, SelectLocationScreenMode.RENTAL_SEARCH_FLOW) },
            content = { Title("Select Location (locationSelectionMode = BROAD, rentalSearch)") },
        )
        Cell(
            style = Cell.Style.Standalone(),
            onClick = { viewModel.onOpenSelectLocationClicked(LocationSelectionMode.SPECIFIC, SelectLocationScreenMode.RENTAL_SEARCH_FLOW) },
            content = { Title("Select Location (locationSelectionMode = SPECIFIC, rentalSearch)") },
        )
    }

    /**
     * Opens the charts playground through the view model.
     */
    @Composable
    private fun LabsSection() {
        SectionTitle(title = "Labs' flows")
        Cell(
            style = Cell.Style.Standalone(),
            onClick = { viewModel.onOpenLabsChartPlaygroundClicked() },
            content = { Title("Charts playground") },
        )
    }

    /**
     * Opens the newsletter consent variants from a dropdown, plus consent, picture selection,
     * phone verification and welcome flows.
     */
    @Composable
    private fun OtherFlowsSection() {
        SectionTitle(title = "Other flows")
        Box(modifier = Modifier.fillMaxWidth().wrapContentSize()) {
            // remember keeps the menu's open state across recompositions. Tapping the cell only
            // opens the menu, and each menu item or a dismissal closes it.
            var expanded by remember { mutableStateOf(false) }
            Cell(style = Cell.Style.Standalone(), onClick = { expanded = true }, content = { Title("Newsletter consent modal") })
            // This inner box sits at the bottom-right corner of the cell, which anchors the
            // dropdown there. The negative offset then moves it left by spacing4 and up by
            // spacing3.
            Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                dk.talromex.components.composables.DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    offset = DpOffset(-SpacingTokens.spacing4, -SpacingTokens.spacing3),
                ) {
                    // Each item closes the menu before asking the view model to open its modal
                    // type, so the menu is already dismissed when the modal appears.
                    DropdownMenuItem(
                        text = { Text("Existing user modal (legacy)") },
                        onClick = {
                            expanded = false
                            viewModel.onOpenNewsletterConsent(NewsletterConsentModalType.EXISTING_USER_MODAL)
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Existing user modal (V2)") },
                        onClick = {
                            expanded = false
                            viewModel.onOpenNewsletterConsent(NewsletterConsentModalType.EXISTING_USER_MODAL_V2)
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Unsubscribed user modal (legacy)") },
                        onClick = {
                            expanded = false
                            viewModel.onOpenNewsletterConsent(NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL)
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Unsubscribed user modal (V2)") },
                        onClick = {
                            expanded = false
                            viewModel.onOpenNewsletterConsent(NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2)
                        },
                    )
                }
            }
        }
        // Bypasses the view model: the injected consent manager is called directly with this
        // activity, which relies on the setUp done in onCreate.
        Cell(style = Cell.Style.Standalone(), onClick = { lifecycleScope.launch { userConsentManager.requestConsentIfNeeded(forceRequest = true) } }, content = { Title("User consent") })
        Cell(style = Cell.Style.Standalone(), onClick = { viewModel.onOpenSelectPictureFlowClicked() }, content = { Title("Select Picture flow") })
        // Phone verification is reported back under request 7672, as either "OK" or "CANCELED".
        Cell(style = Cell.Style.Standalone(), onClick = { viewModel.onOpenVerifyPhoneNumberClicked() }, content = { Title("Verify Phone Number") })
        Cell(style = Cell.Style.Standalone(), onClick = { viewModel.onOpenWelcomeFlowClicked() }, content = { Title("Welcome flow") })
    }
}
