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
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.fillMaxSize(),
            topBar = {
                RentalAdEditInstantBookingActivityScreenViewClosure(lazyListState, systemUiController, this@RentalAdEditInstantBookingActivity)(it)
            },
            bottomBar = {
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = RentalAdEditInstantBookingActivityScreenViewClosure2x1(this@RentalAdEditInstantBookingActivity)
                )
            },
            content = { innerPaddingModifier, screenStateWithContents ->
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
                onExpandableElementClicked = RentalAdEditInstantBookingActivityRentalAdEditInstantBookingViewClosure1x1(faqSectionItems),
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
        item(key = "option_section_title", contentType = "section_title", content = RentalAdEditInstantBookingActivityOptionSectionItemsClosure(optionSection))

        item(key = "option_section_explanation", contentType = "text_cell", content = RentalAdEditInstantBookingActivityOptionSectionItemsClosure2(optionSection))

        // The option row shows the section's one option with a switch that mirrors the enabled
        // flag; a tap asks the view model to toggle it.
        item(key = "option_section_option", contentType = "switcher_cell", content = RentalAdEditInstantBookingActivityOptionSectionItemsClosure3(contents, viewModel, optionSection))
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
        item(key = "booking_notice_section_title", contentType = "section_title", content = RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosure(bookingNoticeSection))

        item(key = "booking_notice_section_explanation", contentType = "text_cell", content = RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosure2(bookingNoticeSection))

        // The pill shows the current notice text, and tapping it only asks the view model to
        // publish the selector sheet. The sheet itself appears when that content comes back.
        item(key = "booking_notice_section_option", contentType = "pill_cell", content = RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosure3(viewModel, bookingNoticeSection, contents))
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
                    // The top bar shows the action's sheet title and the body one cell per
                    // paragraph. Dismissing by gesture reports the close to the view model.
                    ScreenModalBottomSheet(
                        onDismissRequest = { viewModel.onBottomSheetClosed() },
                        sheetState = sheetState,
                        topBar = RentalAdEditInstantBookingActivityBottomSheetClosure4(sheetState, content, this@RentalAdEditInstantBookingActivity),
                        content = RentalAdEditInstantBookingActivityBottomSheetClosure5(content),
                    )
                }
                is RentalAdEditInstantBookingScreenContents.BottomSheetContent.BookingNoticeSelection -> {
                    // The booking-notice selector is called with positional arguments for the
                    // dismiss callback, sheet state, title and a null slot.
                    SingleChoiceItemsScreenModalBottomSheet(
                        { viewModel.onBottomSheetClosed() },
                        sheetState,
                        content.bottomSheetTitle,
                        items = remember(content.values) {
                            // The items are rebuilt only when the values list changes, one entry
                            // per value, in the same order as the keys.
                            content.values.map {
                                SingleChoiceItem(null, it.text, null, true)
                            }
                        },
                        selectedIndex = content.values.indexOfFirst { it.key == content.selectedKey }
                            .let { if (it == -1) 0 else it },
                        onItemSelected = {
                            viewModel.onBottomSheetClosed()
                            viewModel.onBookingNoticeSelected(content.values[it].key)
                        }
                    )
                }
            }
        }

        // Reveal the sheet whenever new content arrives, and hide it when the content is gone
        LaunchedEffect(content, RentalAdEditInstantBookingActivityBottomSheetClosure6(content, sheetState))
    }

    /**
     * Adds title, description and a button row. The button opens the handover page through the
     * view model.
     */
    private fun LazyListScope.handoverTimesSectionItems(
        handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection,
        viewModel: RentalAdEditInstantBookingViewModel,
    ) {
        item(key = "handover_times_section_title", contentType = "section_title", content = RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosure(handoverTimesSection))

        item(key = "handover_times_section_explanation", contentType = "text_cell", content = RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosure2(handoverTimesSection))

        item(key = "handover_times_section_button", contentType = "button", content = RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosure3(handoverTimesSection, viewModel))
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
            count = list.size,
            key = RentalAdEditInstantBookingActivityClosure(RentalAdEditInstantBookingActivityFaqSectionItemsClosure, list),
            contentType = RentalAdEditInstantBookingActivityClosure2(list),
            itemContent = RentalAdEditInstantBookingActivityClosure3(
                list,
                list,
                border,
                outerBackgroundColor,
                innerBackgroundColor,
                onExpandableElementClicked,
                viewModel,
            ),
        )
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
