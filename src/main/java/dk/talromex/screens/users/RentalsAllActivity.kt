/*
 * Shows a user's list of rentals as a Compose screen, driven by the state the view model exposes
 * as RentalsAllScreenContents. ScreenView reads that state on each recomposition and renders
 * several parts from it: an optional filter chip row, a paginated list, a dialog for the pending
 * rental contract post, and a bottom sheet. The list, the divider and the scroll-to-top effect
 * share one lazy list state. User actions and results from launched picker screens are forwarded
 * to the view model, which publishes new contents that redraw the screen.
 */
package dk.talromex.screens.users

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.PaginatedLazyColumn
import dk.talromex.components.composables.QuickFilter
import dk.talromex.components.composables.TextCell
import io.ktor.http.Url
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.rental.SupportPhoneBlockerScreenModalBottomSheet
import dk.talromex.screens_mvp.datetimes.DateIntervalPickerScreenResult

@AndroidEntryPoint
class RentalsAllActivity : Hilt_RentalsAllActivity<
    RentalsAllScreenArgs,
    RentalsAllScreenContents,
    RentalsAllViewModel>() {

    /**
     * Class object of the argument type, handed to the base class together with the three type
     * parameters above.
     */
    override val argsClass = RentalsAllScreenArgs::class.java

    /**
     * The viewModels() delegate creates the view model lazily on first access and keeps it across
     * configuration changes for this activity.
     */
    override val viewModel: RentalsAllViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        // Remembered once per composition and passed to the top bar, together with this activity.
        val systemUiController = rememberSystemUiController()

        // The content lambda is typed to the with-contents state and receives the scaffold's inner
        // padding, which the column below must apply itself.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = RentalsAllActivityScreenViewClosure(systemUiController, this),
        ) { innerPadding, contents: ScreenState.ScreenStateWithContents<RentalsAllScreenContents> ->

            val rentalsAllScreenContents = contents.contents
            // Same object that is later passed as the list model through
            // rentalsAllScreenContents.userRentalsAll.
            val userRentalsAll = rentalsAllScreenContents.userRentalsAll

            // Background comes before padding, so the plain colour also fills the area reserved by
            // innerPadding.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPadding),
            ) {
                // Shared by DividerOnScrollTop, the paginated list and the scroll-to-top effect,
                // so all three see the same scroll position.
                val state = rememberLazyListState()

                // With an empty filter list, neither the chip row nor the divider is drawn.
                if (userRentalsAll.filters.isNotEmpty()) {
                    FiltersView(
                        filters = userRentalsAll.filters,
                    )
                    DividerOnScrollTop(state)
                }

                // Pagination is offered only while the model carries a non-null pagination value;
                // loadingMore marks a page fetch that is in progress.
                PaginatedLazyColumn(
                    model = rentalsAllScreenContents.userRentalsAll,
                    isPaginating = rentalsAllScreenContents.loadingMore,
                    hasPagination = userRentalsAll.pagination != null,
                    paginationAction = RentalsAllActivityScreenViewClosure2x1x1(this@RentalsAllActivity),
                    lazyListState = state,
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = RentalsAllActivityScreenViewClosure2x1x2(userRentalsAll, this@RentalsAllActivity),
                )

                val scrollToTop = rentalsAllScreenContents.scrollToTop
                // Keyed on scrollToTop, so the effect is cancelled and restarted whenever that
                // value changes, and not on other recompositions.
                LaunchedEffect(
                    scrollToTop,
                    RentalsAllActivityScreenViewClosure2x1x3(scrollToTop, state, this@RentalsAllActivity),
                )

                // Blocked always shows its dialog. Startable shows one only if it carries a
                // warning alert. Null or any other variant shows nothing.
                when (val rentalContractPost = rentalsAllScreenContents.rentalContractPost) {
                    is RentalContractPost.Blocked -> {
                        RentalContractBlockedAlertDialog(
                            viewModel = viewModel,
                            blockedRentalContractPost = rentalContractPost,
                        )
                    }
                    is RentalContractPost.Startable -> {
                        RentalContractWarningAlertDialog(
                            viewModel = viewModel,
                            startableRentalContractPost = rentalContractPost,
                        )
                    }
                    null -> Unit
                    else -> Unit
                }

                // Called even when the content is null, so the effect keyed on the content inside
                // it still runs on every change.
                BottomSheet(
                    bottomSheetContent = rentalsAllScreenContents.bottomSheetContent,
                    viewModel = viewModel,
                )
            }
        }
    }

    @Composable
    private fun FiltersView(
        filters: List<UserRentalsAll.Filter>,
    ) {
        // horizontalScroll is applied before padding, so the side padding scrolls together with
        // the chips while the background spans the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundSecondary)
                .horizontalScroll(rememberScrollState())
                .padding(
                    horizontal = SpacingTokens.spacing4,
                    vertical = SpacingTokens.spacing1,
                ),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One chip per filter, in list order. A null icon gives no image reference, and a
            // non-null one is turned into a remote URL through its string form.
            filters.forEach { filter ->
                QuickFilter(
                    selected = filter.selected,
                    label = filter.title,
                    reference = filter.icon?.let { ImageReference.Remote(Url(it.toString())) },
                    onClick = { viewModel.onFilterClicked(filter) },
                )
            }
        }
    }

    @Composable
    private fun RentalContractBlockedAlertDialog(
        viewModel: RentalsAllViewModel,
        blockedRentalContractPost: RentalContractPost.Blocked,
    ) {
        // Both the dismiss request and the confirm button are built from the view model. The title
        // and text come from the blocked post.
        AlertDialog(
            onDismissRequest = RentalsAllActivityRentalContractBlockedAlertDialogClosure(viewModel),
            containerColor = TalroMexTheme.colors.backgroundPlain,
            confirmButton = RentalsAllActivityRentalContractBlockedAlertDialogClosure2(viewModel),
            title = RentalsAllActivityRentalContractBlockedAlertDialogClosure3(blockedRentalContractPost),
            text = RentalsAllActivityRentalContractBlockedAlertDialogClosure4(blockedRentalContractPost),
        )
    }

    @Composable
    private fun RentalContractWarningAlertDialog(
        viewModel: RentalsAllViewModel,
        startableRentalContractPost: RentalContractPost.Startable,
    ) {
        // A startable post without a warning alert renders no dialog at all.
        startableRentalContractPost.warningAlert?.let { warningAlert ->
            AlertDialog(
                onDismissRequest = RentalsAllActivityRentalContractWarningAlertDialogClosure(viewModel),
                containerColor = TalroMexTheme.colors.backgroundPlain,
                confirmButton = RentalsAllActivityRentalContractWarningAlertDialogClosure2(viewModel),
                dismissButton = RentalsAllActivityRentalContractWarningAlertDialogClosure3(viewModel),
                title = RentalsAllActivityRentalContractWarningAlertDialogClosure4(warningAlert),
                text = RentalsAllActivityRentalContractWarningAlertDialogClosure5(warningAlert),
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(
        bottomSheetContent: RentalsAllScreenContents.BottomSheetContent?,
        viewModel: RentalsAllViewModel,
    ) {
        // Remembered on every call, even when no sheet is shown, so the same state object is there
        // when the content changes. skipPartiallyExpanded makes the sheet open straight to full
        // height.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        // Only the support-phone-blocker variant draws a sheet here. Any other content draws
        // nothing.
        if (bottomSheetContent is RentalsAllScreenContents.BottomSheetContent.SupportPhoneBlocker) {
            SupportPhoneBlockerScreenModalBottomSheet(
                RentalsAllActivityBottomSheetClosure(viewModel),
                sheetState,
                bottomSheetContent.phoneNumber,
                bottomSheetContent.supportPhoneBlocker,
                RentalsAllActivityBottomSheetClosure2(viewModel),
                RentalsAllActivityBottomSheetClosure3(viewModel),
            )
        }

        // Reruns whenever bottomSheetContent changes, including a change to null, with both the
        // content and the sheet state passed in.
        LaunchedEffect(
            key1 = bottomSheetContent,
            block = RentalsAllActivityBottomSheetClosure4(bottomSheetContent, sheetState),
        )
    }

    /**
     * Shows the empty-state element's text in a text cell, with vertical spacing around it.
     */
    @Composable
    internal fun EmptyStateView(
        emptyStateElement: UserRentalsAll.Section.Element.EmptyState,
    ) {
        TextCell(
            modifier = Modifier.padding(
                vertical = SpacingTokens.spacing6,
            ),
            text = emptyStateElement.text,
        )
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first. Request codes not matched below get only that
        // handling.
        super.handleActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Date range picker
            RentalsAllScreenConstants.REQUEST_CODE_EDIT_FILTER_DATE_RANGE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The result arrives as a JSON string in the "EXTRA_RESULT" extra. A
                        // missing intent or extra makes requireNotNull throw, and malformed JSON
                        // makes the object mapper throw.
                        val result = objectMapper.readValue<DateIntervalPickerScreenResult>(
                            requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                        )
                        viewModel.onDateRangePicked(
                            UserRentalsAll.Filter.Settings.DateRange.Range(
                                result.dateInterval.toDate,
                                result.dateInterval.fromDate,
                            )
                        )
                    }
                    // Date range cleared in the picker
                    Activity.RESULT_FIRST_USER -> {
                        viewModel.onDateRangeCleared()
                    }
                }
            }
            // Filter multi-select editor
            RentalsAllScreenConstants.REQUEST_CODE_EDIT_FILTER_MULTI_SELECT -> {
                // Only RESULT_OK is acted on. A cancelled editor leaves the filter selection as it
                // was.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val result = objectMapper.readValue<RentalsAllEditFilterMultiSelectScreenResult>(
                            requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                        )
                        // The parsed result is passed to the view model without further changes.
                        viewModel.onEditFilterMultiSelectResult(result)
                    }
                }
            }
        }
    }
}
