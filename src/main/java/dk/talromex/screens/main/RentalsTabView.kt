/*
 * Renders the rentals tab by collecting the view model's state and choosing a top bar color from
 * the loaded rentals. Inside ScreenScaffold it shows either an empty-state placeholder or a lazy
 * list over a painted backdrop. Over that it may show one of two rental-contract alert dialogs and
 * a modal bottom sheet, each driven by a field of the same screen contents. HeaderCell draws a
 * single header entry. User input goes back to the view model through callbacks and closures given
 * the view model, while list scroll and sheet state are remembered here.
 */
package dk.talromex.screens.main

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.extensions.ScrollExtensions
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.rental.SupportPhoneBlockerScreenModalBottomSheet
import dk.talromex.screens.composables.rental.UserRentalActionsView
import dk.talromex.screens.composables.rental.UserRentalCell
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer

private const val KEY_ITEM_EMPTY_SECTION = "item-empty-section"

private const val KEY_ITEM_HEADER_BOTTOM = "item-header-bottom"

private const val KEY_ITEM_HEADER_TOP = "item-header-top"

@Composable
public fun ScreenScope.RentalsTabView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    systemUiController: SystemUiController,
    viewModel: RentalsTabViewModel,
) {
    // contentsOrNull yields null while the state carries no contents, so userRentals stays null
    // until data arrives and the bar falls back to backgroundBar.
    val contents: RentalsTabScreenContents? = viewModel.stateFlow.collectAsStateWithLifecycle().value.contentsOrNull()
    val userRentals: UserRentals? = contents?.userRentals
    val backgroundBar = TalroMexTheme.colors.backgroundBar
    // The empty-section check wins over headers. With showEmptySection true and two headers the
    // bar is backgroundGreen5. With it false and two headers the bar is backgroundRed20. With null
    // rentals or no headers it is backgroundBar. isNullOrEmpty covers the null case.
    val topAppBarBackgroundColor = if (userRentals != null && userRentals.showEmptySection) {
        TalroMexTheme.colors.backgroundGreen5
    } else if (!userRentals?.headers.isNullOrEmpty()) {
        TalroMexTheme.colors.backgroundRed20
    } else {
        backgroundBar
    }
    val backgroundPlain = TalroMexTheme.colors.backgroundPlain
    val lazyListState = rememberLazyListState()
    val density = LocalDensity.current
    // drawBehind works in pixels, so the spacing token is converted once here with the current
    // density.
    val spacing6InPx = with(density) { SpacingTokens.spacing6.toPx() }
    // Derived from lazyListState against spacing6, so it changes as the list scrolls and is handed
    // to the draw closure below.
    val topScrollRatio = with(ScrollExtensions) { lazyListState.topScrollRatioDerivedState(SpacingTokens.spacing6) }
    ScreenScaffold(
        viewModel,
        null,
        topBar = {
            TopAppBar(
                RentalsTabViewRentalsTabViewClosure1x1(viewModel),
                lazyListState = lazyListState,
                modifier = Modifier.statusBarsPadding(),
                systemUiController = systemUiController,
                backgroundColor = topAppBarBackgroundColor,
                actions = RentalsTabViewRentalsTabViewClosure1x2(avatarMenuAction),
            )
        },
    ) { innerPaddingModifier, screenStateWithContents ->
        val screenContents = screenStateWithContents.contents
        // The placeholder needs both headers and sections to be empty, and showEmptySection is not
        // consulted here. For example, no headers with one section still builds the list.
        if (screenContents.userRentals.headers.isEmpty() && screenContents.userRentals.sections.isEmpty()) {
            ScreenPlaceholder(Assets.EmptyState.rentals, title = L10n.Rentals.Mine.noDataTitle)
        } else {
            // The backdrop closure gets the top bar color, the plain bar color, the spacing in
            // pixels and the scroll ratio, so the area behind the list can follow both the bar
            // color and the scroll position.
            Column(
                Modifier.fillMaxSize()
                    .padding(innerPaddingModifier)
                    .drawBehind(
                        RentalsTabViewRentalsTabViewClosure2x1x1(
                            topAppBarBackgroundColor,
                            backgroundBar,
                            spacing6InPx,
                            backgroundPlain,
                            topScrollRatio,
                        )
                    )
            ) {
                // It shares lazyListState with TopAppBar, so the bar and the backdrop both react
                // to scrolling this list.
                LazyColumn(
                    Modifier.fillMaxSize(),
                    lazyListState,
                    content = RentalsTabViewRentalsTabViewClosure2x2x1(screenContents, viewModel),
                )
            }
        }
        // The dialog is picked by the post's type. Any other type, or null, shows no dialog.
        when (val rentalContractPost = screenContents.rentalContractPost) {
            is RentalContractPost.Blocked -> RentalContractBlockedAlertDialog(viewModel, rentalContractPost)
            is RentalContractPost.Startable -> RentalContractWarningAlertDialog(viewModel, rentalContractPost)
            null -> {}
            else -> {}
        }
        // BottomSheet is composed even when its content is null, so its effect can run hide()
        // after the content is cleared.
        BottomSheet(screenContents.bottomSheetContent, viewModel)
    }
}

@Composable
internal fun HeaderCell(header: UserRentals.Header, viewModel: RentalsTabViewModel) {
    // Only Helper and Rental headers draw anything, and both sit on the backgroundRed20 backdrop
    // that matches the top bar color chosen for headers.
    when (header) {
        is UserRentals.Header.Helper -> {
            // The card stacks the title, an optional subtitle and the header's action buttons,
            // with action clicks routed through a closure given the view model.
            Cell(
                Cell.Style.Card(TalroMexTheme.colors.backgroundPlain),
                Modifier.background(TalroMexTheme.colors.backgroundRed20),
                topContent = {
                    Title(header.title)
                    val subtitle = header.subtitle
                    if (subtitle != null) {
                        Subtitle(subtitle)
                    }
                },
                bottomContent = {
                    UserRentalActionsView(header.actions, RentalsTabViewHeaderCellClosure2x1(viewModel))
                },
            )
        }
        is UserRentals.Header.Rental -> {
            // A rental header reuses the shared rental cell, and its action and row clicks go
            // straight to the two view model handlers.
            UserRentalCell(
                Cell.Style.Card(TalroMexTheme.colors.backgroundPlain),
                viewModel::onUserRentalActionClicked,
                viewModel::onUserRentalClicked,
                header,
                Modifier.background(TalroMexTheme.colors.backgroundRed20),
            )
        }
        else -> {}
    }
}

@Composable
private fun RentalContractBlockedAlertDialog(
    viewModel: RentalsTabViewModel,
    blockedRentalContractPost: RentalContractPost.Blocked,
) {
    val backgroundPlain = TalroMexTheme.colors.backgroundPlain
    // Tapping outside the dialog calls the same dismissal handler as the Startable dialog. Only an
    // OK button is offered.
    AlertDialog(
        onDismissRequest = { viewModel.onRentalContractAlertDialogDismissed() },
        confirmButton = {
            SecondaryMediumButton(
                RentalsTabViewRentalContractBlockedAlertDialogClosure2x1(viewModel),
                L10n.Shared.ok,
                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
        },
        title = { Title(blockedRentalContractPost.title) },
        text = { Text(blockedRentalContractPost.message, style = TalroMexTheme.typography.bodyM) },
        containerColor = backgroundPlain,
    )
}

@Composable
private fun RentalContractWarningAlertDialog(
    viewModel: RentalsTabViewModel,
    startableRentalContractPost: RentalContractPost.Startable,
) {
    val warningAlert = startableRentalContractPost.warningAlert
    // A Startable post without a warningAlert draws no dialog at all.
    if (warningAlert != null) {
        val backgroundPlain = TalroMexTheme.colors.backgroundPlain
        // The OK button and the cancel button each get their own closure over the view model.
        AlertDialog(
            onDismissRequest = { viewModel.onRentalContractAlertDialogDismissed() },
            confirmButton = {
                SecondaryMediumButton(
                    RentalsTabViewRentalContractWarningAlertDialogClosure2x1(viewModel),
                    L10n.Shared.ok,
                    ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
            dismissButton = {
                SecondaryMediumButton(
                    RentalsTabViewRentalContractWarningAlertDialogClosure3x1(viewModel),
                    L10n.Shared.cancel,
                    ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
            title = { Title(warningAlert.title) },
            text = { Text(warningAlert.message, style = TalroMexTheme.typography.bodyM) },
            containerColor = backgroundPlain,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheet(
    bottomSheetContent: RentalsTabScreenContents.BottomSheetContent?,
    viewModel: RentalsTabViewModel,
) {
    // skipPartiallyExpanded makes show() go straight to full expansion with no half-open stop.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet body is composed only for SupportPhoneBlocker content. Closing it calls
    // onBottomSheetClosed, and link taps and confirmation go to their own handlers.
    if (bottomSheetContent is RentalsTabScreenContents.BottomSheetContent.SupportPhoneBlocker) {
        SupportPhoneBlockerScreenModalBottomSheet(
            { viewModel.onBottomSheetClosed() },
            modalBottomSheetState,
            bottomSheetContent.phoneNumber,
            bottomSheetContent.supportPhoneBlocker,
            viewModel::onLinkClicked,
            viewModel::onSupportPhoneBlockerConfirmed,
        )
    }
    // Show the sheet while there is content, hide it once the content is cleared
    LaunchedEffect(bottomSheetContent) {
        // The effect is keyed on the content value, so each new value cancels a running show or
        // hide animation and starts a fresh one.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
