/*
 * Renders a rental booking payment screen whose content is a server-described list of sections,
 * each holding typed elements. The view model supplies the contents, ScreenView lays them out in
 * one scrolling list inside ScreenScaffold, and each element view forwards taps, toggles and
 * selections back to the view model. Bottom sheets are driven by the view model too: whatever
 * bottomSheetContent it exposes is composed by BottomSheet, which also shows or hides the sheet.
 * onCreate turns on edge-to-edge drawing, which the transparent status bar and navigation bar
 * padding in ScreenView rely on. An OK result from the coupon code screen is reported back to the
 * view model.
 */
package dk.talromex.screens.rental.booking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.DpOffset
import androidx.core.view.WindowCompat
import coil.compose.AsyncImage
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TextFooterCell
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.navigation.RentalCancellationPolicyBottomSheetPage
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import io.ktor.http.Url
import javax.inject.Inject

/**
 * Activity for the payment step of a rental booking; the generic base is parameterised with this
 * screen's args, contents and view model types.
 */
@AndroidEntryPoint
class RentalBookingPaymentActivity :
    Hilt_RentalBookingPaymentActivity<RentalBookingPaymentScreenArgs, RentalBookingPaymentScreenContents, RentalBookingPaymentViewModel>() {

    /**
     * Gives the generic base class the concrete args type of this screen.
     */
    override val argsClass = RentalBookingPaymentScreenArgs::class.java
    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    override val viewModel by viewModels<RentalBookingPaymentViewModel>()

    /**
     * Filled by Hilt field injection during super.onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var rentalCancellationPolicyBottomSheetPage: RentalCancellationPolicyBottomSheetPage

    /**
     * Builds the scaffold: a header that reacts to scroll position, a fixed footer button and the
     * element list, plus any bottom sheet the contents ask for.
     */
    @Composable
    override fun ScreenView() {
        // Created here, not inside the list, so the header can read the same scroll position the
        // LazyColumn writes.
        val listState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()
        // onRefresh is an empty lambda, so a refresh request does nothing on this screen. The
        // footer's enabled flag comes from the canProceed extension, which is only in scope inside
        // the with block on RentalBookingPaymentScreenLogic.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                SideEffect {
                    // SideEffect re-applies this after every successful composition of the header,
                    // keeping the status bar transparent with dark icons over the edge-to-edge
                    // content set up in onCreate.
                    systemUiController.setStatusBarColor(color = Color.Transparent, darkIcons = true)
                }
                RentalBookingPaymentActivityScreenViewClosure2(listState, systemUiController, this@RentalBookingPaymentActivity)(it)
                if (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0) {
                    // Shown only once the list has moved: at the very top the index and offset are
                    // both 0 and there is no divider; after scrolling 10 px into item 0, the
                    // offset is 10 and the divider appears.
                    HorizontalDivider()
                }
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = screenStateWithContents.contents.rentalBookingPayment.actionTitle,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(RentalBookingPaymentScreenLogic) { screenStateWithContents.canProceed },
                )
            },
            content = RentalBookingPaymentActivityScreenViewClosure4(listState, this@RentalBookingPaymentActivity),
        )
    }

    /**
     * Shows the sheet matching the given content and animates the sheet state in or out whenever
     * the content changes.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(content: RentalBookingPaymentScreenContents.BottomSheetContent?) {
        // Remembered once and reused across content changes, so the same state object animates
        // every show and hide; skipping the partial state makes the sheet open fully.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Null content and any unlisted content type compose no sheet at all.
        when (content) {
            is RentalBookingPaymentScreenContents.BottomSheetContent.OptionElementPaymentCardsValueSelection -> {
                // Read here because theme values can only be read in composition; the remember
                // lambda below only captures the result.
                val paymentCardIconSize = TalroMexTheme.sizes.paymentCardIcon
                // Rebuilt only when the values list changes. Items are mapped in the same order as
                // content.values, so an index from the sheet points at the matching value.
                val paymentCardItems = remember(content.values) {
                    content.values.map { value ->
                        SingleChoiceItem(
                            value.icon?.let { icon -> SingleChoiceItem.Icon.RemoteIcon(Url(icon.toString()), paymentCardIconSize) },
                            value.title,
                            value.subtitle,
                            true,
                        )
                    }
                }
                // Falls back to the first value when the selected key is not among the values
                val selectedIndex = content.values
                    .indexOfFirst { value -> value.key == content.selectedValueKey }
                    .takeIf { index -> index != -1 } ?: 0
                // Choosing an item closes the sheet and then reports the chosen card value
                // together with the option's server key; the trailing content adds an action
                // button below the list.
                SingleChoiceItemsScreenModalBottomSheet(
                    { viewModel.onBottomSheetClosed() },
                    bottomSheetState,
                    content.bottomSheetTitle,
                    paymentCardItems,
                    selectedIndex,
                    { index ->
                        viewModel.onBottomSheetClosed()
                        // Safe to index because paymentCardItems was mapped one-to-one from
                        // content.values.
                        viewModel.onOptionElementPaymentCardsValueChanged(content.values[index], content.serverKey)
                    },
                ) {
                    // The add-card action first asks to close the sheet and then starts the same
                    // add-card flow as AddPaymentCardElementView.
                    PrimaryMediumButton(
                        {
                            viewModel.onBottomSheetClosed()
                            viewModel.onAddPaymentCard()
                        },
                        content.bottomSheetActionTitle,
                        ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                    )
                }
            }

            is RentalBookingPaymentScreenContents.BottomSheetContent.ParagraphItems -> {
                // Links inside the paragraphs open the in-app web view through
                // ScreenNavigation.Start. That callback does not call onBottomSheetClosed, so the
                // sheet stays as it is.
                TextParagraphsScreenModalBottomSheet(
                    { viewModel.onBottomSheetClosed() },
                    bottomSheetState,
                    content.bottomSheetTitle,
                    content.paragraphs,
                    { url -> navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url))) },
                ) {
                    // The single action here only dismisses the sheet.
                    PrimaryMediumButton(
                        { viewModel.onBottomSheetClosed() },
                        content.bottomSheetActionTitle,
                        ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                    )
                }
            }

            else -> {}
        }
        // Keyed on content, so the effect restarts on every change, and a running show or hide
        // animation is cancelled when the content changes again. Null hides the sheet; any other
        // content, including a switch from one sheet type to another, shows it.
        LaunchedEffect(content) {
            if (content == null) {
                bottomSheetState.hide()
            } else {
                bottomSheetState.show()
            }
        }
    }

    /**
     * Renders the footer text as a footer cell.
     */
    @Composable
    internal fun FooterElementView(footer: RentalBookingPayment.Section.Element.Footer) {
        footer.text.let { TextFooterCell(it) }
    }

    /**
     * A tappable, centered link. Terms actions with several links open a dropdown menu anchored
     * under the link; other actions go straight to the view model.
     */
    @Composable
    internal fun LinkElementView(link: RentalBookingPayment.Section.Element.Link) {
        // An empty list means the menu is closed, and a non-empty list opens it with those links.
        // Keying on link resets the menu when a different element is passed.
        var termsLinks by remember(link) {
            mutableStateOf(emptyList<RentalBookingPayment.Section.Element.Link.Action.Terms.TermsLink>())
        }

        // fillMaxWidth followed by wrapContentWidth spans the row but centres the wrapped content,
        // giving the dropdown below a box to anchor to.
        Box(modifier = Modifier.fillMaxWidth().wrapContentWidth()) {
            Cell(
                style = Cell.Style.Standalone(),
                onClick = if (link.enabled) {
                    {
                        when (val action = link.action) {
                            is RentalBookingPayment.Section.Element.Link.Action.BottomSheet -> {
                                viewModel.onBottomSheetLinkActionClicked(action)
                            }
                            is RentalBookingPayment.Section.Element.Link.Action.Terms -> {
                                // With 3 links the menu opens listing all 3; with 1 link it is
                                // opened directly; an empty list does nothing because firstOrNull
                                // returns null.
                                if (action.termsLinks.size > 1) {
                                    termsLinks = action.termsLinks
                                } else {
                                    action.termsLinks.firstOrNull()?.let { navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs(it.text, it.url))) }
                                }
                            }
                            // The others (the coupon code's screen, the cancellation policy's sheet) as the link's own handler does.
                            else -> RentalBookingPaymentActivityLinkElementViewClosure1x1(link, this@RentalBookingPaymentActivity, mutableStateOf(termsLinks))()
                        }
                    }
                } else {
                    // A null onClick is passed when the element is disabled, instead of a lambda
                    // that does nothing.
                    null
                },
                content = {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = link.actionTitle,
                        style = TalroMexTheme.typography.bodyM.copy(
                            textAlign = TextAlign.Center,
                            color = TalroMexTheme.colors.foregroundBlue60,
                            textDecoration = TextDecoration.Underline,
                        ),
                    )
                },
            )

            // Aligning this box to the bottom start of the link makes the menu open under the
            // link, shifted right by spacing4 and up by spacing3.
            Box(modifier = Modifier.align(Alignment.BottomStart)) {
                DropdownMenu(
                    expanded = termsLinks.isNotEmpty(),
                    onDismissRequest = { termsLinks = emptyList() },
                    offset = DpOffset(SpacingTokens.spacing4, -SpacingTokens.spacing3),
                ) {
                    // Each item empties the list first, closing the menu, and then forwards the
                    // chosen link.
                    termsLinks.forEach { termsLink ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = termsLink.text,
                                    style = TalroMexTheme.typography.bodyM.copy(
                                        color = TalroMexTheme.colors.foregroundBlue60,
                                        textDecoration = TextDecoration.Underline,
                                    ),
                                )
                            },
                            onClick = {
                                termsLinks = emptyList()
                                navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs(termsLink.text, termsLink.url)))
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the element text as a section title.
     */
    @Composable
    internal fun TitleElementView(title: RentalBookingPayment.Section.Element.Title) {
        title.text.let {
            SectionTitle(title = it)
        }
    }

    /**
     * Shows the element text in a plain text cell.
     */
    @Composable
    internal fun ExplanationElementView(explanation: RentalBookingPayment.Section.Element.Explanation) {
        explanation.text.let {
            TextCell(text = it)
        }
    }

    /**
     * The option's control type picks the cell style, its trailing content and the view model
     * callback; every branch shows the same optional title and subtitle.
     */
    @Suppress("LongMethod")
    @Composable
    internal fun OptionElementView(option: RentalBookingPayment.Section.Element.Option) {
        // control is nullable, and the null branch gives a plain outlined cell with no
        // interaction.
        when (val control = option.control) {
            is RentalBookingPayment.Section.Element.Option.Control.Checkbox -> {
                // The checkbox has a null onCheckedChange, so it only displays the state; a tap on
                // the whole cell sends the negated value, for example selected true sends false.
                Cell(
                    style = Cell.Style.Outline(selected = control.selected),
                    onClick = { viewModel.onOptionElementCheckboxChanged(option, !control.selected) },
                    content = {
                        OptionalTitleText(option.title)
                        option.subtitle?.let { Subtitle(it) }
                    },
                    trailingContent = {
                        Checkbox(checked = control.selected, onCheckedChange = null)
                    },
                )
            }
            is RentalBookingPayment.Section.Element.Option.Control.PaymentCards -> {
                // Tapping passes the sheet titles, the card values, the selected key and the
                // option's server key to the view model; BottomSheet reads fields of the same
                // names from the payment-card selection content. The trailing text shows the
                // selected card's title and stays empty when no value has that key, whereas the
                // sheet then marks the first value as selected.
                Cell(
                    style = Cell.Style.Outline(selected = false),
                    onClick = {
                        viewModel.onOptionElementPaymentCardsValueSelectionClicked(
                            control.bottomSheetActionTitle,
                            control.bottomSheetTitle,
                            control.values,
                            control.selectedValueKey,
                            option.serverKey,
                        )
                    },
                    leadingContent = {
                        option.icon?.let { icon ->
                            AsyncImage(model = icon.toString(), contentDescription = null)
                        }
                    },
                    content = {
                        OptionalTitleText(option.title)
                        option.subtitle?.let { Subtitle(it) }
                    },
                    trailingContent = {
                        control.values.firstOrNull { value -> value.key == control.selectedValueKey }?.let { value ->
                            Text(
                                text = value.title,
                                style = TalroMexTheme.typography.bodyM,
                            )
                        }
                    },
                    trailingContentWidthFraction = 0.45f,
                )
            }
            is RentalBookingPayment.Section.Element.Option.Control.RemoveCoupon -> {
                // The whole cell removes the coupon; the trailing action title is only styled as a
                // link and has no click handler of its own.
                Cell(
                    style = Cell.Style.Outline(selected = false),
                    onClick = { viewModel.onCouponCodeRemove(option) },
                    leadingContent = {
                        option.icon?.let { icon ->
                            AsyncImage(model = icon.toString(), contentDescription = null)
                        }
                    },
                    content = {
                        OptionalTitleText(option.title)
                        option.subtitle?.let { Subtitle(it) }
                    },
                    trailingContent = {
                        Text(
                            text = control.actionTitle,
                            style = TalroMexTheme.typography.bodyM.copy(
                                color = TalroMexTheme.colors.foregroundBlue60,
                            ),
                        )
                    },
                    trailingContentWidthFraction = 0.45f,
                )
            }
            is RentalBookingPayment.Section.Element.Option.Control.Switcher -> {
                // This cell has no onClick, so only the switch itself toggles, passing its new
                // checked state along with the option.
                Cell(
                    style = Cell.Style.Outline(selected = control.on),
                    content = {
                        OptionalTitleText(option.title)
                        option.subtitle?.let { Subtitle(it) }
                    },
                    trailingContent = {
                        Switch(
                            checked = control.on,
                            onCheckedChange = { viewModel.onOptionElementSwitcherChanged(it, option) },
                        )
                    },
                )
            }
            is RentalBookingPayment.Section.Element.Option.Control.Value -> {
                // A read-only row: a standalone cell with the value text on the trailing side and
                // no click handler.
                Cell(
                    style = Cell.Style.Standalone(),
                    content = {
                        OptionalTitleText(option.title)
                        option.subtitle?.let { Subtitle(it) }
                    },
                    trailingContent = {
                        Text(
                            text = control.text,
                            style = TalroMexTheme.typography.bodyM,
                        )
                    },
                    trailingContentWidthFraction = 0.45f,
                )
            }
            // A control of null falls here and is shown as an outlined cell without any trailing
            // content or click.
            null -> {
                Cell(
                    style = Cell.Style.Outline(selected = false),
                    content = {
                        OptionalTitleText(option.title)
                        option.subtitle?.let { Subtitle(it) }
                    },
                )
            }
            else -> {}
        }
    }

    /**
     * Emits nothing for a null title, so a cell then shows only its subtitle.
     */
    @Composable
    private fun OptionalTitleText(text: String?) {
        if (text != null) {
            Title(text)
        }
    }

    @Composable
    internal fun NoticeElementView(notice: RentalBookingPayment.Section.Element.Notice) {
        // The when has no else branch, so it must list every Color constant; adding a constant
        // breaks the build until it is mapped here. An icon is wrapped as a remote image reference
        // only when present.
        NoticeCell(
            highlightColor = when (notice.color) {
                RentalBookingPayment.Section.Element.Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE

                RentalBookingPayment.Section.Element.Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY

                RentalBookingPayment.Section.Element.Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN

                RentalBookingPayment.Section.Element.Notice.Color.RED -> NoticeCell.HighlightColor.RED

                RentalBookingPayment.Section.Element.Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
            },
            image = notice.icon?.let { ImageReference.Remote(Url(it.toString())) },
            title = notice.title,
            text = notice.body,
        )
    }

    @Composable
    internal fun PeriodElementView(period: RentalBookingPayment.Section.Element.Period) {
        // Places the from and to ends of the period side by side in two equal-weight cells, each
        // showing a title, a date and an optional time.
        Row(modifier = Modifier) {
            Cell(
                style = Cell.Style.Regular(),
                modifier = Modifier.weight(1f),
                content = {
                    Text(
                        text = period.start.title,
                        style = TalroMexTheme.typography.bodySStrong,
                        color = TalroMexTheme.colors.foregroundGray70,
                    )
                    Text(
                        text = period.start.subtitle,
                        style = TalroMexTheme.typography.bodyLStrong.copy(
                            color = TalroMexTheme.colors.foregroundGray100,
                        ),
                    )
                },
            )
            // Mirrors the from cell above for the end of the period.
            Cell(
                style = Cell.Style.Regular(),
                modifier = Modifier.weight(1f),
                content = {
                    Text(
                        text = period.end.title,
                        style = TalroMexTheme.typography.bodySStrong,
                        color = TalroMexTheme.colors.foregroundGray70,
                    )
                    Text(
                        text = period.end.subtitle,
                        style = TalroMexTheme.typography.bodyLStrong.copy(
                            color = TalroMexTheme.colors.foregroundGray100,
                        ),
                    )
                },
            )
        }
    }

    @Composable
    internal fun AddPaymentCardElementView(paymentCard: RentalBookingPayment.Section.Element.AddPaymentCard) {
        // Starts the add-card flow directly, the same call the payment-card sheet makes after
        // closing itself.
        PrimaryMediumButton(
            { viewModel.onAddPaymentCard() },
            paymentCard.actionTitle,
            ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            Modifier.fillMaxWidth().padding(
                horizontal = SpacingTokens.spacing4,
                vertical = SpacingTokens.spacing2,
            ),
        )
    }

    /**
     * Turns on edge-to-edge drawing after the base setup has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set to false the window stops fitting content inside the system bars, which is
        // why ScreenView pads for the navigation bar and makes the status bar transparent.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
    }

    /**
     * The base handling runs first; afterwards only an OK result for this request code reaches the
     * view model, and a cancelled or other result changes nothing here.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        // 1345 is the request code of the coupon code screen
        if (requestCode == RentalBookingPaymentScreenConstants.REQUEST_CODE_APPLY_COUPON && resultCode == Activity.RESULT_OK) {
            viewModel.onCouponCodeApplied()
        }
    }
}
