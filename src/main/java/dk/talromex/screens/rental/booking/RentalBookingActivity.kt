/*
 * Renders a rental booking screen as a scrolling list drawn over an optional interactive map, with
 * a top bar that fades in as the list scrolls past the map. It also overlays a cancellation-policy
 * bottom sheet and two rental-contract dialogs. Every overlay is driven by a nullable field of the
 * view model's contents: it is shown while that field is non-null and closes only when new
 * contents arrive with the field null. User actions go back to view model callbacks. One flag is
 * shared between the map and the list: a touch on the map turns list scrolling off, and the camera
 * coming to rest, or the touch ending while the camera is still, turns it back on.
 */
package dk.talromex.screens.rental.booking

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.rememberCameraPositionState
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.LabelAtomView
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapsDefaults
import dk.talromex.composables.maps.MapsExtensions
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.api.ApiScreenActivity
import dk.talromex.domain.model.BackgroundColorPresentation
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.screens.composables.bottomsheets.RentalCancellationPolicyScreenModalBottomSheet
import dk.talromex.utils.L10n

/**
 * Hilt entry point, which lets the view model delegated below be injected.
 */
@AndroidEntryPoint
class RentalBookingActivity :
    Hilt_RentalBookingActivity<
        RentalBookingScreenArgs,
        RentalBookingScreenContents,
        RentalBooking,
        RentalBookingViewModel,
        >() {
    override val argsClass: Class<RentalBookingScreenArgs> = RentalBookingScreenArgs::class.java

    /**
     * Created lazily and scoped to the activity, so it survives configuration changes and keeps
     * the screen contents across them.
     */
    override val viewModel: RentalBookingViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: RentalBookingScreenContents.BottomSheetContent?) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (bottomSheetContent) {
            is RentalBookingScreenContents.BottomSheetContent.CancellationPolicy -> {
                RentalCancellationPolicyScreenModalBottomSheet(
                    { viewModel.onBottomSheetClosed() },
                    sheetState,
                    bottomSheetContent.title,
                    bottomSheetContent.rentalCancellationPolicy,
                )
            }

            null -> {
            }
        }

        // Keyed on the content, so the effect restarts on every change and cancels any show or
        // hide animation still running before it starts the new one.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    @OptIn(ExperimentalPermissionsApi::class, ExperimentalComposeUiApi::class)
    @Composable
    private fun MapSectionView(
        cameraPositionState: CameraPositionState,
        map: RentalBooking.Map,
        mapContentPadding: PaddingValues,
        onMapTouched: () -> Unit,
        onMapReleased: () -> Unit,
    ) {
        Column {
            val allowLocation = map.allowLocation
            val label = map.label
            val markers = map.markers
            // Set only by the permission-result callback, to true if either coarse or fine access
            // was granted. It starts as false each time this section enters composition, so the
            // first tap always launches the system request.
            var locationPermissionGranted by remember { mutableStateOf(false) }
            var locationPermissionRequested by remember { mutableStateOf(false) }
            val locationPermissionsState =
                rememberMultiplePermissionsState(
                    permissions =
                    listOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    ),
                    onPermissionsResult = { result ->
                        locationPermissionGranted = result.values.any { it }
                        locationPermissionRequested = true
                    },
                )
            // Derived from the live permission statuses rather than from the callback flag. It
            // therefore also reflects permissions granted earlier or outside this screen. It
            // drives both the my-location layer and whether the permission cell is shown.
            val anyLocationPermissionGranted by remember {
                derivedStateOf {
                    locationPermissionsState.permissions.any { it.status.isGranted }
                }
            }
            // Recomputed only when the marker list changes. A single marker gets a focus on its
            // point. Several markers get a fit-all view when any of them has an image or a radius.
            // Otherwise the camera focuses on the first marker. For example, three plain pins
            // focus on the first pin, while two pins with one radius circle frame all of them.
            val mapCameraSetup =
                remember(markers) {
                    when {
                        markers.size == 1 -> {
                            MapCameraSetup.FocusPoint(markers.first().coordinates)
                        }

                        markers.any { it.image != null || it.radius != null } -> {
                            MapCameraSetup.AllEncompassing()
                        }

                        else -> {
                            MapCameraSetup.FocusPoint(markers.first().coordinates)
                        }
                    }
                }

            // Converted once per marker list, so recomposition does not rebuild the map items.
            val mapContentItems = remember(markers) { with(MapsExtensions) { markers.toMapContentItems() } }

            GoogleMap(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(RentalBookingScreenConstants.mapHeightInDp)
                    .pointerInteropFilter {
                        // Runs on the down that starts each touch on the map (returning false sends it
                        // no later events), so it locks list scrolling before the drag can also
                        // scroll the list.
                        onMapTouched()
                        // Returning false leaves the event unconsumed, so the map still receives
                        // it and pans or zooms as usual.
                        false
                    }
                    .pointerInput(cameraPositionState) {
                        // A touch that never moves the camera never reruns the camera effect, so
                        // the lock is also released when the last finger lifts off a still camera.
                        awaitEachGesture {
                            awaitFirstDown(requireUnconsumed = false)
                            do { val event = awaitPointerEvent() } while (event.changes.any { it.pressed })
                            if (!cameraPositionState.isMoving) onMapReleased()
                        }
                    }
                    .systemGestureExclusion(),
                cameraPositionState = cameraPositionState,
                properties = MapProperties(isMyLocationEnabled = anyLocationPermissionGranted),
                uiSettings = MapsDefaults.MAP_UI_SETTINGS_INTERACTIVE,
                contentPadding = mapContentPadding,
            ) {
                MapContentItemsView(mapCameraSetup, mapContentItems)
            }

            // The cell disappears as soon as either location permission is granted.
            if (!anyLocationPermissionGranted) {
                Box(
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .background(TalroMexTheme.colors.backgroundBlue5),
                ) {
                    Cell(
                        style = Cell.Style.Regular(
                            topPadding = SpacingTokens.spacing1,
                            bottomPadding = SpacingTokens.spacing1,
                        ),
                        onClick = {
                            if (locationPermissionRequested && !locationPermissionsState.shouldShowRationale) {
                                // Once a request in this composition has been denied with no rationale to
                                // show, further taps open the app's settings page instead of asking the system again.
                                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                            } else {
                                locationPermissionsState.launchMultiplePermissionRequest()
                            }
                        },
                        content = RentalBookingActivityMapSectionViewClosure1x3x2(allowLocation),
                    )
                }
            }

            // The label row is optional, and its background colour comes from the label itself
            // rather than from the theme.
            if (label != null) {
                Box(
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .background(BackgroundColorPresentation.toThemedColor(label.backgroundColor)),
                ) {
                    Cell(
                        style = Cell.Style.Regular(
                            topPadding = SpacingTokens.spacing1,
                            bottomPadding = SpacingTokens.spacing1,
                        ),
                        content = {
                            LabelAtomView(label.text)
                        },
                    )
                }
            }
        }
    }

    @Composable
    private fun RentalContractBlockedDialog(
        rentalContractBlockedDialogContents: RentalBookingScreenContents.RentalContractBlockedDialogContents?,
    ) {
        if (rentalContractBlockedDialogContents != null) {
            AlertDialog(
                onDismissRequest = {
                    viewModel.onRentalContractBlockedDialogDismissed()
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = {
                            viewModel.onRentalContractBlockedDialogDismissed()
                        },
                        text = L10n.Shared.ok,
                        colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                    )
                },
                title = {
                    Text(text = rentalContractBlockedDialogContents.title)
                },
                text = {
                    Text(text = rentalContractBlockedDialogContents.message)
                },
            )
        }
    }

    @Composable
    private fun RentalContractWarningDialog(
        rentalContractWarningDialogContents: RentalBookingScreenContents.RentalContractWarningDialogContents?,
    ) {
        if (rentalContractWarningDialogContents != null) {
            AlertDialog(
                onDismissRequest = {
                    viewModel.onRentalContractWarningDialogDismissed()
                },
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = {
                            viewModel.onRentalContractWarningDialogConfirmed()
                        },
                        text = rentalContractWarningDialogContents.continueTitle,
                        colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        onClick = {
                            viewModel.onRentalContractWarningDialogDismissed()
                        },
                        text = rentalContractWarningDialogContents.closeTitle,
                        colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                    )
                },
                title = {
                    Text(text = rentalContractWarningDialogContents.title)
                },
                text = {
                    Text(text = rentalContractWarningDialogContents.message)
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }

    @Suppress("detekt.CyclomaticComplexMethod")
    @Composable
    override fun ScreenScope.ScreenView() {
        val lazyListState = rememberLazyListState()
        // The map touch callback locks the screen's list scrolling and the camera effect, or the
        // touch ending on a still camera, unlocks it, so that dragging the map does not also
        // scroll the content.

        ApiScreenView(
            lazyListState = lazyListState,
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                val density = LocalDensity.current
                // Scroll distance over which the top bar fades in: map height minus status bar and top bar height
                val topAppBarFadeDistance =
                    with(LocalDensity.current) { RentalBookingScreenConstants.mapHeightInDp.roundToPx() } -
                        (WindowInsets.statusBars.getTop(density) + with(density) { 64.dp.roundToPx() })
                val topAppBarAlpha by remember(contents, topAppBarFadeDistance) {
                    // Alpha is fully opaque when there is no map or once the first list item has
                    // scrolled off. Otherwise it is the first item's scroll offset divided by the
                    // fade distance, clamped to the range 0 to 1. For example, with a 600px map, a
                    // 48px status bar and a 128px bar, the distance is 424, and an offset of 212
                    // gives alpha 0.5. The coerceAtLeast(1) keeps the division valid when the bars
                    // are taller than the map.
                    derivedStateOf {
                        if (contents?.model?.map == null || lazyListState.firstVisibleItemIndex > 0) {
                            1f
                        } else {
                            (
                                lazyListState.firstVisibleItemScrollOffset.toFloat() /
                                    topAppBarFadeDistance.coerceAtLeast(1)
                                ).coerceIn(0f, 1f)
                        }
                    }
                }
                TopAppBar(
                    lazyListState = lazyListState,
                    backgroundColor = TalroMexTheme.colors.backgroundPlain.copy(alpha = topAppBarAlpha),
                    navigationIcon = { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) },
                    actions = {},
                )
            },
            headerContents = { contents, innerPaddingModifier ->
                val map = contents.model.map
                val cameraPositionState = rememberCameraPositionState()
                if (map != null) {
                    // The key changes each time the camera starts or stops moving. When it comes
                    // to rest after a map gesture, list scrolling is restored.
                    LaunchedEffect(cameraPositionState.isMoving) {
                        if (!cameraPositionState.isMoving) {
                            lockUserScroll(false)
                        }
                    }
                    // The map's top content padding matches the screen's top inner padding. This
                    // keeps map controls and camera centring below the see-through top bar while
                    // the map itself extends behind it.
                    MapSectionView(
                        cameraPositionState = cameraPositionState,
                        map = map,
                        mapContentPadding = PaddingValues(top = innerPaddingModifier.calculateTopPadding()),
                        onMapTouched = {
                            lockUserScroll(true)
                        },
                        onMapReleased = {
                            lockUserScroll(false)
                        },
                    )
                }
            },
            footerContents = { contents ->
                BottomSheet(contents.bottomSheetContent)
                RentalContractBlockedDialog(contents.rentalContractBlockedDialogContents)
                RentalContractWarningDialog(contents.rentalContractWarningDialogContents)
            },
            contentsModifier = RentalBookingActivityScreenViewClosure4,
        )
    }

    @Composable
    override fun computeInnerContentsScrollOffset(innerPaddingModifier: PaddingValues): Int {
        // Negative top inner padding, in pixels
        return -with(LocalDensity.current) { innerPaddingModifier.calculateTopPadding().roundToPx() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the status bar so the map reaches the top edge. This is why the
        // fade distance above subtracts the status bar height.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
