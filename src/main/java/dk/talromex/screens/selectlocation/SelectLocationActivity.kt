/*
 * Renders a two-stage location picker and forwards every user action to the view model, which owns
 * the screen state. In the SEARCH stage a query field sits above a results list and a
 * powered-by-Google image. In the REFINE stage a read-only address line sits above a Google map,
 * with a footer button that confirms the refined waypoint. The stage held in the contents decides
 * which views are composed, and REFINE expects geocodedWaypointRefined to be non-null. One camera
 * position state, created at the top of ScreenView, is shared by the map and the footer, so the
 * footer's label can react to how far the map is zoomed.
 */
package dk.talromex.screens.selectlocation

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.radius
import dk.talromex.utils.location.LocalLocationManager
import dk.talromex.utils.permissions.LocalPermissionManager
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import dk.talromex.screens_mvp.selectlocation.LocationSearchResult
import dk.talromex.screens_mvp.selectlocation.LocationSearchResultItem

/**
 * Hilt entry point whose generated base class is parameterised by the screen's args, contents and
 * view model types; the views only read the contents and report events back.
 */
@AndroidEntryPoint
public class SelectLocationActivity :
    Hilt_SelectLocationActivity<
        SelectLocationScreenArgs,
        SelectLocationScreenContents,
        SelectLocationViewModel,
        >() {

    override val argsClass: Class<SelectLocationScreenArgs> = SelectLocationScreenArgs::class.java

    /**
     * Resolved lazily through the activity's view model store, so the same instance survives
     * configuration changes.
     */
    override val viewModel: SelectLocationViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        // Created above ScreenScaffold so that the footer and the content lambda read and drive
        // the very same camera.
        val cameraPositionState: CameraPositionState = rememberCameraPositionState()
        ScreenScaffold(
            viewModel = viewModel,
            isUserInteractionEnabled = { it.shouldUserInteractionBeEnabled(canInterruptFetching = true) },
            workInProgressIndication = { state ->
                state.toScreenWorkInProgressIndicationMinimal()
            },
            topBar = { _ ->
                TopAppBar(
                    content = {
                        TopAppBarTitle(
                            text = when (viewModel.args.locationSelectionStyle) {
                                // The when is exhaustive over LocationSelectionStyle, so adding a
                                // new style will not compile until it gets a title here.
                                LocationSelectionStyle.GENERIC -> L10n.SelectLocation.searchLocationTitle
                                LocationSelectionStyle.PICK_UP -> L10n.Ride.Create.whereFrom
                                LocationSelectionStyle.DROP_OFF -> L10n.Ride.Create.whereTo
                            },
                        )
                    },
                    navigationIcon = {
                        ScreenNavigationAction(
                            Assets.Navigation.TopBar.back,
                            L10n.Shared.back,
                        )
                    },
                    actions = {
                        if (viewModel.args.allowClear) {
                            // Offered only when the args allow clearing; the view model decides
                            // what clearing means.
                            TextAction(
                                text = L10n.Location.clearBarButtonTitle,
                                onClick = { viewModel.onClearClicked() },
                            )
                        }
                    },
                )
            },
            footer = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                if (contents.locationSelectionStage == LocationSelectionStage.REFINE) {
                    // REFINE must always come with a refined waypoint; if it is missing,
                    // requireNotNull throws instead of drawing a button with no label.
                    val geocodedWaypointRefined = requireNotNull(contents.geocodedWaypointRefined)
                    FixedButton(
                        text = when (geocodedWaypointRefined.specificity) {
                            Specificity.ADDRESS -> L10n.Location.Refine.useAddress
                            Specificity.AREA -> {
                                // A map zoomed in well below the area's radius points at an address rather than the whole area
                                val visibleRadius = cameraPositionState.projection?.visibleRegion?.latLngBounds?.radius
                                // Example: with requiredRadius 1000, the threshold is 950, so a
                                // visible radius of 800 gives the address label and 1000 gives the
                                // city label. Before the map is laid out the projection is null,
                                // so the city label is used.
                                if (visibleRadius != null && visibleRadius < contents.requiredRadius * 0.95) {
                                    L10n.Location.Refine.useAddress
                                } else {
                                    L10n.Location.Refine.useCity(name = geocodedWaypointRefined.name)
                                }
                            }
                            Specificity.POINT_OF_INTEREST -> L10n.Location.Refine.usePlace
                        },
                        onClick = { viewModel.onUseRefinedAddressClicked() },
                        hasDivider = true,
                        isEnabled = with(SelectLocationScreenLogic) { screenStateWithContents.canProceed },
                    )
                }
            },
            content = { innerPadding, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                val locationSelectionStage = contents.locationSelectionStage
                ConstraintLayout(
                    modifier = Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .padding(innerPadding),
                ) {
                    // poweredByRef gets constraints only in SEARCH; in REFINE the map anchors to
                    // the parent bottom instead, so the reference stays unused.
                    val (queryRef, bodyRef, poweredByRef) = createRefs()
                    LocationSearchQueryView(
                        contents = contents,
                        modifier = Modifier.constrainAs(queryRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // fillToConstraints stretches the query cell between the start and end
                            // links rather than wrapping its content.
                            width = Dimension.fillToConstraints
                        },
                    )
                    when (locationSelectionStage) {
                        LocationSelectionStage.SEARCH -> {
                            // The list's height is stretched between the query cell and the
                            // attribution image, so it scrolls within the space left over.
                            LocationSearchResultsView(
                                contents = contents,
                                modifier = Modifier.constrainAs(bodyRef) {
                                    top.linkTo(queryRef.bottom)
                                    bottom.linkTo(poweredByRef.top)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    width = Dimension.fillToConstraints
                                    height = Dimension.fillToConstraints
                                },
                            )
                            PoweredByGoogleView(
                                modifier = Modifier.constrainAs(poweredByRef) {
                                    // Anchored at the bottom with a small margin; the results list
                                    // above is sized to end where this image begins.
                                    bottom.linkTo(parent.bottom, margin = SpacingTokens.spacing1)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                },
                            )
                        }

                        // The map takes everything below the query cell, since there is no
                        // attribution row in this stage.
                        LocationSelectionStage.REFINE -> GoogleMap(
                            modifier = Modifier.constrainAs(bodyRef) {
                                top.linkTo(queryRef.bottom)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            },
                            cameraPositionState = cameraPositionState,
                        )
                    }
                }
            },
        )
    }

    @Composable
    internal fun LocationSearchQueryView(contents: SelectLocationScreenContents, modifier: Modifier) {
        // One cell serves both stages: the leading search icon is fixed, while the body and
        // trailing slot change with the stage.
        InputCell(
            modifier = modifier,
            verticalPadding = SpacingTokens.spacing0,
            horizontalSpacing = SpacingTokens.spacing1,
            leadingContent = {
                Image(
                    painter = painterResource(Assets.Component.Input.search.drawableResId),
                    contentDescription = null,
                )
            },
            content = {
                when (contents.locationSelectionStage) {
                    LocationSelectionStage.REFINE -> ReadOnlyTextLine(
                        when (contents.locationRefiningState) {
                            // While an address is being fetched, a status text takes the place of
                            // the name, so a stale name is never shown as current.
                            LocationRefiningState.Fetching -> L10n.RefineLocation.Status.findingAddress
                            LocationRefiningState.Idle, LocationRefiningState.UserInteraction ->
                                if (contents.fetchAddressFailed) {
                                    // A failed fetch shows the unknown status even once the state
                                    // is Idle again, until fetchAddressFailed is cleared.
                                    L10n.RefineLocation.Status.unknown
                                } else {
                                    // Relies on the same REFINE invariant as the footer: the
                                    // refined waypoint must be present.
                                    requireNotNull(contents.geocodedWaypointRefined).name
                                }
                        },
                    )

                    // Editable only in SEARCH; every keystroke goes to the view model, which feeds
                    // the new query back through the contents.
                    LocationSelectionStage.SEARCH -> TextLine(
                        contents.locationSearchQuery,
                        { newLocationSearchQuery -> viewModel.onLocationSearchQueryChanged(newLocationSearchQuery) },
                        placeholder = { Text(L10n.SearchLocation.placeholder) },
                    )
                }
            },
            trailingContent = {
                val isInProgress = when (contents.locationSelectionStage) {
                    // In REFINE the spinner covers both fetching and the user moving the map; it
                    // disappears only when the state is Idle.
                    LocationSelectionStage.REFINE -> when (contents.locationRefiningState) {
                        LocationRefiningState.Fetching, LocationRefiningState.UserInteraction -> true
                        LocationRefiningState.Idle -> false
                    }

                    // Typing shows the spinner only from four characters, the same threshold at
                    // which autocomplete results replace the default list. For example, "Osl"
                    // shows no spinner and "Oslo" does.
                    LocationSelectionStage.SEARCH -> contents.autocompleteInProgress ||
                        (contents.userInputInProgress && contents.locationSearchQuery.length >= 4)
                }
                if (isInProgress) {
                    Spinner(
                        Modifier.padding(end = SpacingTokens.spacing1),
                        SpinnerDefaults.iconSize,
                    )
                } else if (contents.locationSelectionStage == LocationSelectionStage.SEARCH) {
                    // The clear icon appears only in SEARCH when nothing is in progress; tapping
                    // it sends an empty query, which brings back the default list.
                    Image(
                        painter = painterResource(Assets.Component.BottomSheet.close.drawableResId),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(TalroMexTheme.shapes.circle)
                            .clickable { viewModel.onLocationSearchQueryChanged("") }
                            .padding(SpacingTokens.spacing1),
                        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                    )
                }
            },
        )
    }

    @Composable
    internal fun LocationSearchResultsView(contents: SelectLocationScreenContents, modifier: Modifier) {
        // Collected with lifecycle awareness, so granting or revoking location permission
        // recomposes the list and re-evaluates the current-location spinner.
        val locationPermissionStatus by LocalPermissionManager.current
            .observePermission(PermissionType.Location)
            .collectAsStateWithLifecycle()

        // The list is rebuilt only when one of these keys changes. The args flags read inside are
        // not keys, so the code relies on them staying fixed for the screen's lifetime.
        val items = remember(
            contents.autocompleteResults,
            contents.cachedLocations,
            contents.cachedPeriods,
            contents.fetchingCurrentUserCoordinates,
            contents.fetchingDetailsAutocompleteResult,
            contents.locationSearchQuery,
            locationPermissionStatus,
        ) {
            // Autocomplete results replace the default list once the query has at least four characters
            contents.autocompleteResults
                .takeIf { contents.locationSearchQuery.length >= 4 }
                ?.map { autocompleteResult ->
                    LocationSearchResultItem(
                        autocompleteResult == contents.fetchingDetailsAutocompleteResult,
                        LocationSearchResult.PlaceResult(autocompleteResult),
                    )
                }
                ?: buildList {
                    // The current-location row always comes first in the default list. Its spinner
                    // shows only when coordinates are being fetched and permission is granted.
                    add(
                        LocationSearchResultItem(
                            contents.fetchingCurrentUserCoordinates && locationPermissionStatus.isGranted,
                            LocationSearchResult.CurrentLocationResult(L10n.SearchLocation.useMyLocation),
                        ),
                    )
                    // Cached locations appear only if the args enable them. A cached period is
                    // looked up only when periods are enabled and the waypoint has a placeId; a
                    // missing map entry yields a null period.
                    addAll(
                        (contents.cachedLocations.takeIf { viewModel.args.showCachedLocations } ?: emptyList())
                            .map { geocodedWaypoint ->
                                val cachedPeriod = contents.cachedPeriods
                                    .takeIf { viewModel.args.showCachedPeriods && geocodedWaypoint.placeId != null }
                                    ?.get(geocodedWaypoint.placeId)
                                // Cached rows never show progress, because the item's first
                                // argument is always false here.
                                LocationSearchResultItem(
                                    false,
                                    LocationSearchResult.CachedResult(geocodedWaypoint, cachedPeriod),
                                )
                            },
                    )
                }
        }

        LazyColumn(modifier = modifier) {
            // Keys come from the result's toString, so two results with equal strings would clash;
            // Compose requires keys to be unique within the list. contentType groups rows by
            // result subclass so cells are reused only between rows of the same kind.
            items(
                items = items,
                key = { locationSearchResultItem -> locationSearchResultItem.locationSearchResult.toString() },
                contentType = { locationSearchResultItem ->
                    locationSearchResultItem.locationSearchResult::class.simpleName
                },
            ) { item ->
                LocationSearchResultCell(
                    item = item,
                    onClick = { viewModel.onLocationSearchResultClicked(item.locationSearchResult) },
                )
            }
        }

        val locationManager = LocalLocationManager.current
        // Restarts whenever the fetching flag flips or the permission status changes, and is
        // cancelled when the flag flips back or the list leaves composition. Without a grant
        // nothing is reported to the view model.
        LaunchedEffect(contents.fetchingCurrentUserCoordinates, locationPermissionStatus) {
            if (contents.fetchingCurrentUserCoordinates && locationPermissionStatus.isGranted) {
                // The coordinates are read inside the effect's coroutine and passed straight to
                // the view model, which is expected to clear fetchingCurrentUserCoordinates.
                viewModel.onCurrentUserCoordinatesFetched(locationManager.getCurrentCoordinates())
            }
        }
    }

    @Composable
    internal fun PoweredByGoogleView(modifier: Modifier) {
        // The attribution is purely visual: it has no content description and no click handling,
        // and it is tinted to match the muted foreground colour.
        Image(
            painter = painterResource(Assets.Other.poweredByGoogle.drawableResId),
            contentDescription = null,
            modifier = modifier,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray40),
        )
    }
}
