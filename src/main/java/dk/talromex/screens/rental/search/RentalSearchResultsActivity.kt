/*
 * Shows rental search results as a list or a map inside a bottom-sheet scaffold, plus a modal
 * sheet for editing the search query. ScreenView builds the state that several pieces share (list
 * scroll state, scaffold sheet state, measured sheet height) and passes it to helper builders for
 * the sheet, its handle, the top bar and the body. The view model's contents decide what is drawn:
 * the list or a placeholder, which map marker is selected, and whether the edit sheet opens. User
 * actions go to the view model. Results from picker screens are read in handleActivityResult,
 * deserialized with objectMapper and passed to the view model as well.
 */
package dk.talromex.screens.rental.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import dk.talromex.backend.model.domain.Promotion
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapsDefaults
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.model.map.RentalAdHitResultMapMarkerInfo
import dk.talromex.screens.composables.ScreenBottomSheetScaffold
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.bottomsheets.ScreenBottomSheetDefaults
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenResult
import dk.talromex.screens.rental_ad.listing.RentalAdHitResultView
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.formattedDistanceTo
import dk.talromex.utils.extensions.toGoogleLatLng

class RentalSearchResultsActivity :
	Hilt_RentalSearchResultsActivity<RentalSearchResultsScreenArgs, RentalSearchResultsScreenContents, RentalSearchResultsViewModel>() {
	/**
	 * Created lazily and scoped to this activity, so it survives configuration changes and keeps
	 * search state across recreation.
	 */
	override val viewModel: RentalSearchResultsViewModel by viewModels()

	override val argsClass: Class<RentalSearchResultsScreenArgs> = RentalSearchResultsScreenArgs::class.java

	@OptIn(ExperimentalMaterial3Api::class)
	@Composable
	override fun ScreenView() {
		// Theme
		val darkModeEnabled = FeatureFlagProvider.darkModeEnabled

		val lazyListState = rememberLazyListState()

		// The sheet starts Hidden, and skipHiddenState is false so Hidden stays a valid state.
		// confirmValueChange then decides which moves the sheet is allowed to make.
		val scaffoldState = rememberBottomSheetScaffoldState(
			bottomSheetState = rememberStandardBottomSheetState(
				initialValue = SheetValue.Hidden,
				confirmValueChange = { sheetValue ->
					when (sheetValue) {
						SheetValue.Expanded -> true
						// A move to Hidden through this check is refused, so dragging cannot
						// dismiss the sheet.
						SheetValue.Hidden -> false
						SheetValue.PartiallyExpanded -> {
							// The view model is told before the move is accepted, so it hears
							// about every settle at the partial height.
							viewModel.onRentalAdSelectionPartiallyExpanded()
							true
						}
					}
				},
				skipHiddenState = false,
			),
		)

		// Status Bar
		val systemUiController = rememberSystemUiController()
		// The effect is keyed on both values, so the status bar styling is applied again when the
		// dark-mode flag or the controller changes. The helper must return the onDispose result.
		DisposableEffect(darkModeEnabled, systemUiController) {
			RentalSearchResultsActivityScreenViewClosure1x1(systemUiController, darkModeEnabled).invoke(this)
		}

		// These sizes go to both the sheet content and the handle, so the two use the same corner,
		// padding and handle height.
		val bottomSheetCornerSize = 2.dp
		val bottomSheetTopPadding = 6.dp
		val bottomSheetDragHandleHeight = ScreenBottomSheetDefaults.dragHandleHeight

		// Starts at 0.dp. The same mutable state goes to the sheet content (with density, to
		// convert measured pixels) and to the body, so the body can pad for the sheet.
		val bottomSheetHeightDp = remember {
			mutableStateOf(0.dp)
		}

		val localDensity = LocalDensity.current
		ScreenBottomSheetScaffold(
			model = viewModel,
			scaffoldState = scaffoldState,
			sheetContent = RentalSearchResultsActivityScreenViewClosure2(
				localDensity,
				bottomSheetTopPadding,
				bottomSheetDragHandleHeight,
				bottomSheetCornerSize,
				bottomSheetHeightDp,
				this,
				scaffoldState,
			),
			sheetDragHandle = RentalSearchResultsActivityScreenViewClosure3(
				bottomSheetDragHandleHeight,
				bottomSheetTopPadding,
				bottomSheetCornerSize,
			),
			topBar = RentalSearchResultsActivityScreenViewClosure4(systemUiController, lazyListState, this),
		) { _, screenStateWithContents ->
			val contents: RentalSearchResultsScreenContents = screenStateWithContents.contents
			// onCreate turns off decor fitting, so content draws behind the navigation bar. Its
			// inset is passed to the body so it can keep its contents clear of it.
			val navigationBarsBottomDp = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

			// Body
			BoxWithConstraints(
				modifier = Modifier
					.fillMaxSize()
					.background(
						color = TalroMexTheme.colors.backgroundPlain,
					),
			) {
				// Called with this BoxWithConstraints scope, so it can size itself from the
				// available width and height.
				RentalSearchResultsActivityScreenViewClosure5x1(
					contents,
					navigationBarsBottomDp,
					this@RentalSearchResultsActivity,
					lazyListState,
					scaffoldState,
					bottomSheetHeightDp,
				).invoke(this)
			}

			// Bottom Sheet
			BottomSheet(bottomSheetContent = contents.bottomSheetContent)
		}
	}

	@OptIn(ExperimentalMaterial3Api::class)
	@Composable
	private fun BottomSheet(bottomSheetContent: RentalSearchResultsScreenContents.BottomSheetContent?) {
		// skipPartiallyExpanded makes the modal sheet either fully open or hidden.
		val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

		// Only EditRentalSearchQuery shows the modal. For null or any other variant nothing is
		// composed here, but the effect below still runs.
		if (bottomSheetContent is RentalSearchResultsScreenContents.BottomSheetContent.EditRentalSearchQuery) {
			EditRentalSearchQueryScreenModalBottomSheet(
				onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
				onWhenDateTimeIntervalClicked = { viewModel.onWhenDateTimeIntervalClicked() },
				onWhereAtClicked = { viewModel.onWhereAtClicked() },
				modalSheetState = modalSheetState,
				rentalSearchQuery = bottomSheetContent.rentalSearchQuery,
			)
		}

		// Keyed on the content, so every change restarts the show-or-hide coroutine and cancels
		// the one before it.
		LaunchedEffect(bottomSheetContent, block = RentalSearchResultsActivityBottomSheetClosure4(bottomSheetContent, modalSheetState))
	}

	@Composable
	internal fun ResultsListView(
		contents: RentalSearchResultsScreenContents,
		lazyListState: LazyListState,
		modifier: Modifier = Modifier,
		contentBottomPadding: Dp,
	) {
		// The when has no else branch. An empty list during the first load draws nothing, so the
		// placeholder cannot flash before the first results arrive.
		when {
			contents.rentalAdHits.isNotEmpty() -> {
				// Bottom padding is the sheet-derived minimum plus 100.dp while loading more,
				// otherwise 50.dp. For example, a 40.dp minimum gives 140.dp while loading and
				// 90.dp otherwise.
				LazyColumn(
					modifier = modifier,
					state = lazyListState,
					contentPadding = PaddingValues(
						top = SpacingTokens.spacing1,
						bottom = contentBottomPadding + (if (contents.loadingMore) 100.dp else 50.dp),
					),
					verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
					horizontalAlignment = Alignment.CenterHorizontally,
				) {
					RentalSearchResultsActivityResultsListViewClosure(contents, this@RentalSearchResultsActivity).invoke(this)
				}

				// Scroll to top if needed
				LaunchedEffect(contents.scrollTo) {
					// Runs only when the scrollTo value changes, not on every recomposition.
					RentalSearchResultsActivityResultsListViewClosure2(contents, lazyListState, this@RentalSearchResultsActivity).invoke(this)
				}

				// Load more
				val listScrolledToLoadMoreItem = remember {
					// derivedStateOf reads the scroll state on every scroll, but readers recompose
					// only when the boolean result flips.
					derivedStateOf {
						RentalSearchResultsActivityResultsListViewListScrolledToLoadMoreItemClosure2x1(lazyListState).invoke()
					}
				}
				// Keyed on that boolean, so onListScrolledToTheEnd fires once each time it becomes
				// true, not on every scroll frame while the end is in view.
				LaunchedEffect(listScrolledToLoadMoreItem.value) {
					if (listScrolledToLoadMoreItem.value) {
						viewModel.onListScrolledToTheEnd()
					}
				}
			}

			!contents.firstLoad -> {
				ScreenPlaceholder(
					asset = Assets.EmptyState.rentalAdSearch,
					modifier = modifier,
					title = L10n.Rental.Search.noDataTitle,
					description = L10n.Rental.Search.noDataDescription,
				)
			}
		}
	}

	@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
	@Composable
	internal fun ResultsMapView(
		contents: RentalSearchResultsScreenContents,
		scaffoldState: BottomSheetScaffoldState,
		bottomPadding: Dp,
		modifier: Modifier,
		maxHeight: Dp,
	) {
		// With no selection this is null.
		val selectedListingId = contents.rentalAdSelection?.rentalAdHitResult?.id
		val markerInfoList =
			remember(contents.rentalAdHitResults, selectedListingId) {
				contents.rentalAdHitResults.map {
					RentalAdHitResultMapMarkerInfo(
						it,
						it.id == selectedListingId,
					)
				}
			}

		// The permission status is only read here. Map properties follow it on recomposition, so
		// the my-location layer turns on once the permission is Granted.
		val locationPermissionState = rememberPermissionState(
			permission = Manifest.permission.ACCESS_FINE_LOCATION,
		)

		// The map padding is capped at 150.dp. A 200.dp minimum becomes 150.dp, while 40.dp
		// becomes 40.dp plus spacing2.
		val mapContentBottomPaddingDp = minOf(bottomPadding + SpacingTokens.spacing2, 150.dp)
		GoogleMap(
			modifier = modifier,
			properties = MapProperties(
				isMyLocationEnabled = locationPermissionState.status == PermissionStatus.Granted,
			),
			uiSettings = MapsDefaults.MAP_UI_SETTINGS_INTERACTIVE,
			contentPadding = PaddingValues(bottom = mapContentBottomPaddingDp),
		) {
			RentalSearchResultsActivityResultsMapViewClosure(
				markerInfoList,
				contents,
				this@RentalSearchResultsActivity,
				contents.rentalAdSelection,
				scaffoldState,
				maxHeight,
				bottomPadding,
				mapContentBottomPaddingDp,
			).invoke()
		}
	}

	@Composable
	fun RentalAdListingWithDistanceView(
		contents: RentalSearchResultsScreenContents,
		rentalAdListing: RentalAdHit.Result,
		modifier: Modifier = Modifier,
	) {
		RentalAdHitResultView(
			rentalAdHitResult = rentalAdListing,
			onCardCellClicked = { viewModel.onRentalAdClicked(rentalAdListing) },
			onFavoriteButtonClicked = null,
			modifier = modifier,
		)
	}

	@Composable
	fun SwitchModeFloatingButton(contents: RentalSearchResultsScreenContents, modifier: Modifier = Modifier) {
		// FAB
		ExtendedFloatingActionButton(
			text = RentalSearchResultsActivitySwitchModeFloatingButtonClosure(contents),
			icon = RentalSearchResultsActivitySwitchModeFloatingButtonClosure2(contents),
			onClick = { viewModel.onSwitchModeClicked() },
			modifier = modifier,
			shape = TalroMexTheme.shapes.default,
			containerColor = TalroMexTheme.colors.backgroundGray100,
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Drawing edge to edge puts insets in the app's hands, which is why the body reads the
		// display-cutout padding.
		WindowCompat.setDecorFitsSystemWindows(window, false)
	}

	override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// The base handler runs first. Request codes not matched below, and unlisted result codes,
		// are ignored.
		super.handleActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			// Rental period picker
			38 -> when (resultCode) {
				Activity.RESULT_OK -> {
					// requireNotNull throws IllegalArgumentException if an OK result comes back
					// without the extra. readValue takes its target type from the declared
					// variable.
					val serialized = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
					val result: RentalPeriodPickerScreenResult = objectMapper.readValue(serialized)

					viewModel.onWhenDateTimeIntervalChanged(result)
				}
			}

			// Location picker
			13 -> when (resultCode) {
				// For this request, OK carries a serialized location, while result code 1065
				// passes null to the view model to clear the location.
				Activity.RESULT_OK -> {
					val serialized = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
					val result: SelectLocationScreenResult = objectMapper.readValue(serialized)

					viewModel.onWhereAtChanged(result)
				}

				// Location cleared
				1065 -> viewModel.onWhereAtChanged(null)
			}

			// Rental filters
			121 -> when (resultCode) {
				// The result carries no data. The view model is only told that filters changed.
				Activity.RESULT_OK -> viewModel.onRentalFiltersChanged()
			}
		}
	}

	@Composable
	fun KeylessPromotionView(promotion: Promotion.KeylessPromotion) {
		// The click handler is built from the promotion and this activity.
		Cell(
			style = Cell.Style.Outline(selected = false),
			onClick = RentalSearchResultsActivityKeylessPromotionViewClosure(promotion, this@RentalSearchResultsActivity),
			content = {
				Image(painter = painterResource(Assets.Rows.lock.drawableResId), contentDescription = null)
				Image(painter = painterResource(Assets.Rows.padlockCheck.drawableResId), contentDescription = null)
			},
		)
	}

	companion object {
		private const val Z_INDEX_INCREMENT = 0.000001f
	}
}
