/*
 * Builds the offer-ride tab: a Compose scaffold with a top app bar and a ConstraintLayout body, a
 * pickup-points dialog, a ride-conflict alert and a modal bottom sheet, plus extension functions
 * that copy OfferRideTabScreenContents into the ViewOfferRideTabInnerContentsBinding views. Data
 * flows one way, from the screen contents and view-model state into the UI, while user actions go
 * back through OfferRideTabViewModel callbacks such as onBottomSheetClosed,
 * onDetourPreferenceChanged, onLinkClicked and onRideConflictDialogDismissed. The dialogs and the
 * sheet appear only while their inputs are true or non-null, so the view model controls them by
 * changing state rather than by calling show or hide. Each binding extension sets both its visible
 * and its hidden branch, so it can be called again on every contents update without leaving stale
 * views behind.
 */
package dk.talromex.screens.main

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.components.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.data.local.DummySharedPreferences
import dk.talromex.data.local.FeatureDiscoveryStorage
import dk.talromex.databinding.ViewOfferRideTabInnerContentsBinding
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.presentation.asDriverPresentationString
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.screens.ScreenScope
import okhttp3.HttpUrl.Companion.toHttpUrl
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

/**
 * Emits nothing while the flag is false, so the caller must pass the current flag on every
 * recomposition for the dialog to open and close. Dismissing from outside uses
 * OfferRideTabViewAddPickupPointsDialogClosure, which gets no view model, while the two buttons
 * get closures built with the view model.
 */
@Composable
internal fun AddPickupPointsDialog(showAddPickUpPointsDialog: Boolean, viewModel: OfferRideTabViewModel) {
    if (showAddPickUpPointsDialog) {
        Dialog(
            onDismissRequest = OfferRideTabViewAddPickupPointsDialogClosure,
        ) {
            // The clip comes before the background, so the plain background is painted inside the
            // theme's outer shape rather than as a full rectangle behind it.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clip(TalroMexTheme.shapes.outer)
                        .background(TalroMexTheme.colors.backgroundPlain),
            ) {
                // The header is decorative: a null contentDescription keeps it out of
                // accessibility, and Crop fills the full width and may trim the image's edges.
                Image(
                    painter = painterResource(Assets.Other.pickupHeader.drawableResId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    contentScale = ContentScale.Crop,
                )
                Title(
                    text = L10n.Ride.Create.Route.AddPickupPointsDialog.title,
                    modifier =
                        Modifier.padding(
                            start = SpacingTokens.spacing5,
                            top = SpacingTokens.spacing4,
                            end = SpacingTokens.spacing5,
                        ),
                )
                Text(
                    text = L10n.Ride.Create.Route.AddPickupPointsDialog.body,
                    modifier =
                        Modifier
                            .padding(
                                start = SpacingTokens.spacing5,
                                top = SpacingTokens.spacing4,
                                end = SpacingTokens.spacing5,
                            ),
                    style = TalroMexTheme.typography.bodyM,
                )
                // Aligning the row to End puts both buttons at the right edge, cancel first and
                // add second, with a spacing2 gap between them.
                Row(
                    modifier =
                        Modifier
                            .align(Alignment.End)
                            .padding(
                                horizontal = SpacingTokens.spacing5,
                                vertical = SpacingTokens.spacing3,
                            ),
                ) {
                    SecondaryMediumButton(
                        onClick = OfferRideTabViewAddPickupPointsDialogClosure2x1x1x1(viewModel),
                        text = L10n.Ride.Create.Route.AddPickupPointsDialog.Buttons.cancel,
                        colors = ButtonDefaults.colors(
                            SecondaryButtonStyle.Blue,
                        ),
                    )
                    Spacer(modifier = Modifier.width(SpacingTokens.spacing2))
                    SecondaryMediumButton(
                        onClick = OfferRideTabViewAddPickupPointsDialogClosure2x1x1x2(viewModel),
                        text = L10n.Ride.Create.Route.AddPickupPointsDialog.Buttons.add,
                        colors = ButtonDefaults.colors(
                            SecondaryButtonStyle.Blue,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Both feature-discovery interactors share a single FeatureDiscoveryStorage over
 * DummySharedPreferences, so a value one of them writes is what the other reads. The theme follows
 * the system dark-mode setting.
 */
@Composable
private fun AddPickupPointsDialogPreview() {
    val sharedPreferences = DummySharedPreferences
    val featureDiscoveryStorage = FeatureDiscoveryStorage(sharedPreferences)
    TalroMexTheme(isSystemInDarkTheme()) {
        AddPickupPointsDialog(
            showAddPickUpPointsDialog = true,
            viewModel =
                OfferRideTabViewModel(
                    CreateRideDraftInteractor(),
                    GetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage),
                    SetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage),
                ),
        )
    }
}

/**
 * The sheet state is remembered before the null check, so it survives changes of content and the
 * LaunchedEffect below can still hide it after the content becomes null. skipPartiallyExpanded
 * makes the sheet open fully rather than stopping at a half height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BottomSheet(
    bottomSheetContent: OfferRideTabScreenContents.BottomSheetContent?,
    viewModel: OfferRideTabViewModel,
) {
    // Remember bottom sheet state
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    if (bottomSheetContent != null) {
        when (bottomSheetContent) {
            is OfferRideTabScreenContents.BottomSheetContent.DetourPreferenceSelection -> {
                // Keyed on the options list, so the mapping to SingleChoiceItem runs again only
                // when that list changes by equality. Each item carries only the driver
                // presentation string and the fixed null and true arguments.
                val options = remember(bottomSheetContent.detourPreferenceOptions) {
                    bottomSheetContent.detourPreferenceOptions.map { preference ->
                        SingleChoiceItem(null, preference.asDriverPresentationString(), null, true)
                    }
                }
                // indexOfFirst gives the position of the current preference, for example 1 for the
                // second of three options, and -1 when it is not in the list, which then goes to
                // the sheet as selectedIndex.
                val selectedIndex = bottomSheetContent.detourPreferenceOptions.indexOfFirst {
                    it == bottomSheetContent.selectedDetourPreference
                }
                // A selection first closes the sheet and then reports the preference found at the
                // same index in detourPreferenceOptions, so the order of options must match that
                // list.
                SingleChoiceItemsScreenModalBottomSheet(
                    onDismiss = {
                        viewModel.onBottomSheetClosed()
                    },
                    sheetState = modalBottomSheetState,
                    title = bottomSheetContent.bottomSheetTitle,
                    content = { Subtitle(bottomSheetContent.bottomSheetSubtitle) },
                    items = options,
                    selectedIndex = selectedIndex,
                    onItemSelected = { index ->
                        viewModel.onBottomSheetClosed()
                        val selected = bottomSheetContent.detourPreferenceOptions[index]
                        viewModel.onDetourPreferenceChanged(selected)
                    },
                )
            }

            is OfferRideTabScreenContents.BottomSheetContent.ParagraphItems -> {
                // Each paragraph link goes through its string form and toHttpUrl before reaching
                // the view model, and OkHttp's toHttpUrl accepts only http and https URLs.
                TextParagraphsScreenModalBottomSheet(
                    onDismiss = {
                        viewModel.onBottomSheetClosed()
                    },
                    sheetState = modalBottomSheetState,
                    title = bottomSheetContent.bottomSheetTitle,
                    paragraphs = bottomSheetContent.paragraphs,
                    onParagraphAction = { link -> viewModel.onLinkClicked(link.toString().toHttpUrl()) },
                )
            }

            else -> {}
        }
    }

    // Show or hide the sheet whenever its contents change
    LaunchedEffect(bottomSheetContent) {
        // The effect restarts on every change of content: non-null content animates the sheet
        // open, and null hides it, so the next content starts from the hidden state.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}

/**
 * The suppressions allow references to members that are not otherwise visible from here. A single
 * scroll state is passed to both the top app bar and the body closure, so the bar can follow how
 * far the body has scrolled.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Composable
fun ScreenScope.OfferRideTabView(
    avatarMenuAction: @Composable (TopAppBarActionsScope.() -> Unit),
    systemUiController: SystemUiController,
    viewModel: OfferRideTabViewModel,
) {
    val scrollState = rememberScrollState()

    // The top bar lambda receives the current screen state for its navigation actions, and the
    // content lambda receives the inner padding and the state that holds the tab contents.
    ScreenScaffold(
        viewModel,
        null,
        topBar = { screenState ->
            TopAppBar(
                OfferRideTabViewOfferRideTabViewClosure1x1(viewModel),
                scrollState,
                Modifier.statusBarsPadding(),
                systemUiController = systemUiController,
                navigationActions = OfferRideTabViewOfferRideTabViewClosure1x2(screenState, viewModel),
                actions = OfferRideTabViewOfferRideTabViewClosure1x3(avatarMenuAction),
            )
        },
    ) { innerPaddingModifier, screenStateWithContents ->
        val rideOfferTabContents = screenStateWithContents.contents
        // The background is applied before the padding, so it fills the whole area behind the bars
        // while the content is inset by the scaffold padding.
        val layoutModifier =
            Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)

        // The constraint layout's content is built by a separate class
        ConstraintLayout(modifier = layoutModifier) {
            // The body closure takes the ConstraintLayout scope as this and is invoked
            // immediately, so it must be built inside this lambda, where that scope exists.
            OfferRideTabViewOfferRideTabViewInvokeInlinedConstraintLayoutClosure2x2(
                this,
                0,
                {},
                scrollState,
                screenStateWithContents,
                rideOfferTabContents,
                viewModel,
            ).invoke()
        }
    }
}

/**
 * Emits nothing while the conflict date-time is null. Otherwise the message combines the time in
 * SMALL format with the date in MEDIUM format, both taken from the same date-time converted to the
 * device zone.
 */
@Composable
internal fun RideConflictDialog(
    rideConflictDateTime: BackendDateTime?,
    viewModel: OfferRideTabViewModel,
) {
    if (rideConflictDateTime != null) {
        // The zone is read on every recomposition, so a change of device time zone shows up the
        // next time the dialog recomposes.
        val zoneId = ZoneId.systemDefault()
        val message =
            L10n.Ride.SelectDates.AlreadyBooked.message(
                rideConflictDateTime.toLocalizedDateTime(zoneId).toBackendTime().toPresentationString(
                    FormattingSize.SMALL,
                ),
                rideConflictDateTime
                    .toLocalizedDateTime(zoneId)
                    .toBackendDate()
                    .toPresentationString(
                        zoneId,
                        FormattingSize.MEDIUM,
                    ),
            )
        val backgroundColor = TalroMexTheme.colors.backgroundPlain

        // Dismissing the dialog calls onRideConflictDialogDismissed directly, while the confirm
        // button uses OfferRideTabViewRideConflictDialogClosure2x1 built with the same view model.
        AlertDialog(
            onDismissRequest = {
                viewModel.onRideConflictDialogDismissed()
            },
            confirmButton = {
                SecondaryMediumButton(
                    onClick = OfferRideTabViewRideConflictDialogClosure2x1(viewModel),
                    text = L10n.Ride.SelectDates.AlreadyBooked.buttonTitle,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
            title = {
                Title(text = L10n.Ride.SelectDates.AlreadyBooked.title)
            },
            text = {
                Text(
                    text = message,
                    style = TalroMexTheme.typography.bodyM,
                )
            },
            containerColor = backgroundColor,
        )
    }
}

/**
 * The button shows only for a valid route that is below the waypoint limit. For example, with
 * maxWaypointsCount 5 a route of 4 shows it and a route of 5 hides it. The label says pickup point
 * or via point depending on useWaypointsAsPickup.
 */
internal fun ViewOfferRideTabInnerContentsBinding.showAddViaPointButton(
    contents: OfferRideTabScreenContents,
) {
    when {
        EditableRideRouteLogic.isValidRoute(contents.route) &&
            contents.route.size < contents.rideDraftUIContents.maxWaypointsCount -> {
            val buttonTextResId =
                if (contents.rideDraftUIContents.useWaypointsAsPickup) {
                    L10n.Ride.Create.addPickupPoint
                } else {
                    L10n.Ride.Create.addViaPoint
                }

            addViaPointButton.setText(buttonTextResId)
            addViaPointButton.visibility = View.VISIBLE
        }

        else -> addViaPointButton.visibility = View.GONE
    }
}

/**
 * No dates clears the cell with null text. One date uses the MEDIUM format, or SMALL when MEDIUM
 * does not fit on a single line. Two or more show a count, for example 3 dates pass "3" to
 * multipleDatesSelected.
 */
internal fun ViewOfferRideTabInnerContentsBinding.showDateTimes(contents: OfferRideTabScreenContents) {
    val dateTimes = contents.rideDraftUIContents.dateTimes
    dateTimesCell.setText(
        when {
            dateTimes.isEmpty() -> null
            dateTimes.size == 1 -> {
                val zoneId = ZoneId.systemDefault()
                val localizedDateTime = dateTimes.first().toLocalizedDateTime(zoneId)
                val mediumText = localizedDateTime.toPresentationString(zoneId, FormattingSize.MEDIUM)
                // Fall back to the shorter format when the medium one does not fit on one line
                if (dateTimesCell.willTextFitInWidthSingleLine(mediumText)) {
                    mediumText
                } else {
                    localizedDateTime.toPresentationString(zoneId, FormattingSize.SMALL)
                }
            }
            else -> L10n.Ride.Create.Departure.multipleDatesSelected(dateTimes.size.toString())
        })
}

/**
 * The cell and its two spacers are always toggled together, so hiding the cell leaves no stray gap
 * above or below it.
 */
internal fun ViewOfferRideTabInnerContentsBinding.showDuplicateRide(contents: OfferRideTabScreenContents) {
    if (contents.rideCreateRoute.createdPreviousRides) {
        duplicateRideCell.visibility = View.VISIBLE
        duplicateCellTopSpacing.visibility = View.VISIBLE
        duplicateCellBottomSpacing.visibility = View.VISIBLE
    } else {
        duplicateRideCell.visibility = View.GONE
        duplicateCellTopSpacing.visibility = View.GONE
        duplicateCellBottomSpacing.visibility = View.GONE
    }
}

/**
 * The hint text is the body, then ". ", then the action. The action is passed as the part to bold,
 * so only that part gets the font and colour. Without pickup waypoints the hint is removed from
 * the layout.
 */
internal fun ViewOfferRideTabInnerContentsBinding.showPickupHint(
    contents: OfferRideTabScreenContents,
) {
    if (contents.rideDraftUIContents.useWaypointsAsPickup) {
        val action = L10n.Ride.Create.Route.AddPickupPointsHint.action
        pickupHint.setText(
            StringUtils.makePartsFontAndColored(
                context = root.context,
                typefaceResId = R.font.larsseit_regular,
                colorRes = dk.talromex.R.color.gm_blue80,
                text =
                    L10n.Ride.Create.Route.AddPickupPointsHint.body +
                        ". " +
                        action,
                textToBold =
                    *arrayOf(
                        action,
                    ),
            ))
        pickupHint.visibility = View.VISIBLE
    } else {
        pickupHint.visibility = View.GONE
    }
}

/**
 * The detour cell shows the current preference and, when tapped, calls onDetourPreferenceClicked
 * on the view model. Whether the highway and ferry cells are visible depends on the showViaHighway
 * and showViaFerry flags, not on their checked values. useWaypointsAsPickup chooses the
 * partial-route title and also controls the disclaimer, so those two must change together.
 */
internal fun ViewOfferRideTabInnerContentsBinding.showRouteOptions(
    contents: OfferRideTabScreenContents,
    viewModel: OfferRideTabViewModel,
) {
    detourPreferenceCell.setText(contents.rideDraftUIContents.detourPreference.asDriverPresentationString())
    detourPreferenceCell.setOnClickListener { viewModel.onDetourPreferenceClicked() }
    viaHighwayCell.setChecked(contents.rideDraftUIContents.viaHighway, true)
    viaHighwayCell.visibility = if (contents.showViaHighway) View.VISIBLE else View.GONE
    viaFerryCell.setChecked(contents.rideDraftUIContents.viaFerry, true)
    viaFerryCell.visibility = if (contents.showViaFerry) View.VISIBLE else View.GONE
    partialRouteCheck.setTitle(
        if (contents.rideDraftUIContents.useWaypointsAsPickup) {
            L10n.Ride.Create.routeOptionsBookAnywhereAlongRoute
        } else {
            L10n.Ride.Create.routeOptionsAllowPartial
        },
    )
    partialRouteCheck.setChecked(contents.rideDraftUIContents.flexBooking, true)
    partialRouteDisclaimer.visibility =
        if (contents.rideDraftUIContents.useWaypointsAsPickup) {
            View.VISIBLE
        } else {
            View.GONE
        }
}
