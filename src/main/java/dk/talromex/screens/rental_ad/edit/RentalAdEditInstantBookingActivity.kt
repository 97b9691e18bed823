/*
 * Lets the user edit a rental ad's instant-booking settings on a Compose screen that reads
 * everything from one contents object published by the view model. The list is assembled in order
 * from an option section, an optional booking-notice and handover-times block, and an FAQ section,
 * each added by its own LazyListScope extension. Taps go back to the view model as calls: option
 * change, opening the notice selector, opening the handover page, and save. The view model then
 * republishes contents, and its bottom-sheet field, when not null, is shown as a modal. Only the
 * FAQ expand and collapse state lives in the composable, as a snapshot list.
 */
package dk.talromex.screens.rental_ad.edit

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.R
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.utils.L10n

class RentalAdEditInstantBookingActivity :
    Hilt_RentalAdEditInstantBookingActivity<RentalAdEditInstantBookingScreenArgs, RentalAdEditInstantBookingScreenContents, RentalAdEditInstantBookingViewModel>() {

    /**
     * The base class asks for this class object so it can read this screen's argument type.
     */
    override val argsClass = RentalAdEditInstantBookingScreenArgs::class.java

    /**
     * The viewModels delegate creates the view model lazily on first access. It is scoped to the
     * activity, so it survives configuration changes and keeps the screen's contents.
     */
    override val viewModel by viewModels<RentalAdEditInstantBookingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off fitting to system windows, so the window draws edge to edge. The scaffold's
        // inner padding is therefore applied to the list below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @Composable
    override fun ScreenView() {
        // The list state is created here, above the scaffold, so the scroll position survives when
        // the hoisted content recomposes.
        val lazyListState = rememberLazyListState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            screenViewModel = viewModel,
            messagesChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SimpleTopAppBar(
                    title = "",
                    backButtonContentDescription = L10n.Shared.backButton,
                    onBackButtonClicked = ::onBackPressed,
                )
                if (systemUiController.statusBarDarkContentEnabled) {
                    // Runs only while dark status-bar content is already enabled. It then repaints
                    // the bar in the plain background colour and keeps the icons dark.
                    systemUiController.setStatusBarColor(
                        color = TalroMexTheme.colors.backgroundPlain,
                        darkIcons = true
                    )
                }
            },
            bottomBar = {
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = {
                        viewModel.saveRequested()
                    }
                )
            },
            hoisting = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents

                RentalAdEditInstantBookingView(
                    innerPaddingModifier = innerPaddingModifier,
                    contents = contents,
                    lazyListState = lazyListState,
                    viewModel = viewModel,
                )

                BottomSheet(contents.bottomSheetContent)
            }
        )
    }

    /**
     * Builds the scrolling body from the current contents, and owns the FAQ expand state that the
     * view model never sees.
     */
    @Composable
    private fun RentalAdEditInstantBookingView(
        innerPaddingModifier: PaddingValues,
        contents: RentalAdEditInstantBookingScreenContents,
        lazyListState: LazyListState,
        viewModel: RentalAdEditInstantBookingViewModel,
    ) {
        val innerBackgroundColor = TalroMexTheme.colors.backgroundGray10
        val faqSection = contents.rentalAdEditInstantBooking.faqSection
        // Keyed on faqSection, so the list is rebuilt only when a different FAQ section arrives.
        // Toggles survive ordinary recompositions, but new FAQ data resets them. With three
        // elements the list holds four items: the title, element 0 expanded, and elements 1 and 2
        // collapsed.
        val faqSectionItems = remember(faqSection) {
            mutableStateListOf<FaqSectionItem>().apply {
                add(FaqSectionItem.SectionTitle(faqSection.title))
                addAll(faqSection.elements.mapIndexed { index, element ->
                    // Default first item to be expanded
                    FaqSectionItem.ExpandableElement(expanded = index == 0, element)
                })
            }
        }
        val border = TalroMexTheme.borders.none
        LazyColumn(
            modifier = Modifier
                .background(
                    TalroMexTheme.colors.backgroundPlain,
                )
                .padding(innerPaddingModifier),
            state = lazyListState,
        ) {
            // The option section is always shown, whatever the switch state.
            optionSectionItems(
                contents = contents,
                optionSection = contents.rentalAdEditInstantBooking.optionSection,
                viewModel = viewModel,
            )

            // The booking-notice and handover blocks are emitted only while the update model is
            // enabled. When it is disabled, the list jumps straight from the options to the FAQ.
            if (contents.updateRentalAdEditInstantBooking.enabled) {

                bookingNoticeSectionItems(
                    contents = contents,
                    bookingNoticeSection = contents.rentalAdEditInstantBooking.bookingNoticeSection,
                    viewModel = viewModel
                )

                // Handover times are optional in the data. A null section adds no rows at all, not
                // even its title.
                contents.rentalAdEditInstantBooking.handoverTimesSection?.let { handoverTimesSection ->
                    handoverTimesSectionItems(
                        handoverTimesSection = handoverTimesSection,
                        viewModel = viewModel,
                    )
                }
            }

            faqSectionItems(
                list = faqSectionItems,
                border = border,
                innerBackgroundColor = innerBackgroundColor,
                viewModel = viewModel,
                onExpandableElementClicked = { expandableElement ->
                    // Toggle the clicked element in place
                    val index = faqSectionItems.indexOf(expandableElement)
                    if (index != -1) {
                        // indexOf uses data-class equality, so the expanded flag must match the
                        // current item. A stale or missing item gives -1 and the click is ignored.
                        // Writing a copy into the snapshot list triggers recomposition. The row
                        // key comes from the element alone, so the row keeps its identity while it
                        // flips.
                        faqSectionItems[index] = expandableElement.copy(expanded = !expandableElement.expanded)
                    }
                },
            )
        }
    }

    /**
     * Adds three fixed-key rows: title, explanation and a switcher built from every option. Fixed
     * string keys must stay unique across the whole LazyColumn, which is why each key carries its
     * section prefix.
     */
    private fun LazyListScope.optionSectionItems(
        contents: RentalAdEditInstantBookingScreenContents,
        optionSection: RentalAdEditInstantBooking.OptionSection,
        viewModel: RentalAdEditInstantBookingViewModel,
    ) {
        item(key = "option_section_title", contentType = "section_title") {
            SimpleCellWithTitle(title = optionSection.title)
        }

        item(key = "option_section_explanation", contentType = "text_cell") {
            SimpleCellWithDescription(description = optionSection.description)
        }

        // Each option is marked selected when its position equals selectedOptionIndex. It reports
        // its own index back through the view model.
        item(key = "option_section_option", contentType = "switcher_cell") {
            SimpleCellWithSwitcher(
                optionItemDescriptors = optionSection.options.mapIndexed { index, item ->
                    SimpleCellWithSwitcherOptionItemDescriptor(
                        title = item.option,
                        description = item.description,
                        selected = contents.rentalAdEditInstantBooking.optionSection.selectedOptionIndex == index,
                        descriptionHighlighted = index == 1 && contents.rentalAdEditInstantBooking.optionSection.selectedOptionIndex == 1,
                        highlightedColor = TalroMexTheme.colors.fillSuccess,
                        onOptionSelected = {
                            viewModel.onSelectedOptionIndexChanged(index)
                        }
                    )
                }
            )
        }
    }

    /**
     * Shares the contentType values of the other sections, so title and text rows can reuse each
     * other's compositions.
     */
    private fun LazyListScope.bookingNoticeSectionItems(
        contents: RentalAdEditInstantBookingScreenContents,
        bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection,
        viewModel: RentalAdEditInstantBookingViewModel,
    ) {
        item(key = "booking_notice_section_title", contentType = "section_title") {
            SimpleCellWithTitle(title = bookingNoticeSection.title)
        }

        item(key = "booking_notice_section_explanation", contentType = "text_cell") {
            SimpleCellWithDescription(description = bookingNoticeSection.description)
        }

        // The pill shows the current notice text, and tapping it only asks the view model to
        // publish the selector sheet. The sheet itself appears when that content comes back.
        item(key = "booking_notice_section_option", contentType = "pill_cell") {
            SimpleCellWithPill(
                text = contents.rentalAdEditInstantBooking.bookingNoticeSection.content,
                onClick = {
                    viewModel.showDurationSingleChoiceValuesSelectorBottomSheet()
                }
            )
        }
    }

    /**
     * Renders whichever sheet the contents describe, or nothing when the content is null.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: RentalAdEditInstantBookingScreenContents.BottomSheetContent?) {
        // The state is remembered before the null check, so one state object serves every sheet.
        // Skipping the partial state means show opens the sheet fully.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        if (content != null) {
            when (content) {
                is RentalAdEditInstantBookingScreenContents.BottomSheetContent.FaqAction -> {
                    // Both button actions receive this activity as their argument. Dismissing by
                    // gesture reports the close to the view model.
                    ScreenModalBottomSheet(
                        onBottomSheetDismissed = { viewModel.onBottomSheetClosed() },
                        sheetState = sheetState,
                        buttons = {
                            BottomSheetButtons(
                                sheetState = sheetState,
                                acceptButtonText = content.firstButtonLabel,
                                onAcceptButtonClicked = {
                                    content.firstButtonAction(this@RentalAdEditInstantBookingActivity)
                                },
                                cancelButtonText = content.secondButtonLabel,
                                onCancelButtonClicked = { content.secondButtonAction(this@RentalAdEditInstantBookingActivity) },
                            )
                        },
                        content = {
                            ResourceMarkdownText(
                                resourceKey = content.description,
                                modifier = Modifier
                                    .padding(horizontal = 24.dp)
                                    .fillMaxWidth()
                            )
                        },
                    )
                }
                is RentalAdEditInstantBookingScreenContents.BottomSheetContent.BookingNoticeSelection -> {
                    // The booking-notice selector is called with positional arguments for the
                    // dismiss callback, sheet state, title and a null slot.
                    SingleChoiceItemsScreenModalBottomSheet(
                        { viewModel.onBottomSheetClosed() },
                        sheetState,
                        content.bottomSheetTitle,
                        null,
                        singleChoiceItems = remember(content.values) {
                            // The items are rebuilt only when the values list changes, one entry
                            // per value, in the same order as the keys.
                            content.values.map {
                                SingleChoiceItem(null, it.text, null, true)
                            }
                        },
                        currentlySelectedIndex = content.values.indexOfFirst { it.key == content.selectedKey }
                            .let { if (it == -1) 0 else it },
                        onItemClicked = {
                            viewModel.onBottomSheetClosed()
                            viewModel.onBookingNoticeSelected(content.values[it].key)
                        }
                    )
                }
            }
        }

        // Reveal the sheet whenever new content arrives
        LaunchedEffect(content) {
            // A null content needs no show call, because nothing is composed for it. A new
            // non-null value restarts the effect and opens the new sheet.
            if (content != null) {
                sheetState.show()
            }
        }
    }

    /**
     * Adds title, description and a button row. The button opens the handover page through the
     * view model.
     */
    private fun LazyListScope.handoverTimesSectionItems(
        handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection,
        viewModel: RentalAdEditInstantBookingViewModel,
    ) {
        item(key = "handover_times_section_title", contentType = "section_title") {
            SimpleCellWithTitle(title = handoverTimesSection.title)
        }

        item(key = "handover_times_section_explanation", contentType = "text_cell") {
            SimpleCellWithDescription(description = handoverTimesSection.description)
        }

        item(key = "handover_times_section_button", contentType = "button") {
            // The spacer and button share one lazy item, so the 12 dp gap always scrolls together
            // with the button.
            Spacer(Modifier.height(12.dp))

            FilledTonalButton(
                text = handoverTimesSection.buttonText,
                leftIconOnDark = R.drawable.ic_clock,
                leftIconOnLight = R.drawable.ic_clock,
                onClick = viewModel::openHandoverTimesPage
            )
        }
    }

    /**
     * Always emits a 24 dp spacer before the FAQ rows, then one row per list entry. Each row also
     * receives the whole list to draw its content.
     */
    private fun LazyListScope.faqSectionItems(
        list: List<FaqSectionItem>,
        border: Borders.Border,
        innerBackgroundColor: Color,
        viewModel: RentalAdEditInstantBookingViewModel,
        onExpandableElementClicked: (FaqSectionItem.ExpandableElement) -> Unit,
    ) {
        item(key = "faq_spacer", contentType = "spacer") {
            Spacer(Modifier.height(24.dp))
        }

        // The outer background is transparent, so the list's plain background shows around the FAQ
        // rows.
        val outerBackgroundColor = Color.Transparent
        items(
            items = list,
            key = { item ->
                when (item) {
                    is FaqSectionItem.SectionTitle -> item.title
                    is FaqSectionItem.ExpandableElement -> item.element.hashCode()
                }
            },
        ) { item ->
            FaqSectionItemContent(
                item = item,
                list = list,
                border = border,
                outerBackgroundColor = outerBackgroundColor,
                innerBackgroundColor = innerBackgroundColor,
                onExpandableElementClicked = onExpandableElementClicked,
                viewModel = viewModel,
            )
        }
    }

    /**
     * The two kinds of FAQ row, so the key and content when-expressions stay exhaustive.
     */
    internal sealed interface FaqSectionItem {
        data class SectionTitle(val title: String) : FaqSectionItem
        /**
         * Because expanded is part of equality, a toggled copy no longer equals the item it
         * replaced.
         */
        data class ExpandableElement(val expanded: Boolean, val element: RentalAdEditInstantBooking.FaqSection.Element) : FaqSectionItem
    }
}
