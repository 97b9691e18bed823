/*
 * Renders the keyless status screen of a rental ad in Jetpack Compose. It turns the contents
 * published through ScreenScaffold into one scrolling column: an optional map, the car cell, lock
 * or unlock controls chosen by the immobilizer state, then notices, mileage and fuel, and help
 * cells. The activity holds only UI state: one scroll state shared by the scaffold and the column,
 * and a bottom-sheet state. Every click, long press, sheet dismissal and dialog confirmation goes
 * straight to a view model method. The bottom sheet and the success dialog are driven by nullable
 * fields on the contents: non-null shows them, null hides them.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.KeylessStatusFuel
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.backend.utils.extensions.toPresentationString
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapCardWrapper
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs
import dk.talromex.utils.L10n
import io.ktor.http.Url

/**
 * Hilt entry point, so the activity-scoped view model obtained through viewModels() can be built
 * with injected dependencies. The three type arguments bind this screen's args, contents and view
 * model types to ScreenActivity.
 */
@AndroidEntryPoint
class RentalAdKeylessStatusActivity :
    Hilt_RentalAdKeylessStatusActivity<RentalAdKeylessStatusScreenArgs, RentalAdKeylessStatusScreenContents, RentalAdKeylessStatusViewModel>() {

    /**
     * Class token for the screen arguments, handed to ScreenActivity as one of its overrides.
     */
    override val argsClass: Class<RentalAdKeylessStatusScreenArgs> = RentalAdKeylessStatusScreenArgs::class.java
    /**
     * Created lazily on first access and scoped to the activity, so the same instance survives
     * configuration changes.
     */
    override val viewModel: RentalAdKeylessStatusViewModel by viewModels()

    /**
     * Composable entry point. It picks between the normal status layout and the active-rental
     * placeholder by the sealed contents type.
     */
    @Composable
    override fun ScreenScope.ScreenView() {
        // Remembered once and passed both to ScreenScaffold and to the column's verticalScroll, so
        // the scaffold reacts to the same scroll position the user drives.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            scrollState = scrollState,
            viewModel = viewModel,
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = { Title(L10n.RentalAd.Keyless.Status.title(L10n.App.name)) },
                    navigationIcon = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                    },
                    actions = {
                        if (contents != null) {
                            // The update action is emitted only when contentsOrNull returns
                            // contents. While it returns null, the top bar shows just the title
                            // and the back button.
                            TextAction(
                                text = L10n.RentalAd.Keyless.Status.update,
                                onClick = viewModel::onUpdateMenuActionClicked
                            )
                        }
                    }
                )
            }
        ) { innerPadding, screenStateWithContents ->
            when (val contents = screenStateWithContents.contents) {
                is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents -> {
                    // Alias for the status model, read by most sections below.
                    val rentalAdKeylessStatus = contents.rentalAdKeylessStatus

                    // Modifier order matters here. The background comes first so its colour also
                    // fills the inner padding. verticalScroll follows the padding so only the
                    // padded area scrolls. navigationBarsPadding sits after the scroll, so it pads
                    // the scrolled content and the last items can scroll clear of the navigation
                    // bar. Scrolling can be switched off through the scope's userScrollEnabled
                    // flag.
                    Column(
                        modifier = Modifier
                            .background(TalroMexTheme.colors.backgroundPlain)
                            .padding(innerPadding)
                            .verticalScroll(scrollState, enabled = this@ScreenView.userScrollEnabled)
                            .navigationBarsPadding(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The position is nullable. When it is null, no map is drawn at all.
                        val position = contents.rentalAdKeylessStatus.position
                        if (position != null) {
                            // Passes the scope's lockUserScroll as a function reference, so the
                            // map can switch off the column's scrolling through its callback.
                            MapSection(this@ScreenView::lockUserScroll, position)
                        } else {
                            // Without a map nothing may keep scrolling locked
                            this@ScreenView.lockUserScroll(false)
                        }
                        // The connection warning appears only when the model carries one, always
                        // with the yellow highlight.
                        rentalAdKeylessStatus.connectionErrorWarning?.let { connectionErrorWarning ->
                            NoticeCell(
                                title = connectionErrorWarning.title,
                                body = connectionErrorWarning.body,
                                highlightColor = NoticeCell.HighlightColor.YELLOW
                            )
                        }

                        // Car cell. The same car template drawable is used as both placeholder and
                        // error image, so a slow, missing or failing thumbnail still shows a car
                        // shape at the fixed carImage size. Crop fills the clipped square without
                        // distortion.
                        Cell(
                            style = Cell.Style.Regular(),
                            leadingContent = {
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(rentalAdKeylessStatus.thumbnail)
                                        .placeholder(Assets.Rental.carTemplate.drawableResId)
                                        .error(Assets.Rental.carTemplate.drawableResId)
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(TalroMexTheme.sizes.carImage)
                                        .clip(TalroMexTheme.shapes.inner),
                                    contentScale = ContentScale.Crop
                                )
                            },
                            content = { Title(rentalAdKeylessStatus.model) }
                        )

                        // The `when` covers all three immobilizer states. Each branch is still
                        // disabled unless allowLockUnlock is true.
                        when (rentalAdKeylessStatus.immobilizer) {
                            // When the immobilizer is locked, only unlocking is offered. onClick
                            // is null, so a plain tap does nothing and only a long press reaches
                            // onUnlockButtonLongClicked.
                            RentalAdKeylessStatus.Immobilizer.LOCKED -> {
                                PrimaryMediumButton(
                                    onClick = null,
                                    text = L10n.RentalAd.Keyless.Status.Car.Actions.holdUnlock,
                                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                                    fillMaxWidth = true,
                                    onLongClick = viewModel::onUnlockButtonLongClicked,
                                    enabled = rentalAdKeylessStatus.allowLockUnlock,
                                    modifier = Modifier.padding(SpacingTokens.spacing4)
                                )
                            }
                            // Mirror of the locked case: only a long press reaches
                            // onLockButtonLongClicked.
                            RentalAdKeylessStatus.Immobilizer.UNLOCKED -> {
                                PrimaryMediumButton(
                                    onClick = null,
                                    text = L10n.RentalAd.Keyless.Status.Car.Actions.holdLock,
                                    colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                                    fillMaxWidth = true,
                                    onLongClick = viewModel::onLockButtonLongClicked,
                                    enabled = rentalAdKeylessStatus.allowLockUnlock,
                                    modifier = Modifier.padding(SpacingTokens.spacing4)
                                )
                            }
                            // When the state is unknown, both actions are offered side by side as
                            // normal taps labelled for Bluetooth, with no long press required.
                            RentalAdKeylessStatus.Immobilizer.UNKNOWN -> {
                                ButtonRow(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(SpacingTokens.spacing4)
                                ) {
                                    PrimaryMediumButton(
                                        text = L10n.RentalAd.Keyless.Status.Car.Actions.bluetoothLock,
                                        onClick = viewModel::onLockButtonClicked,
                                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                                        enabled = rentalAdKeylessStatus.allowLockUnlock
                                    )
                                    PrimaryMediumButton(
                                        text = L10n.RentalAd.Keyless.Status.Car.Actions.bluetoothUnlock,
                                        onClick = viewModel::onUnlockButtonClicked,
                                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                                        enabled = rentalAdKeylessStatus.allowLockUnlock
                                    )
                                }
                            }
                        }

                        // The lock/unlock notice is optional. Its highlight mode maps INFO to blue
                        // and WARNING to yellow. Because this `when` is used as an expression over
                        // an enum, adding a new mode will not compile until it is mapped here.
                        rentalAdKeylessStatus.lockUnlockNotice?.let { lockUnlockNotice ->
                            NoticeCell(
                                title = lockUnlockNotice.title,
                                body = lockUnlockNotice.body,
                                highlightColor = when(lockUnlockNotice.highlightMode) {
                                    RentalAdKeylessStatus.LockUnlockNotice.HighlightMode.INFO ->
                                        NoticeCell.HighlightColor.BLUE
                                    RentalAdKeylessStatus.LockUnlockNotice.HighlightMode.WARNING ->
                                        NoticeCell.HighlightColor.YELLOW
                                }
                            )
                        }

                        // Renders the section title plus any mileage, fuel and reason cells; see
                        // MileageAndFuelSection.
                        MileageAndFuelSection(contents)

                        // Always renders the general help and contact cells, and adds two more
                        // when the model's flag is set.
                        NeedHelpSection(contents)

                        // Bottom gap so the last help cell does not end flush against the
                        // navigation-bar padding.
                        Spacer(Modifier.height(SpacingTokens.spacing6))
                    }

                    // The sheet and the dialog are composed outside the scrolling column, so they
                    // are overlays that do not move with the content. Both are called on every
                    // recomposition, and null simply means hidden.
                    BottomSheet(contents.bottomSheetContent)

                    KeylessActionSuccessDialog(contents.alert)
                }
                is RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents -> {
                    // While a rental is in progress, the whole body becomes an empty-state
                    // placeholder, so no lock controls, map or help cells are shown.
                    ScreenPlaceholder(
                        asset = Assets.EmptyState.keylessCarView,
                        title = L10n.RentalAd.Keyless.ActiveRental.title,
                        description = L10n.RentalAd.Keyless.ActiveRental.body
                    )
                }
            }
        }
    }

    /**
     * skipPartiallyExpanded makes the sheet open straight to full height. The `when` handles every
     * sheet variant plus null, where null composes nothing.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: RentalAdKeylessStatusScreenContents.BottomSheetContent?) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        when (content) {
            is RentalAdKeylessStatusScreenContents.BottomSheetContent.ParagraphItems -> {
                TextParagraphsScreenModalBottomSheet(
                    onDismiss = viewModel::onBottomSheetClosed,
                    sheetState = sheetState,
                    title = content.bottomSheetTitle,
                    paragraphs = content.paragraphs,
                    onParagraphAction = { url: Url -> navigate(ScreenNavigation.Start(SimpleTalroMexWebScreenArgs(url))) }
                )
            }
            null -> Unit
        }

        // Keyed on content, so the effect restarts each time the content object changes. Example:
        // ParagraphItems to null calls hide(), and null to ParagraphItems calls show().
        LaunchedEffect(content) {
            if (content != null) sheetState.show() else sheetState.hide()
        }
    }

    /**
     * onDismissRequest is empty, so tapping outside or pressing back leaves the dialog open. It
     * closes only through the confirm button, which calls onKeylessActionSuccessDialogConfirmed;
     * after that, the dialog stays only as long as alert remains non-null.
     */
    @Composable
    private fun KeylessActionSuccessDialog(alert: RentalAdKeylessActionSuccess.Alert?) {
        if (alert != null) {
            AlertDialog(
                onDismissRequest = { },
                confirmButton = {
                    PrimaryMediumButton(
                        text = alert.dismissText,
                        onClick = viewModel::onKeylessActionSuccessDialogConfirmed,
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue)
                    )
                },
                title = { Title(alert.title) },
                text = {
                    Text(
                        text = alert.description,
                        style = TalroMexTheme.typography.bodyM
                    )
                }
            )
        }
    }

    /**
     * The focus point and the single precise-parking marker are built once and shared by the
     * inline map and the full-screen map opened on click, so both show the same camera target and
     * marker.
     */
    @Composable
    private fun MapSection(lockUserScroll: (Boolean) -> Unit, position: RentalAdKeylessStatus.Position) {
        val focusPoint = MapCameraSetup.FocusPoint(
            coordinates = position.coordinates
        )
        val content = listOf(
            MapContentItem.Marker(
                coordinates = position.coordinates,
                image = MapContentItem.Marker.Image.ParkingPrecise
            )
        )
        MapCardWrapper(
            modifier = Modifier.padding(
                horizontal = SpacingTokens.spacing4,
                vertical = SpacingTokens.spacing3
            ),
            bottomAction = {
                navigate(
                    ScreenNavigation.Start(
                        MapScreenArgs("", null, focusPoint, content, null, position.coordinates)
                    )
                )
            }
        ) {
            // The map's onLocationChanged callback is wired directly to lockUserScroll, so each
            // Boolean it reports turns the column's scrolling on or off. The item view receives
            // the map's current location together with the fixed focus point and marker.
            MapView(
                false,
                lockUserScroll = lockUserScroll,
                visibility = UserLocationVisibility.VisibleExistingAccess,
                modifier = Modifier.fillMaxSize(),
            ) { size ->
                MapContentItemsView(focusPoint, content, size)
            }
        }
    }

    /**
     * The section title uses battery wording only for electric fuel. Fossil and unknown fuel both
     * get the fuel wording.
     */
    @Composable
    private fun MileageAndFuelSection(contents: RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents) {
        val fuel = contents.rentalAdKeylessStatus.fuel
        val mileage = contents.rentalAdKeylessStatus.mileage
        SectionTitle(
            text = when (fuel) {
                is KeylessStatusFuel.KeylessStatusFuelElectricity ->
                    L10n.RentalAd.Keyless.Status.MileageAndBattery.title
                is KeylessStatusFuel.KeylessStatusFuelFossil,
                is KeylessStatusFuel.KeylessStatusFuelUnknown ->
                    L10n.RentalAd.Keyless.Status.MileageAndFuel.title
            }
        )

        // The mileage cell is omitted entirely when mileage is null. The value is formatted with
        // toPresentationString before it is inserted into the localized body.
        mileage?.let {
            Cell(
                style = Cell.Style.Regular(),
                content = { Title(L10n.RentalAd.Keyless.Status.Mileage.title) },
                trailingContent = {
                    Text(
                        text = L10n.RentalAd.Keyless.Status.Mileage.body(mileage.toPresentationString()),
                        style = TalroMexTheme.typography.bodySStrong,
                    )
                }
            )
        }

        // The level cell appears only when fuel.level is non-null. The title follows the same
        // electric versus other split as the section title. Example: electric fuel at level 80
        // while charging shows charging("80"); at level 80 not charging, or for any other fuel, it
        // shows "80 %".
        fuel.level?.let { level ->
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    Title(
                        text = when (fuel) {
                            is KeylessStatusFuel.KeylessStatusFuelElectricity -> {
                                L10n.RentalAd.Keyless.Status.BatteryLevel.title
                            }
                            is KeylessStatusFuel.KeylessStatusFuelFossil,
                            is KeylessStatusFuel.KeylessStatusFuelUnknown -> {
                                L10n.RentalAd.Keyless.Status.FuelLevel.title
                            }
                        }
                    )
                },
                trailingContent = {
                    Text(
                        text = when (fuel) {
                            is KeylessStatusFuel.KeylessStatusFuelElectricity -> {
                                if (fuel.charging) {
                                    L10n.RentalAd.Keyless.Status.BatteryLevel.charging(level.toString())
                                } else {
                                    "$level %"
                                }
                            }
                            is KeylessStatusFuel.KeylessStatusFuelFossil,
                            is KeylessStatusFuel.KeylessStatusFuelUnknown -> "$level %"
                        },
                        style = TalroMexTheme.typography.bodySStrong
                    )
                }
            )
        }

        // The unavailable reason is shown after any mileage or level cells, not instead of them,
        // so a partial reading and its explanation can appear together.
        contents.rentalAdKeylessStatus.unavailableFuelOrMileageReason?.let {
            TextCell(it)
        }
    }

    /**
     * The two extra help cells are shown only when showCloudboxxHelpItems is true. The general
     * help and contact cells are always present and always come last. Each cell forwards its click
     * to its own view model method.
     */
    @Composable
    private fun NeedHelpSection(contents: RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents) {
        SectionTitle(text = L10n.RentalAd.Keyless.Status.GetHelp.title)

        if (contents.rentalAdKeylessStatus.showCloudboxxHelpItems) {
            Cell(
                style = Cell.Style.Regular(),
                onClick = viewModel::onGetHelpStartClicked,
                content = { Title(L10n.RentalAd.Keyless.Status.GetHelp.cloudboxxHelp) }
            )
            Cell(
                style = Cell.Style.Regular(),
                onClick = viewModel::onGetHelpUnlockClicked,
                content = { Title(L10n.RentalAd.Keyless.Status.GetHelp.cloudboxxContact) }
            )
        }

        Cell(
            style = Cell.Style.Regular(),
            onClick = viewModel::onGetHelpFaqClicked,
            content = { Title(L10n.RentalAd.Keyless.Status.GetHelp.help) }
        )
        Cell(
            style = Cell.Style.Regular(),
            onClick = viewModel::onGetHelpContactClicked,
            content = { Title(L10n.RentalAd.Keyless.Status.GetHelp.contact) }
        )
    }

}
